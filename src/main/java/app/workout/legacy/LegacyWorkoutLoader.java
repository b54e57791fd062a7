/*
 * Loads workout rows for a raw query and pairs each row with its lists of strokes, splits,
 * constant intervals and variable intervals. call() opens a transaction on holder.database and
 * runs querySpec, then reads the cursor twice. The first pass records every distinct non-null
 * dateLong as a key in four LongSparseArray maps, each key holding an empty ArrayList. The
 * holder's four load methods get those maps, and the second pass builds one result per row from
 * that row's columns plus the lists stored under its dateLong. The result is an ArrayList in
 * cursor order.
 */
package app.workout.legacy;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteQuery;

import com.ixravik.data.models.database.LegacyCompletePrileTecEntity;
import com.ixravik.data.models.database.LegacyConstantIntervalEntity;
import com.ixravik.data.models.database.LegacySplitEntity;
import com.ixravik.data.models.database.LegacyStrokeEntity;
import com.ixravik.data.models.database.LegacyVariableIntervalEntity;
import com.ixravik.data.models.database.LegacyPrileTecEntity;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * A raw Callable whose call() returns an ArrayList of LegacyCompletePrileTecEntity; each call
 * re-runs querySpec from scratch and builds new maps and a new list, so no state carries over
 * between calls apart from the two fields.
 */
public final class LegacyWorkoutLoader implements Callable {

    /**
     * Shared with the caller rather than owned: supplies the database used for the transaction and
     * query, and the four load methods the maps are handed to between the two cursor passes.
     */
    public final LegacyWorkoutDaoImpl holder;
    /**
     * Declared with the wider SupportSQLiteQuery type although the constructor only accepts a
     * SimpleSQLiteQuery; it is passed unchanged to DBUtil.query on every call.
     */
    public final SupportSQLiteQuery querySpec;

    /**
     * Only stores the two references; nothing is queried until call() runs.
     */
    public LegacyWorkoutLoader(LegacyWorkoutDaoImpl holder, SimpleSQLiteQuery querySpec) {
        this.holder = holder;
        this.querySpec = querySpec;
    }

    /**
     * The result comes from two passes over one cursor with the related-entity loads between them,
     * all inside one transaction. An empty cursor gives empty maps to the four loads and returns
     * an empty list.
     */
    @Override
    public final Object call() {
        // Begins the transaction that wraps the query, the four load calls and the row building;
        // the outer finally always ends it, so no path leaves it open.
        this.holder.database.beginTransaction();

        // Declared outside both try blocks so it can still be returned after the transaction has
        // ended.
        ArrayList prileTec;
        try {
            // The inner try/finally that follows closes this cursor whether row building succeeds
            // or throws, and it is nested so the cursor closes before endTransaction runs.
            Cursor cursor = DBUtil.query(this.holder.database, this.querySpec, true);
            try {
                // CursorUtil.getColumnIndex yields -1 when the query did not select a column; the
                // entity-field reads below treat -1 the same as SQL NULL and produce null, so a
                // query selecting only some columns still builds entities.
                int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "_id");
                int _cursorIndexOfSplitType = CursorUtil.getColumnIndex(cursor, "splittype");
                int _cursorIndexOfWorkoutType = CursorUtil.getColumnIndex(cursor, "workouttype");
                int _cursorIndexOfWorkoutName = CursorUtil.getColumnIndex(cursor, "workoutname");
                int cursorIndexOfDate = CursorUtil.getColumnIndex(cursor, "date");
                int cursorIndexOfPieceNumber = CursorUtil.getColumnIndex(cursor, "piecenumber");
                int cursorIndexOfWork = CursorUtil.getColumnIndex(cursor, "work");
                int cursorIndexOfDistance = CursorUtil.getColumnIndex(cursor, "distance");
                int cursorIndexOfTime = CursorUtil.getColumnIndex(cursor, "time");
                int cursorIndexOfPace = CursorUtil.getColumnIndex(cursor, "pace");
                int cursorIndexOfWatts = CursorUtil.getColumnIndex(cursor, "watts");
                int cursorIndexOfCalories = CursorUtil.getColumnIndex(cursor, "calories");
                int cursorIndexOfStrokeRate = CursorUtil.getColumnIndex(cursor, "strokeRate");
                int cursorIndexOfHeartRate = CursorUtil.getColumnIndex(cursor, "heartRate");
                int cursorIndexOfWeight = CursorUtil.getColumnIndex(cursor, "weight");
                int cursorIndexOfSlides = CursorUtil.getColumnIndex(cursor, "slides");
                int cursorIndexOfUploaded = CursorUtil.getColumnIndex(cursor, "uploaded");
                int cursorIndexOfDateLong = CursorUtil.getColumnIndex(cursor, "dateLong");
                int cursorIndexOfConcept2WorkoutId = CursorUtil.getColumnIndex(cursor, "concept2WorkoutId");
                int cursorIndexOfConcept2UserId = CursorUtil.getColumnIndex(cursor, "concept2UserId");
                int cursorIndexOfCaloriesTotal = CursorUtil.getColumnIndex(cursor, "caloriesTotal");
                int cursorIndexOfStrokeCount = CursorUtil.getColumnIndex(cursor, "strokeCount");
                int cursorIndexOfDragFactor = CursorUtil.getColumnIndex(cursor, "dragFactor");
                int cursorIndexOfComments = CursorUtil.getColumnIndex(cursor, "comments");
                int cursorIndexOfExerciseType = CursorUtil.getColumnIndex(cursor, "exerciseType");
                int cursorIndexOfSource = CursorUtil.getColumnIndex(cursor, "source");
                int cursorIndexOfMarkedForDeletion = CursorUtil.getColumnIndex(cursor, "markedForDeletion");
                int cursorIndexOfVerified = CursorUtil.getColumnIndex(cursor, "verified");
                int cursorIndexOfRanked = CursorUtil.getColumnIndex(cursor, "ranked");
                int cursorIndexOfHrMin = CursorUtil.getColumnIndex(cursor, "hrMin");
                int cursorIndexOfHrMax = CursorUtil.getColumnIndex(cursor, "hrMax");
                int cursorIndexOfHrEnding = CursorUtil.getColumnIndex(cursor, "hrEnding");
                int cursorIndexofHrRest = CursorUtil.getColumnIndex(cursor, "hrRest");
                int cursorIndexOfHrRecovery = CursorUtil.getColumnIndex(cursor, "hrRecovery");
                // Each of the four maps is keyed by a row's dateLong, and the value is the list of
                // related entities for that key; the key sets come only from the first pass below.
                LongSparseArray<ArrayList<LegacyStrokeEntity>> _collectionSignalStroke = new LongSparseArray<>();
                LongSparseArray<ArrayList<LegacySplitEntity>> _collectionSignalSplit = new LongSparseArray<>();
                LongSparseArray<ArrayList<LegacyConstantIntervalEntity>> _collectionSignalConstantInterval = new LongSparseArray<>();
                LongSparseArray<ArrayList<LegacyVariableIntervalEntity>> _collectionSignalVariableInterval = new LongSparseArray<>();

                // Collect the dateLong keys of all rows so the related entities can be fetched in bulk
                while(cursor.moveToNext()) {
                    long _dateLongSignalBucket;
                    // A row whose dateLong is NULL adds no key. A repeated dateLong keeps the list
                    // already stored, because the put only runs when get returns null. For
                    // example, rows with dateLong 100, 100 and 200 leave exactly two keys, 100 and
                    // 200, each with one empty list.
                    if (!cursor.isNull(cursorIndexOfDateLong)) {
                        _dateLongSignalBucket = cursor.getLong(cursorIndexOfDateLong);
                        if (_collectionSignalStroke.get(_dateLongSignalBucket, null) == null) {
                            _collectionSignalStroke.put(_dateLongSignalBucket, new ArrayList<>());
                        }
                    }

                    // The same insertion is repeated for each map in turn, so all four maps end
                    // the pass with identical key sets; removing one block would leave that kind
                    // of entity with no keys to load against.
                    if (!cursor.isNull(cursorIndexOfDateLong)) {
                        _dateLongSignalBucket = cursor.getLong(cursorIndexOfDateLong);
                        if (_collectionSignalSplit.get(_dateLongSignalBucket, null) == null) {
                            _collectionSignalSplit.put(_dateLongSignalBucket, new ArrayList<>());
                        }
                    }

                    if (!cursor.isNull(cursorIndexOfDateLong)) {
                        _dateLongSignalBucket = cursor.getLong(cursorIndexOfDateLong);
                        if (_collectionSignalConstantInterval.get(_dateLongSignalBucket, null) == null) {
                            _collectionSignalConstantInterval.put(_dateLongSignalBucket, new ArrayList<>());
                        }
                    }

                    if (!cursor.isNull(cursorIndexOfDateLong)) {
                        _dateLongSignalBucket = cursor.getLong(cursorIndexOfDateLong);
                        if (_collectionSignalVariableInterval.get(_dateLongSignalBucket, null) == null) {
                            _collectionSignalVariableInterval.put(_dateLongSignalBucket, new ArrayList<>());
                        }
                    }
                }

                // Rewinds to before the first row. Without it the second loop's moveToNext would
                // return false at once, because the first loop leaves the cursor past the last
                // row, and the method would return an empty list.
                cursor.moveToPosition(-1);
                // All four loads must run after the key-gathering pass and before the second pass,
                // because the second pass only reads lists back out of these same maps and never
                // queries the related tables itself.
                this.holder.loadStrokes(_collectionSignalStroke);
                this.holder.loadSplits(_collectionSignalSplit);
                this.holder.loadConstantIntervals(_collectionSignalConstantInterval);
                this.holder.loadVariableIntervals(_collectionSignalVariableInterval);
                // Sized from the row count because the second pass adds exactly one result per
                // cursor row, including rows whose embedded entity ends up null.
                prileTec = new ArrayList<>(cursor.getCount());

                // Second pass: builds the embedded entity from the columns, then attaches the four
                // lists found under the row's dateLong.
                while(cursor.moveToNext()) {
                    LegacyPrileTecEntity _tmpLegacyPrileTecEntity1;
                    // The embedded entity is null only when every one of its columns is missing or null
                    if ((_cursorIndexOfId == -1 || cursor.isNull(_cursorIndexOfId))
                            && (_cursorIndexOfSplitType == -1 || cursor.isNull(_cursorIndexOfSplitType))
                            && (_cursorIndexOfWorkoutType == -1 || cursor.isNull(_cursorIndexOfWorkoutType))
                            && (_cursorIndexOfWorkoutName == -1 || cursor.isNull(_cursorIndexOfWorkoutName))
                            && (cursorIndexOfDate == -1 || cursor.isNull(cursorIndexOfDate))
                            && (cursorIndexOfPieceNumber == -1 || cursor.isNull(cursorIndexOfPieceNumber))
                            && (cursorIndexOfWork == -1 || cursor.isNull(cursorIndexOfWork))
                            && (cursorIndexOfDistance == -1 || cursor.isNull(cursorIndexOfDistance))
                            && (cursorIndexOfTime == -1 || cursor.isNull(cursorIndexOfTime))
                            && (cursorIndexOfPace == -1 || cursor.isNull(cursorIndexOfPace))
                            && (cursorIndexOfWatts == -1 || cursor.isNull(cursorIndexOfWatts))
                            && (cursorIndexOfCalories == -1 || cursor.isNull(cursorIndexOfCalories))
                            && (cursorIndexOfStrokeRate == -1 || cursor.isNull(cursorIndexOfStrokeRate))
                            && (cursorIndexOfHeartRate == -1 || cursor.isNull(cursorIndexOfHeartRate))
                            && (cursorIndexOfWeight == -1 || cursor.isNull(cursorIndexOfWeight))
                            && (cursorIndexOfSlides == -1 || cursor.isNull(cursorIndexOfSlides))
                            && (cursorIndexOfUploaded == -1 || cursor.isNull(cursorIndexOfUploaded))
                            && (cursorIndexOfDateLong == -1 || cursor.isNull(cursorIndexOfDateLong))
                            && (cursorIndexOfConcept2WorkoutId == -1 || cursor.isNull(cursorIndexOfConcept2WorkoutId))
                            && (cursorIndexOfConcept2UserId == -1 || cursor.isNull(cursorIndexOfConcept2UserId))
                            && (cursorIndexOfCaloriesTotal == -1 || cursor.isNull(cursorIndexOfCaloriesTotal))
                            && (cursorIndexOfStrokeCount == -1 || cursor.isNull(cursorIndexOfStrokeCount))
                            && (cursorIndexOfDragFactor == -1 || cursor.isNull(cursorIndexOfDragFactor))
                            && (cursorIndexOfComments == -1 || cursor.isNull(cursorIndexOfComments))
                            && (cursorIndexOfExerciseType == -1 || cursor.isNull(cursorIndexOfExerciseType))
                            && (cursorIndexOfSource == -1 || cursor.isNull(cursorIndexOfSource))
                            && (cursorIndexOfMarkedForDeletion == -1 || cursor.isNull(cursorIndexOfMarkedForDeletion))
                            && (cursorIndexOfVerified == -1 || cursor.isNull(cursorIndexOfVerified))
                            && (cursorIndexOfRanked == -1 || cursor.isNull(cursorIndexOfRanked))
                            && (cursorIndexOfHrMin == -1 || cursor.isNull(cursorIndexOfHrMin))
                            && (cursorIndexOfHrMax == -1 || cursor.isNull(cursorIndexOfHrMax))
                            && (cursorIndexOfHrEnding == -1 || cursor.isNull(cursorIndexOfHrEnding))
                            && (cursorIndexofHrRest == -1 || cursor.isNull(cursorIndexofHrRest))
                            && (cursorIndexOfHrRecovery == -1 || cursor.isNull(cursorIndexOfHrRecovery))) {
                        // The row is still emitted: a LegacyCompletePrileTecEntity is added with a
                        // null embedded entity but with its four lists.
                        _tmpLegacyPrileTecEntity1 = null;
                    } else {
                        // Each scalar field follows the same rule: an absent column or a SQL NULL
                        // gives null, otherwise the value is boxed from the matching getter, so no
                        // field defaults to zero.
                        Long tmpId = _cursorIndexOfId == -1 || cursor.isNull(_cursorIndexOfId) ? null : Long.valueOf(cursor.getLong(_cursorIndexOfId));
                        Integer tmpSplitType = _cursorIndexOfSplitType == -1 || cursor.isNull(_cursorIndexOfSplitType) ? null : Integer.valueOf(cursor.getInt(_cursorIndexOfSplitType));
                        Integer tmpWorkoutType = _cursorIndexOfWorkoutType == -1 || cursor.isNull(_cursorIndexOfWorkoutType) ? null : Integer.valueOf(cursor.getInt(_cursorIndexOfWorkoutType));
                        String tmpWorkoutName = _cursorIndexOfWorkoutName == -1 || cursor.isNull(_cursorIndexOfWorkoutName) ? null : cursor.getString(_cursorIndexOfWorkoutName);
                        String tmpDate = cursorIndexOfDate == -1 || cursor.isNull(cursorIndexOfDate) ? null : cursor.getString(cursorIndexOfDate);
                        Integer tmpPieceNumber = cursorIndexOfPieceNumber == -1 || cursor.isNull(cursorIndexOfPieceNumber) ? null : Integer.valueOf(cursor.getInt(cursorIndexOfPieceNumber));

                        // Flag columns are stored as integers and mapped in two steps: absent
                        // column or NULL gives null, 0 gives false, and any other value gives
                        // true. For example, a stored 2 or -1 yields Boolean.TRUE.
                        Boolean tmpWork;
                        if (cursorIndexOfWork == -1) {
                            tmpWork = null;
                        } else {
                            Integer tmpWorkValue = cursor.isNull(cursorIndexOfWork) ? null : Integer.valueOf(cursor.getInt(cursorIndexOfWork));
                            tmpWork = tmpWorkValue == null ? null : Boolean.valueOf(tmpWorkValue.intValue() != 0);
                        }

                        // Distance, watts and the other counts are read as int. Time and pace are
                        // read with getDouble, so fractional values such as 125.4 keep their
                        // fraction.
                        Integer tmpDistance = cursorIndexOfDistance == -1 || cursor.isNull(cursorIndexOfDistance) ? null : Integer.valueOf(cursor.getInt(cursorIndexOfDistance));
                        Double tmpTime = cursorIndexOfTime == -1 || cursor.isNull(cursorIndexOfTime) ? null : Double.valueOf(cursor.getDouble(cursorIndexOfTime));
                        Double tmpPace = cursorIndexOfPace == -1 || cursor.isNull(cursorIndexOfPace) ? null : Double.valueOf(cursor.getDouble(cursorIndexOfPace));
                        Integer tmpWatts = cursorIndexOfWatts == -1 || cursor.isNull(cursorIndexOfWatts) ? null : Integer.valueOf(cursor.getInt(cursorIndexOfWatts));
                        Integer tmpCalories = cursorIndexOfCalories == -1 || cursor.isNull(cursorIndexOfCalories) ? null : Integer.valueOf(cursor.getInt(cursorIndexOfCalories));
                        Integer tmpStrokeRate = cursorIndexOfStrokeRate == -1 || cursor.isNull(cursorIndexOfStrokeRate) ? null : Integer.valueOf(cursor.getInt(cursorIndexOfStrokeRate));
                        Integer tmpHeartRate = cursorIndexOfHeartRate == -1 || cursor.isNull(cursorIndexOfHeartRate) ? null : Integer.valueOf(cursor.getInt(cursorIndexOfHeartRate));
                        String tmpWeight = cursorIndexOfWeight == -1 || cursor.isNull(cursorIndexOfWeight) ? null : cursor.getString(cursorIndexOfWeight);

                        // Same integer-to-Boolean mapping as the work flag: null stays null, zero
                        // is false, any other number is true.
                        Boolean tmpSlides;
                        if (cursorIndexOfSlides == -1) {
                            tmpSlides = null;
                        } else {
                            Integer tmpSlidesValue = cursor.isNull(cursorIndexOfSlides) ? null : Integer.valueOf(cursor.getInt(cursorIndexOfSlides));
                            tmpSlides = tmpSlidesValue == null ? null : Boolean.valueOf(tmpSlidesValue.intValue() != 0);
                        }

                        // Same integer-to-Boolean mapping again, here for the uploaded flag.
                        Boolean tmpUploaded;
                        if (cursorIndexOfUploaded == -1) {
                            tmpUploaded = null;
                        } else {
                            Integer tmpUploadedValue = cursor.isNull(cursorIndexOfUploaded) ? null : Integer.valueOf(cursor.getInt(cursorIndexOfUploaded));
                            tmpUploaded = tmpUploadedValue == null ? null : Boolean.valueOf(tmpUploadedValue.intValue() != 0);
                        }

                        // The same dateLong value that keyed the maps in the first pass is also
                        // stored on the entity, so a caller can match an entity to its attached
                        // lists.
                        Long tmpDateLong = cursorIndexOfDateLong == -1 || cursor.isNull(cursorIndexOfDateLong) ? null : Long.valueOf(cursor.getLong(cursorIndexOfDateLong));
                        // The two ids are read as long, unlike the int counts around them, so
                        // values beyond the int range are not truncated.
                        Long tmpConcept2WorkoutId = cursorIndexOfConcept2WorkoutId == -1 || cursor.isNull(cursorIndexOfConcept2WorkoutId) ? null : Long.valueOf(cursor.getLong(cursorIndexOfConcept2WorkoutId));
                        Long tmpConcept2UserId = cursorIndexOfConcept2UserId == -1 || cursor.isNull(cursorIndexOfConcept2UserId) ? null : Long.valueOf(cursor.getLong(cursorIndexOfConcept2UserId));
                        Integer tmpCaloriesTotal = cursorIndexOfCaloriesTotal == -1 || cursor.isNull(cursorIndexOfCaloriesTotal) ? null : Integer.valueOf(cursor.getInt(cursorIndexOfCaloriesTotal));
                        Integer tmpStrokeCount = cursorIndexOfStrokeCount == -1 || cursor.isNull(cursorIndexOfStrokeCount) ? null : Integer.valueOf(cursor.getInt(cursorIndexOfStrokeCount));
                        Integer tmpDragFactor = cursorIndexOfDragFactor == -1 || cursor.isNull(cursorIndexOfDragFactor) ? null : Integer.valueOf(cursor.getInt(cursorIndexOfDragFactor));
                        String tmpComments = cursorIndexOfComments == -1 || cursor.isNull(cursorIndexOfComments) ? null : cursor.getString(cursorIndexOfComments);
                        String tmpExerciseType = cursorIndexOfExerciseType == -1 || cursor.isNull(cursorIndexOfExerciseType) ? null : cursor.getString(cursorIndexOfExerciseType);
                        String tmpSource = cursorIndexOfSource == -1 || cursor.isNull(cursorIndexOfSource) ? null : cursor.getString(cursorIndexOfSource);

                        // The deletion, verified and ranked flags each use the same nullable
                        // integer-to-Boolean mapping as the other flags.
                        Boolean tmpMarkedForDeletion;
                        if (cursorIndexOfMarkedForDeletion == -1) {
                            tmpMarkedForDeletion = null;
                        } else {
                            Integer tmpMarkedForDeletionValue = cursor.isNull(cursorIndexOfMarkedForDeletion) ? null : Integer.valueOf(cursor.getInt(cursorIndexOfMarkedForDeletion));
                            tmpMarkedForDeletion = tmpMarkedForDeletionValue == null ? null : Boolean.valueOf(tmpMarkedForDeletionValue.intValue() != 0);
                        }

                        Boolean tmpVerified;
                        if (cursorIndexOfVerified == -1) {
                            tmpVerified = null;
                        } else {
                            Integer tmpVerifiedValue = cursor.isNull(cursorIndexOfVerified) ? null : Integer.valueOf(cursor.getInt(cursorIndexOfVerified));
                            tmpVerified = tmpVerifiedValue == null ? null : Boolean.valueOf(tmpVerifiedValue.intValue() != 0);
                        }

                        Boolean tmpRanked;
                        if (cursorIndexOfRanked == -1) {
                            tmpRanked = null;
                        } else {
                            Integer tmpRankedValue = cursor.isNull(cursorIndexOfRanked) ? null : Integer.valueOf(cursor.getInt(cursorIndexOfRanked));
                            tmpRanked = tmpRankedValue == null ? null : Boolean.valueOf(tmpRankedValue.intValue() != 0);
                        }

                        // The heart-rate fields are plain nullable integers with no conversion.
                        Integer tmpHrMin = cursorIndexOfHrMin == -1 || cursor.isNull(cursorIndexOfHrMin) ? null : Integer.valueOf(cursor.getInt(cursorIndexOfHrMin));
                        Integer tmpHrMax = cursorIndexOfHrMax == -1 || cursor.isNull(cursorIndexOfHrMax) ? null : Integer.valueOf(cursor.getInt(cursorIndexOfHrMax));
                        Integer tmpHrEnding = cursorIndexOfHrEnding == -1 || cursor.isNull(cursorIndexOfHrEnding) ? null : Integer.valueOf(cursor.getInt(cursorIndexOfHrEnding));
                        Integer tmpHrRest = cursorIndexofHrRest == -1 || cursor.isNull(cursorIndexofHrRest) ? null : Integer.valueOf(cursor.getInt(cursorIndexofHrRest));
                        Integer tmpHrRecovery = cursorIndexOfHrRecovery == -1 || cursor.isNull(cursorIndexOfHrRecovery) ? null : Integer.valueOf(cursor.getInt(cursorIndexOfHrRecovery));
                        // Arguments are positional in the constructor's parameter order, 34 of
                        // them. Many neighbours share a type, such as the Integer runs, so
                        // swapping two of them would still compile but would put values in the
                        // wrong fields.
                        _tmpLegacyPrileTecEntity1 = new LegacyPrileTecEntity(tmpId, tmpSplitType, tmpWorkoutType, tmpWorkoutName, tmpDate, tmpPieceNumber, tmpWork, tmpDistance, tmpTime, tmpPace, tmpWatts, tmpCalories, tmpStrokeRate, tmpHeartRate, tmpWeight, tmpSlides, tmpUploaded, tmpDateLong, tmpConcept2WorkoutId, tmpConcept2UserId, tmpCaloriesTotal, tmpStrokeCount, tmpDragFactor, tmpComments, tmpExerciseType, tmpSource, tmpMarkedForDeletion, tmpVerified, tmpRanked, tmpHrMin, tmpHrMax, tmpHrEnding, tmpHrRest, tmpHrRecovery);
                    }

                    // Looks up the strokes list by the row's dateLong. Rows that share a dateLong
                    // receive the very same ArrayList object from the map, not copies, so a change
                    // made through one result shows up in the others.
                    ArrayList strokes;
                    if (!cursor.isNull(cursorIndexOfDateLong)) {
                        strokes = (ArrayList) _collectionSignalStroke.get(cursor.getLong(cursorIndexOfDateLong), null);
                    } else {
                        strokes = null;
                    }
                    // A NULL dateLong, or a key with no stored list, gets a fresh empty list, so
                    // each result carries four non-null lists.
                    if (strokes == null) {
                        strokes = new ArrayList<>();
                    }

                    // Same lookup and empty-list fallback as strokes, against the split map.
                    ArrayList splits;
                    if (!cursor.isNull(cursorIndexOfDateLong)) {
                        splits = (ArrayList) _collectionSignalSplit.get(cursor.getLong(cursorIndexOfDateLong), null);
                    } else {
                        splits = null;
                    }
                    if (splits == null) {
                        splits = new ArrayList<>();
                    }

                    // Same lookup and fallback against the constant-interval map.
                    ArrayList constantIntervals;
                    if (!cursor.isNull(cursorIndexOfDateLong)) {
                        constantIntervals = (ArrayList) _collectionSignalConstantInterval.get(cursor.getLong(cursorIndexOfDateLong), null);
                    } else {
                        constantIntervals = null;
                    }
                    if (constantIntervals == null) {
                        constantIntervals = new ArrayList<>();
                    }

                    // Same lookup and fallback against the variable-interval map.
                    ArrayList variableIntervals;
                    if (!cursor.isNull(cursorIndexOfDateLong)) {
                        variableIntervals = (ArrayList) _collectionSignalVariableInterval.get(cursor.getLong(cursorIndexOfDateLong), null);
                    } else {
                        variableIntervals = null;
                    }
                    if (variableIntervals == null) {
                        variableIntervals = new ArrayList<>();
                    }

                    // Appended in cursor order, so the result order is the order the query
                    // produced; no sorting or de-duplication by dateLong happens here.
                    prileTec.add(new LegacyCompletePrileTecEntity(_tmpLegacyPrileTecEntity1, strokes, splits, constantIntervals, variableIntervals));
                }

                // Reached only after every row has been built. An exception anywhere above skips
                // this call, and endTransaction then ends the transaction without it being marked
                // successful.
                this.holder.database.setTransactionSuccessful();
            } finally {
                // Closing here comes before the outer finally, so the cursor is released while the
                // transaction is still open.
                cursor.close();
            }
        } finally {
            // Runs on every path, including when DBUtil.query itself throws before a cursor
            // exists, which keeps each beginTransaction matched by exactly one endTransaction.
            this.holder.database.endTransaction();
        }

        // Returned as a plain Object under the raw Callable; callers cast it back to a list. If
        // anything above threw, the exception propagates and nothing is returned.
        return prileTec;
    }
}
