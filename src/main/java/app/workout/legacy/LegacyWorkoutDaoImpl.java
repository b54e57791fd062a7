/*
 * Reads legacy workout records from a Room database. execute runs a caller-built SQL query inside
 * a transaction through Room's coroutine support. Four loader methods fill caller-owned relation
 * lists for constant intervals, splits, strokes and variable intervals. Each loader takes a
 * LongSparseArray keyed by dateLong values, selects every row of one table whose dateLong is among
 * those keys, and appends an entity built from that row to the list stored under the matching key.
 * Key sets larger than 999 are cut into batches, and the method calls itself once per batch, so
 * each SQL statement binds at most 999 parameters. The only state kept here is the database
 * handle; the loaders return nothing and report results solely by adding to the lists passed in.
 */
package app.workout.legacy;

import android.database.Cursor;
import android.os.CancellationSignal;

import com.ixravik.data.models.database.LegacyCompletePrileTecEntity;
import com.ixravik.data.models.database.LegacyConstantIntervalEntity;
import com.ixravik.data.models.database.LegacySplitEntity;
import com.ixravik.data.models.database.LegacyStrokeEntity;
import com.ixravik.data.models.database.LegacyVariableIntervalEntity;

import androidx.collection.LongSparseArray;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SimpleSQLiteQuery;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.Continuation;

/**
 * Implements WorkoutQuery over a single RoomDatabase. It keeps no per-call state between calls, so
 * execute and the four loaders can be called on one instance in any order. Each loader's output
 * depends only on the map it is given and on the current table contents.
 */
public final class LegacyWorkoutDaoImpl implements WorkoutQuery {
    /**
     * Set once by the constructor and never reassigned. It is public, so code holding this object
     * can reach the same database that every query here runs against.
     */
    public final RoomDatabase database;

    /**
     * Stores the given database as is; no check or setup happens here, so any problem with the
     * database first shows up when a query runs.
     */
    public LegacyWorkoutDaoImpl(RoomDatabase database) {
        this.database = database;
    }

    /**
     * Suspend-style entry point called from Java. The Object return is either the finished list of
     * LegacyCompletePrileTecEntity or Kotlin's suspension marker while the work is still running,
     * and $completion receives the result in the second case. The actual reading is delegated to a
     * LegacyWorkoutLoader built from this DAO and the query.
     */
    @Override
    public final Object execute(SimpleSQLiteQuery body, Continuation<? super List<LegacyCompletePrileTecEntity>> $completion) {
        // A fresh signal is made for each call, so cancelling one caller's coroutine can stop only
        // this query and not others running on the same database.
        CancellationSignal signal = new CancellationSignal();
        // The true argument makes Room run the loader inside a transaction, so every read the
        // loader performs sees one consistent state of the tables rather than a mix of before and
        // after a concurrent write.
        return CoroutinesRoom.execute(database, true, signal,
                new LegacyWorkoutLoader(this, body), $completion);
    }

    /**
     * Appends one LegacyConstantIntervalEntity to map's list for each constant_interval row whose
     * dateLong equals a key in map. Lists are not cleared first, so calling twice with the same
     * lists adds every matching row twice. A key whose value is null is still bound in the query,
     * but its rows are dropped. The caller owns the lists and reads the results from them after
     * this returns.
     */
    public final void loadConstantIntervals(final LongSparseArray<ArrayList<LegacyConstantIntervalEntity>> map) {
        // Returns before any SQL is built or run when map.isEmpty() is true.
        if (map.isEmpty()) {
            return;
        }
        // Larger key sets are split into batches of 999 and loaded one batch at a time.
        if (map.size() > 999) {
            // Holds one batch. Its values are the caller's own list objects, because put stores
            // the given reference, so rows found while loading a batch land in the lists the
            // caller passed in.
            LongSparseArray<ArrayList<LegacyConstantIntervalEntity>> tmpInnerMap = new LongSparseArray<>(999);
            // Counts the keys placed in the current batch; reaching 999 triggers a flush, and the
            // counter is reset together with the batch map.
            int tmpInnerIndex = 0;
            final int mapSize = map.size();
            // Walks keys in map's ascending order. Example with 2500 keys: batches flush after 999
            // and after 1998 keys, and the remaining 502 go to the tail call below, giving three
            // queries in all.
            for (int eachIndex = 0; eachIndex < mapSize; eachIndex++) {
                tmpInnerMap.put(map.keyAt(eachIndex), map.valueAt(eachIndex));
                tmpInnerIndex++;
                if (tmpInnerIndex == 999) {
                    // Every batch flushed here holds exactly 999 keys, so the recursive call fails
                    // the size test and goes straight to the query; the recursion is never more
                    // than one level deep.
                    loadConstantIntervals(tmpInnerMap);
                    // A new map starts the next batch, and its counter starts again from zero; the
                    // finished batch has already been queried.
                    tmpInnerMap = new LongSparseArray<>(999);
                    tmpInnerIndex = 0;
                }
            }
            // Flushes the partial last batch. When the size is an exact multiple of 999, for
            // example 1998, the counter is 0 here and no empty call is made.
            if (tmpInnerIndex > 0) {
                loadConstantIntervals(tmpInnerMap);
            }
            // Stops the oversized map itself from being queried, since all of its keys were
            // already covered by the batches above.
            return;
        }
        // The column order in this SELECT fixes the cursor positions used below, from _id at 0 to
        // hrRecovery at 33, with dateLong at 17. Adding, removing or reordering a column means
        // updating those positions and the constructor call together.
        StringBuilder _stringBuilder = new StringBuilder("SELECT `_id`,`splittype`,`workouttype`,`workoutname`,`date`,`piecenumber`,`work`,`distance`,`time`,`pace`,`watts`,`calories`,`strokeRate`,`heartRate`,`weight`,`slides`,`uploaded`,`dateLong`,`concept2WorkoutId`,`concept2UserId`,`caloriesTotal`,`strokeCount`,`dragFactor`,`comments`,`exerciseType`,`source`,`markedForDeletion`,`verified`,`ranked`,`hrMin`,`hrMax`,`hrEnding`,`hrRest`,`hrRecovery` FROM `constant_interval` WHERE `dateLong` IN (");
        final int _inputSize = map.size();
        // Writes one ? per key, separated by commas: three keys give IN (?,?,?). Key values are
        // bound as parameters and never put into the SQL text.
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // Only the keys are bound, so the parameter count equals the key count; on this path that
        // is between 1 and 999.
        int _argCount = 0 + _inputSize;
        // Takes a statement object from Room's shared pool, sized for exactly _argCount arguments.
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
        // SQLite numbers parameters from 1, so the first key goes to position 1 and the last key
        // to position _inputSize.
        int _argIndex = 1;
        // Binds keys in the map's ascending key order. That order only has to line up with the
        // placeholders; it has no effect on which rows match.
        for (int i = 0; i < map.size(); i++) {
           long _item = map.keyAt(i);
            _stmt.bindLong(_argIndex, _item);
            _argIndex++;
        }
        // Runs the query synchronously with no cancellation signal, so this method waits for the
        // cursor before doing anything else.
        final Cursor _cursor = DBUtil.query(database, _stmt, false, null);
        try {
            // Finds the key column by name. A result of -1 means the cursor has no dateLong
            // column; the method then adds nothing, and the finally block still closes the cursor
            // on that early return.
            final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "dateLong");
            if (_itemKeyIndex == -1) {
                return;
            }
            // Fixed positions that mirror the SELECT list above rather than being looked up by
            // name, so they stay correct only while the query text is unchanged.
            final int _cursorIndexOfId = 0;
            final int _cursorIndexOfSplittype = 1;
            final int _cursorIndexOfWorkouttype = 2;
            final int _cursorIndexOfWorkoutname = 3;
            final int _cursorIndexOfDate = 4;
            final int _cursorIndexOfPiecenumber = 5;
            final int _cursorIndexOfWork = 6;
            final int _cursorIndexOfDistance = 7;
            final int _cursorIndexOfTime = 8;
            final int _cursorIndexOfPace = 9;
            final int _cursorIndexOfWatts = 10;
            final int _cursorIndexOfCalories = 11;
            final int _cursorIndexOfStrokeRate = 12;
            final int _cursorIndexOfHeartRate = 13;
            final int _cursorIndexOfWeight = 14;
            final int _cursorIndexOfSlides = 15;
            final int _cursorIndexOfUploaded = 16;
            final int _cursorIndexOfDateLong = 17;
            final int _cursorIndexOfConcept2WorkoutId = 18;
            final int _cursorIndexOfConcept2UserId = 19;
            final int _cursorIndexOfCaloriesTotal = 20;
            final int _cursorIndexOfStrokeCount = 21;
            final int _cursorIndexOfDragFactor = 22;
            final int _cursorIndexOfComments = 23;
            final int _cursorIndexOfExerciseType = 24;
            final int _cursorIndexOfSource = 25;
            final int _cursorIndexOfMarkedForDeletion = 26;
            final int _cursorIndexOfVerified = 27;
            final int _cursorIndexOfRanked = 28;
            final int _cursorIndexOfHrMin = 29;
            final int _cursorIndexOfHrMax = 30;
            final int _cursorIndexOfHrEnding = 31;
            final int _cursorIndexOfHrRest = 32;
            final int _cursorIndexOfHrRecovery = 33;
            // Entities are appended in the order the cursor returns rows. The SQL has no ORDER BY,
            // so a maintainer who needs a particular order has to add one.
            while (_cursor.moveToNext()) {
                // Rows with a NULL dateLong are skipped, because no key in map can match them.
                if (!_cursor.isNull(_itemKeyIndex)) {
                    final long _tmpKey = _cursor.getLong(_itemKeyIndex);
                    // get returns null both for a key that is not in map and for a key the caller
                    // mapped to null, and such rows are dropped. Several rows with the same
                    // dateLong all go into the same list, one entity each.
                    ArrayList<LegacyConstantIntervalEntity> _tmpRelation = (ArrayList<LegacyConstantIntervalEntity>) map.get(_tmpKey, null);
                    if (_tmpRelation != null) {
                        // Each column is checked for NULL before it is read, so a missing value
                        // becomes a Java null; a primitive read of NULL from an Android cursor
                        // would instead give 0.
                        final Long _tmpId;
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmpId = null;
                        } else {
                            _tmpId = _cursor.getLong(_cursorIndexOfId);
                        }
                        final Integer _tmpSplittype;
                        if (_cursor.isNull(_cursorIndexOfSplittype)) {
                            _tmpSplittype = null;
                        } else {
                            _tmpSplittype = _cursor.getInt(_cursorIndexOfSplittype);
                        }
                        final Integer _tmpWorkouttype;
                        if (_cursor.isNull(_cursorIndexOfWorkouttype)) {
                            _tmpWorkouttype = null;
                        } else {
                            _tmpWorkouttype = _cursor.getInt(_cursorIndexOfWorkouttype);
                        }
                        final String _tmpWorkoutname;
                        if (_cursor.isNull(_cursorIndexOfWorkoutname)) {
                            _tmpWorkoutname = null;
                        } else {
                            _tmpWorkoutname = _cursor.getString(_cursorIndexOfWorkoutname);
                        }
                        final String _tmpDate;
                        if (_cursor.isNull(_cursorIndexOfDate)) {
                            _tmpDate = null;
                        } else {
                            _tmpDate = _cursor.getString(_cursorIndexOfDate);
                        }
                        final Integer _tmpPiecenumber;
                        if (_cursor.isNull(_cursorIndexOfPiecenumber)) {
                            _tmpPiecenumber = null;
                        } else {
                            _tmpPiecenumber = _cursor.getInt(_cursorIndexOfPiecenumber);
                        }
                        // Boolean columns are stored as integers: NULL stays null, 0 becomes
                        // false, and any other value becomes true, so both 1 and 2 read as true.
                        final Boolean _tmpWork;
                        final Integer _tmp;
                        if (_cursor.isNull(_cursorIndexOfWork)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getInt(_cursorIndexOfWork);
                        }
                        if (_tmp == null) {
                            _tmpWork = null;
                        } else {
                            _tmpWork = _tmp != 0;
                        }
                        final Integer _tmpDistance;
                        if (_cursor.isNull(_cursorIndexOfDistance)) {
                            _tmpDistance = null;
                        } else {
                            _tmpDistance = _cursor.getInt(_cursorIndexOfDistance);
                        }
                        // time and pace are read as doubles; the other numeric columns in this row
                        // are read with getInt or getLong.
                        final Double _tmpTime;
                        if (_cursor.isNull(_cursorIndexOfTime)) {
                            _tmpTime = null;
                        } else {
                            _tmpTime = _cursor.getDouble(_cursorIndexOfTime);
                        }
                        final Double _tmpPace;
                        if (_cursor.isNull(_cursorIndexOfPace)) {
                            _tmpPace = null;
                        } else {
                            _tmpPace = _cursor.getDouble(_cursorIndexOfPace);
                        }
                        final Integer _tmpWatts;
                        if (_cursor.isNull(_cursorIndexOfWatts)) {
                            _tmpWatts = null;
                        } else {
                            _tmpWatts = _cursor.getInt(_cursorIndexOfWatts);
                        }
                        final Integer _tmpCalories;
                        if (_cursor.isNull(_cursorIndexOfCalories)) {
                            _tmpCalories = null;
                        } else {
                            _tmpCalories = _cursor.getInt(_cursorIndexOfCalories);
                        }
                        final Integer _tmpStrokeRate;
                        if (_cursor.isNull(_cursorIndexOfStrokeRate)) {
                            _tmpStrokeRate = null;
                        } else {
                            _tmpStrokeRate = _cursor.getInt(_cursorIndexOfStrokeRate);
                        }
                        final Integer _tmpHeartRate;
                        if (_cursor.isNull(_cursorIndexOfHeartRate)) {
                            _tmpHeartRate = null;
                        } else {
                            _tmpHeartRate = _cursor.getInt(_cursorIndexOfHeartRate);
                        }
                        // weight is read as text, not as a number, and reaches the entity
                        // unchanged.
                        final String _tmpWeight;
                        if (_cursor.isNull(_cursorIndexOfWeight)) {
                            _tmpWeight = null;
                        } else {
                            _tmpWeight = _cursor.getString(_cursorIndexOfWeight);
                        }
                        final Boolean _tmpSlides;
                        final Integer _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfSlides)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getInt(_cursorIndexOfSlides);
                        }
                        if (_tmp_1 == null) {
                            _tmpSlides = null;
                        } else {
                            _tmpSlides = _tmp_1 != 0;
                        }
                        final Boolean _tmpUploaded;
                        final Integer _tmp_2;
                        if (_cursor.isNull(_cursorIndexOfUploaded)) {
                            _tmp_2 = null;
                        } else {
                            _tmp_2 = _cursor.getInt(_cursorIndexOfUploaded);
                        }
                        if (_tmp_2 == null) {
                            _tmpUploaded = null;
                        } else {
                            _tmpUploaded = _tmp_2 != 0;
                        }
                        // Reads the same column that supplied _tmpKey. Rows with a NULL key were
                        // skipped above, so here the value is always present and equal to the key.
                        final Long _tmpDateLong;
                        if (_cursor.isNull(_cursorIndexOfDateLong)) {
                            _tmpDateLong = null;
                        } else {
                            _tmpDateLong = _cursor.getLong(_cursorIndexOfDateLong);
                        }
                        // The two id columns after dateLong are read as longs, unlike the
                        // int-valued metric columns.
                        final Long _tmpConcept2WorkoutId;
                        if (_cursor.isNull(_cursorIndexOfConcept2WorkoutId)) {
                            _tmpConcept2WorkoutId = null;
                        } else {
                            _tmpConcept2WorkoutId = _cursor.getLong(_cursorIndexOfConcept2WorkoutId);
                        }
                        final Long _tmpConcept2UserId;
                        if (_cursor.isNull(_cursorIndexOfConcept2UserId)) {
                            _tmpConcept2UserId = null;
                        } else {
                            _tmpConcept2UserId = _cursor.getLong(_cursorIndexOfConcept2UserId);
                        }
                        final Integer _tmpCaloriesTotal;
                        if (_cursor.isNull(_cursorIndexOfCaloriesTotal)) {
                            _tmpCaloriesTotal = null;
                        } else {
                            _tmpCaloriesTotal = _cursor.getInt(_cursorIndexOfCaloriesTotal);
                        }
                        final Integer _tmpStrokeCount;
                        if (_cursor.isNull(_cursorIndexOfStrokeCount)) {
                            _tmpStrokeCount = null;
                        } else {
                            _tmpStrokeCount = _cursor.getInt(_cursorIndexOfStrokeCount);
                        }
                        final Integer _tmpDragFactor;
                        if (_cursor.isNull(_cursorIndexOfDragFactor)) {
                            _tmpDragFactor = null;
                        } else {
                            _tmpDragFactor = _cursor.getInt(_cursorIndexOfDragFactor);
                        }
                        final String _tmpComments;
                        if (_cursor.isNull(_cursorIndexOfComments)) {
                            _tmpComments = null;
                        } else {
                            _tmpComments = _cursor.getString(_cursorIndexOfComments);
                        }
                        final String _tmpExerciseType;
                        if (_cursor.isNull(_cursorIndexOfExerciseType)) {
                            _tmpExerciseType = null;
                        } else {
                            _tmpExerciseType = _cursor.getString(_cursorIndexOfExerciseType);
                        }
                        final String _tmpSource;
                        if (_cursor.isNull(_cursorIndexOfSource)) {
                            _tmpSource = null;
                        } else {
                            _tmpSource = _cursor.getString(_cursorIndexOfSource);
                        }
                        // markedForDeletion, verified and ranked use the same integer-to-Boolean
                        // rule as work, each keeping null distinct from false.
                        final Boolean _tmpMarkedForDeletion;
                        final Integer _tmp_3;
                        if (_cursor.isNull(_cursorIndexOfMarkedForDeletion)) {
                            _tmp_3 = null;
                        } else {
                            _tmp_3 = _cursor.getInt(_cursorIndexOfMarkedForDeletion);
                        }
                        if (_tmp_3 == null) {
                            _tmpMarkedForDeletion = null;
                        } else {
                            _tmpMarkedForDeletion = _tmp_3 != 0;
                        }
                        final Boolean _tmpVerified;
                        final Integer _tmp_4;
                        if (_cursor.isNull(_cursorIndexOfVerified)) {
                            _tmp_4 = null;
                        } else {
                            _tmp_4 = _cursor.getInt(_cursorIndexOfVerified);
                        }
                        if (_tmp_4 == null) {
                            _tmpVerified = null;
                        } else {
                            _tmpVerified = _tmp_4 != 0;
                        }
                        final Boolean _tmpRanked;
                        final Integer _tmp_5;
                        if (_cursor.isNull(_cursorIndexOfRanked)) {
                            _tmp_5 = null;
                        } else {
                            _tmp_5 = _cursor.getInt(_cursorIndexOfRanked);
                        }
                        if (_tmp_5 == null) {
                            _tmpRanked = null;
                        } else {
                            _tmpRanked = _tmp_5 != 0;
                        }
                        final Integer _tmpHrMin;
                        if (_cursor.isNull(_cursorIndexOfHrMin)) {
                            _tmpHrMin = null;
                        } else {
                            _tmpHrMin = _cursor.getInt(_cursorIndexOfHrMin);
                        }
                        final Integer _tmpHrMax;
                        if (_cursor.isNull(_cursorIndexOfHrMax)) {
                            _tmpHrMax = null;
                        } else {
                            _tmpHrMax = _cursor.getInt(_cursorIndexOfHrMax);
                        }
                        final Integer _tmpHrEnding;
                        if (_cursor.isNull(_cursorIndexOfHrEnding)) {
                            _tmpHrEnding = null;
                        } else {
                            _tmpHrEnding = _cursor.getInt(_cursorIndexOfHrEnding);
                        }
                        final Integer _tmpHrRest;
                        if (_cursor.isNull(_cursorIndexOfHrRest)) {
                            _tmpHrRest = null;
                        } else {
                            _tmpHrRest = _cursor.getInt(_cursorIndexOfHrRest);
                        }
                        final Integer _tmpHrRecovery;
                        if (_cursor.isNull(_cursorIndexOfHrRecovery)) {
                            _tmpHrRecovery = null;
                        } else {
                            _tmpHrRecovery = _cursor.getInt(_cursorIndexOfHrRecovery);
                        }
                        // Passes all 34 values in SELECT column order. Swapping two arguments of
                        // the same type here would still compile, but it would store values in the
                        // wrong fields.
                        _tmpRelation.add(new LegacyConstantIntervalEntity(_tmpId,_tmpSplittype,_tmpWorkouttype,_tmpWorkoutname,_tmpDate,_tmpPiecenumber,_tmpWork,_tmpDistance,_tmpTime,_tmpPace,_tmpWatts,_tmpCalories,_tmpStrokeRate,_tmpHeartRate,_tmpWeight,_tmpSlides,_tmpUploaded,_tmpDateLong,_tmpConcept2WorkoutId,_tmpConcept2UserId,_tmpCaloriesTotal,_tmpStrokeCount,_tmpDragFactor,_tmpComments,_tmpExerciseType,_tmpSource,_tmpMarkedForDeletion,_tmpVerified,_tmpRanked,_tmpHrMin,_tmpHrMax,_tmpHrEnding,_tmpHrRest,_tmpHrRecovery));
                    }
                }
            }
            } finally {
            // Closing in finally releases the cursor on normal completion, on the early return for
            // a missing key column, and when any read or constructor throws.
            _cursor.close();
        }
    }

    /**
     * Same contract as loadConstantIntervals, but it reads the split table and appends
     * LegacySplitEntity objects. The caller's lists are added to, not replaced, and keys mapped to
     * null receive nothing.
     */
    public final void loadSplits(final LongSparseArray<ArrayList<LegacySplitEntity>> map) {
        // No query is built or run when map.isEmpty() is true.
        if (map.isEmpty()) {
            return;
        }
        // Larger key sets are split into batches of 999 and loaded one batch at a time.
        if (map.size() > 999) {
            // Batch map for the oversized case; it shares the caller's list objects, so batched
            // results still reach the original lists.
            LongSparseArray<ArrayList<LegacySplitEntity>> tmpInnerMap = new LongSparseArray<>(999);
            int  tmpInnerIndex = 0;
            final int mapSize = map.size();
            // With 1000 keys this loop flushes one batch of 999 and leaves a single key for the
            // tail call, so two queries are made.
            for (int eachIndex = 0; eachIndex < mapSize; eachIndex++) {
                tmpInnerMap.put(map.keyAt(eachIndex), map.valueAt(eachIndex));
                tmpInnerIndex++;
                if (tmpInnerIndex == 999) {
                    // A full batch has exactly 999 keys, so this call goes straight to the query
                    // path without splitting again.
                    loadSplits(tmpInnerMap);
                    tmpInnerMap = new LongSparseArray<>(999);
                    tmpInnerIndex = 0;
                }
            }
            // The leftover batch holds between 1 and 998 keys; a counter of zero means the last
            // flush already covered every key.
            if (tmpInnerIndex > 0) {
                loadSplits(tmpInnerMap);
            }
            // The full map is not queried again after its keys have been covered in batches.
            return;
        }
        // Selects the same 34 columns, in the same order, as the constant_interval query, so the
        // positions and constructor order below match that method's.
        StringBuilder _stringBuilder = new StringBuilder("SELECT `_id`,`splittype`,`workouttype`,`workoutname`,`date`,`piecenumber`,`work`,`distance`,`time`,`pace`,`watts`,`calories`,`strokeRate`,`heartRate`,`weight`,`slides`,`uploaded`,`dateLong`,`concept2WorkoutId`,`concept2UserId`,`caloriesTotal`,`strokeCount`,`dragFactor`,`comments`,`exerciseType`,`source`,`markedForDeletion`,`verified`,`ranked`,`hrMin`,`hrMax`,`hrEnding`,`hrRest`,`hrRecovery` FROM `split` WHERE `dateLong` IN (");
        final int _inputSize = map.size();
        // One placeholder per key; for example, two keys give IN (?,?).
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // The parameter count equals the key count, at most 999 on this path.
        int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
        // Parameter positions start at 1, as SQLite requires.
        int _argIndex = 1;
        for (int i = 0; i < map.size(); i++) {
            long _item = map.keyAt(i);
            _stmt.bindLong(_argIndex, _item);
            _argIndex++;
        }
        // Runs synchronously with no cancellation signal; the returned cursor must be closed,
        // which the finally block does.
        final Cursor _cursor = DBUtil.query(database, _stmt, false, null);
        try {
            // A missing dateLong column makes this method add nothing; the cursor is still closed
            // by finally.
            final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "dateLong");
            if (_itemKeyIndex == -1) {
                return;
            }
            // Positions 0 to 33 follow the SELECT list; dateLong is at 17, the same column the key
            // lookup found by name.
            final int _cursorIndexOfId = 0;
            final int _cursorIndexOfSplittype = 1;
            final int _cursorIndexOfWorkouttype = 2;
            final int _cursorIndexOfWorkoutname = 3;
            final int _cursorIndexOfDate = 4;
            final int _cursorIndexOfPiecenumber = 5;
            final int _cursorIndexOfWork = 6;
            final int _cursorIndexOfDistance = 7;
            final int _cursorIndexOfTime = 8;
            final int _cursorIndexOfPace = 9;
            final int _cursorIndexOfWatts = 10;
            final int _cursorIndexOfCalories = 11;
            final int _cursorIndexOfStrokeRate = 12;
            final int _cursorIndexOfHeartRate = 13;
            final int _cursorIndexOfWeight = 14;
            final int _cursorIndexOfSlides = 15;
            final int _cursorIndexOfUploaded = 16;
            final int _cursorIndexOfDateLong = 17;
            final int _cursorIndexOfConcept2WorkoutId = 18;
            final int _cursorIndexOfConcept2UserId = 19;
            final int _cursorIndexOfCaloriesTotal = 20;
            final int _cursorIndexOfStrokeCount = 21;
            final int _cursorIndexOfDragFactor = 22;
            final int _cursorIndexOfComments = 23;
            final int _cursorIndexOfExerciseType = 24;
            final int _cursorIndexOfSource = 25;
            final int _cursorIndexOfMarkedForDeletion = 26;
            final int _cursorIndexOfVerified = 27;
            final int _cursorIndexOfRanked = 28;
            final int _cursorIndexOfHrMin = 29;
            final int _cursorIndexOfHrMax = 30;
            final int _cursorIndexOfHrEnding = 31;
            final int _cursorIndexOfHrRest = 32;
            final int _cursorIndexOfHrRecovery = 33;
            // Rows go into lists in cursor order; with no ORDER BY in the query, that order is not
            // fixed by the SQL.
            while (_cursor.moveToNext()) {
                // NULL keys cannot match any map entry, so those rows are skipped.
                if (!_cursor.isNull(_itemKeyIndex)) {
                    final long _tmpKey = _cursor.getLong(_itemKeyIndex);
                    // A null result means the key is absent or was mapped to null, and the row is
                    // dropped. Rows sharing a dateLong all go into the same list.
                    ArrayList<LegacySplitEntity> _tmpRelation = (ArrayList<LegacySplitEntity>) map.get(_tmpKey, null);
                    if (_tmpRelation != null) {
                        // NULL columns are kept as Java null instead of the 0 a primitive cursor
                        // read would give.
                        final Long _tmpId;
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmpId = null;
                        } else {
                            _tmpId = _cursor.getLong(_cursorIndexOfId);
                        }
                        final Integer _tmpSplittype;
                        if (_cursor.isNull(_cursorIndexOfSplittype)) {
                            _tmpSplittype = null;
                        } else {
                            _tmpSplittype = _cursor.getInt(_cursorIndexOfSplittype);
                        }
                        final Integer _tmpWorkouttype;
                        if (_cursor.isNull(_cursorIndexOfWorkouttype)) {
                            _tmpWorkouttype = null;
                        } else {
                            _tmpWorkouttype = _cursor.getInt(_cursorIndexOfWorkouttype);
                        }
                        final String _tmpWorkoutname;
                        if (_cursor.isNull(_cursorIndexOfWorkoutname)) {
                            _tmpWorkoutname = null;
                        } else {
                            _tmpWorkoutname = _cursor.getString(_cursorIndexOfWorkoutname);
                        }
                        final String _tmpDate;
                        if (_cursor.isNull(_cursorIndexOfDate)) {
                            _tmpDate = null;
                        } else {
                            _tmpDate = _cursor.getString(_cursorIndexOfDate);
                        }
                        final Integer _tmpPiecenumber;
                        if (_cursor.isNull(_cursorIndexOfPiecenumber)) {
                            _tmpPiecenumber = null;
                        } else {
                            _tmpPiecenumber = _cursor.getInt(_cursorIndexOfPiecenumber);
                        }
                        // Integer-backed Boolean: NULL maps to null, 0 to false, and any other
                        // value to true.
                        final Boolean _tmpWork;
                        final Integer _tmp;
                        if (_cursor.isNull(_cursorIndexOfWork)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getInt(_cursorIndexOfWork);
                        }
                        if (_tmp == null) {
                            _tmpWork = null;
                        } else {
                            _tmpWork = _tmp != 0;
                        }
                        final Integer _tmpDistance;
                        if (_cursor.isNull(_cursorIndexOfDistance)) {
                            _tmpDistance = null;
                        } else {
                            _tmpDistance = _cursor.getInt(_cursorIndexOfDistance);
                        }
                        final Double _tmpTime;
                        if (_cursor.isNull(_cursorIndexOfTime)) {
                            _tmpTime = null;
                        } else {
                            _tmpTime = _cursor.getDouble(_cursorIndexOfTime);
                        }
                        final Double _tmpPace;
                        if (_cursor.isNull(_cursorIndexOfPace)) {
                            _tmpPace = null;
                        } else {
                            _tmpPace = _cursor.getDouble(_cursorIndexOfPace);
                        }
                        final Integer _tmpWatts;
                        if (_cursor.isNull(_cursorIndexOfWatts)) {
                            _tmpWatts = null;
                        } else {
                            _tmpWatts = _cursor.getInt(_cursorIndexOfWatts);
                        }
                        final Integer _tmpCalories;
                        if (_cursor.isNull(_cursorIndexOfCalories)) {
                            _tmpCalories = null;
                        } else {
                            _tmpCalories = _cursor.getInt(_cursorIndexOfCalories);
                        }
                        final Integer _tmpStrokeRate;
                        if (_cursor.isNull(_cursorIndexOfStrokeRate)) {
                            _tmpStrokeRate = null;
                        } else {
                            _tmpStrokeRate = _cursor.getInt(_cursorIndexOfStrokeRate);
                        }
                        final Integer _tmpHeartRate;
                        if (_cursor.isNull(_cursorIndexOfHeartRate)) {
                            _tmpHeartRate = null;
                        } else {
                            _tmpHeartRate = _cursor.getInt(_cursorIndexOfHeartRate);
                        }
                        // weight arrives as a string here, as in the constant_interval loader.
                        final String _tmpWeight;
                        if (_cursor.isNull(_cursorIndexOfWeight)) {
                            _tmpWeight = null;
                        } else {
                            _tmpWeight = _cursor.getString(_cursorIndexOfWeight);
                        }
                        final Boolean _tmpSlides;
                        final Integer _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfSlides)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getInt(_cursorIndexOfSlides);
                        }
                        if (_tmp_1 == null) {
                            _tmpSlides = null;
                        } else {
                            _tmpSlides = _tmp_1 != 0;
                        }
                        final Boolean _tmpUploaded;
                        final Integer _tmp_2;
                        if (_cursor.isNull(_cursorIndexOfUploaded)) {
                            _tmp_2 = null;
                        } else {
                            _tmp_2 = _cursor.getInt(_cursorIndexOfUploaded);
                        }
                        if (_tmp_2 == null) {
                            _tmpUploaded = null;
                        } else {
                            _tmpUploaded = _tmp_2 != 0;
                        }
                        // Equal to _tmpKey on every row that reaches this point, since both come
                        // from the same dateLong column.
                        final Long _tmpDateLong;
                        if (_cursor.isNull(_cursorIndexOfDateLong)) {
                            _tmpDateLong = null;
                        } else {
                            _tmpDateLong = _cursor.getLong(_cursorIndexOfDateLong);
                        }
                        final Long _tmpConcept2WorkoutId;
                        if (_cursor.isNull(_cursorIndexOfConcept2WorkoutId)) {
                            _tmpConcept2WorkoutId = null;
                        } else {
                            _tmpConcept2WorkoutId = _cursor.getLong(_cursorIndexOfConcept2WorkoutId);
                        }
                        final Long _tmpConcept2UserId;
                        if (_cursor.isNull(_cursorIndexOfConcept2UserId)) {
                            _tmpConcept2UserId = null;
                        } else {
                            _tmpConcept2UserId = _cursor.getLong(_cursorIndexOfConcept2UserId);
                        }
                        final Integer _tmpCaloriesTotal;
                        if (_cursor.isNull(_cursorIndexOfCaloriesTotal)) {
                            _tmpCaloriesTotal = null;
                        } else {
                            _tmpCaloriesTotal = _cursor.getInt(_cursorIndexOfCaloriesTotal);
                        }
                        final Integer _tmpStrokeCount;
                        if (_cursor.isNull(_cursorIndexOfStrokeCount)) {
                            _tmpStrokeCount = null;
                        } else {
                            _tmpStrokeCount = _cursor.getInt(_cursorIndexOfStrokeCount);
                        }
                        final Integer _tmpDragFactor;
                        if (_cursor.isNull(_cursorIndexOfDragFactor)) {
                            _tmpDragFactor = null;
                        } else {
                            _tmpDragFactor = _cursor.getInt(_cursorIndexOfDragFactor);
                        }
                        final String _tmpComments;
                        if (_cursor.isNull(_cursorIndexOfComments)) {
                            _tmpComments = null;
                        } else {
                            _tmpComments = _cursor.getString(_cursorIndexOfComments);
                        }
                        final String _tmpExerciseType;
                        if (_cursor.isNull(_cursorIndexOfExerciseType)) {
                            _tmpExerciseType = null;
                        } else {
                            _tmpExerciseType = _cursor.getString(_cursorIndexOfExerciseType);
                        }
                        final String _tmpSource;
                        if (_cursor.isNull(_cursorIndexOfSource)) {
                            _tmpSource = null;
                        } else {
                            _tmpSource = _cursor.getString(_cursorIndexOfSource);
                        }
                        // markedForDeletion, verified and ranked follow the same null, false and
                        // true mapping as work.
                        final Boolean _tmpMarkedForDeletion;
                        final Integer _tmp_3;
                        if (_cursor.isNull(_cursorIndexOfMarkedForDeletion)) {
                            _tmp_3 = null;
                        } else {
                            _tmp_3 = _cursor.getInt(_cursorIndexOfMarkedForDeletion);
                        }
                        if (_tmp_3 == null) {
                            _tmpMarkedForDeletion = null;
                        } else {
                            _tmpMarkedForDeletion = _tmp_3 != 0;
                        }
                        final Boolean _tmpVerified;
                        final Integer _tmp_4;
                        if (_cursor.isNull(_cursorIndexOfVerified)) {
                            _tmp_4 = null;
                        } else {
                            _tmp_4 = _cursor.getInt(_cursorIndexOfVerified);
                        }
                        if (_tmp_4 == null) {
                            _tmpVerified = null;
                        } else {
                            _tmpVerified = _tmp_4 != 0;
                        }
                        final Boolean _tmpRanked;
                        final Integer _tmp_5;
                        if (_cursor.isNull(_cursorIndexOfRanked)) {
                            _tmp_5 = null;
                        } else {
                            _tmp_5 = _cursor.getInt(_cursorIndexOfRanked);
                        }
                        if (_tmp_5 == null) {
                            _tmpRanked = null;
                        } else {
                            _tmpRanked = _tmp_5 != 0;
                        }
                        final Integer _tmpHrMin;
                        if (_cursor.isNull(_cursorIndexOfHrMin)) {
                            _tmpHrMin = null;
                        } else {
                            _tmpHrMin = _cursor.getInt(_cursorIndexOfHrMin);
                        }
                        final Integer _tmpHrMax;
                        if (_cursor.isNull(_cursorIndexOfHrMax)) {
                            _tmpHrMax = null;
                        } else {
                            _tmpHrMax = _cursor.getInt(_cursorIndexOfHrMax);
                        }
                        final Integer _tmpHrEnding;
                        if (_cursor.isNull(_cursorIndexOfHrEnding)) {
                            _tmpHrEnding = null;
                        } else {
                            _tmpHrEnding = _cursor.getInt(_cursorIndexOfHrEnding);
                        }
                        final Integer _tmpHrRest;
                        if (_cursor.isNull(_cursorIndexOfHrRest)) {
                            _tmpHrRest = null;
                        } else {
                            _tmpHrRest = _cursor.getInt(_cursorIndexOfHrRest);
                        }
                        final Integer _tmpHrRecovery;
                        if (_cursor.isNull(_cursorIndexOfHrRecovery)) {
                            _tmpHrRecovery = null;
                        } else {
                            _tmpHrRecovery = _cursor.getInt(_cursorIndexOfHrRecovery);
                        }
                        // Arguments follow the SELECT column order; this is where a column change
                        // must be mirrored in the entity.
                        _tmpRelation.add(new LegacySplitEntity(_tmpId,_tmpSplittype,_tmpWorkouttype,_tmpWorkoutname,_tmpDate,_tmpPiecenumber,_tmpWork,_tmpDistance,_tmpTime,_tmpPace,_tmpWatts,_tmpCalories,_tmpStrokeRate,_tmpHeartRate,_tmpWeight,_tmpSlides,_tmpUploaded,_tmpDateLong,_tmpConcept2WorkoutId,_tmpConcept2UserId,_tmpCaloriesTotal,_tmpStrokeCount,_tmpDragFactor,_tmpComments,_tmpExerciseType,_tmpSource,_tmpMarkedForDeletion,_tmpVerified,_tmpRanked,_tmpHrMin,_tmpHrMax,_tmpHrEnding,_tmpHrRest,_tmpHrRecovery));
                    }
                }
            }
        } finally {
            // Released in finally on all paths, including exceptions thrown while building
            // entities.
            _cursor.close();
        }
    }

    /**
     * Appends one LegacyStrokeEntity per stroke row whose dateLong matches a key in map. Batching,
     * key binding and null handling follow the interval loaders; only the table, the column set
     * and the entity differ.
     */
    public final void loadStrokes(final LongSparseArray<ArrayList<LegacyStrokeEntity>> map) {
        // Nothing is queried when map.isEmpty() is true.
        if (map.isEmpty()) {
            return;
        }
        // Larger key sets are split into batches of 999 and loaded one batch at a time.
        if (map.size() > 999) {
            // Batch map sharing the caller's lists, so results from each batch reach the original
            // map's lists.
            LongSparseArray<ArrayList<LegacyStrokeEntity>> tmpInnerMap = new LongSparseArray<>(999);
            int tmpInnerIndex = 0;
            final int mapSize = map.size();
            // Example: 999 keys go directly to the query, since the size test is strictly greater
            // than 999; 1998 keys become two full batches and no tail call.
            for (int eachIndex = 0; eachIndex < mapSize; eachIndex++) {
                tmpInnerMap.put(map.keyAt(eachIndex), map.valueAt(eachIndex));
                tmpInnerIndex++;
                if (tmpInnerIndex == 999) {
                    // A batch of exactly 999 keys takes the direct query path on this call.
                    loadStrokes(tmpInnerMap);
                    tmpInnerMap = new LongSparseArray<>(999);
                    tmpInnerIndex = 0;
                }
            }
            // Sends any remainder smaller than 999; it is skipped when the last flush emptied the
            // counter.
            if (tmpInnerIndex > 0) {
                loadStrokes(tmpInnerMap);
            }
            // Ends here so the original oversized map is not itself turned into one query.
            return;
        }
        // Only eight columns are selected, and dateLong is at position 2 here rather than 17 as in
        // the interval and split queries.
        StringBuilder _stringBuilder = new StringBuilder("SELECT `_id`,`date`,`dateLong`,`distance`,`time`,`pace`,`strokeRate`,`heartRate` FROM `stroke` WHERE `dateLong` IN (");
        final int _inputSize = map.size();
        // Adds as many ? markers as there are keys, for example IN (?,?,?,?) for four keys.
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // Parameter count equals the key count; nothing else is bound.
        int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
        // First parameter position is 1; the keys fill positions 1 through _inputSize.
        int _argIndex = 1;
        for (int i = 0; i < map.size(); i++) {
            long _item = map.keyAt(i);
            _stmt.bindLong(_argIndex, _item);
            _argIndex++;
        }
        // Blocking query with no cancellation signal; the cursor is closed in finally.
        final Cursor _cursor = DBUtil.query(database, _stmt, false, null);
        try {
            // Returns with nothing added if the cursor lacks a dateLong column.
            final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "dateLong");
            if (_itemKeyIndex == -1) {
                return;
            }
            // Positions 0 to 7 match the eight-column SELECT above; they must change whenever that
            // list changes.
            final int _cursorIndexOfId = 0;
            final int _cursorIndexOfDate = 1;
            final int _cursorIndexOfDateLong = 2;
            final int _cursorIndexOfDistance = 3;
            final int _cursorIndexOfTime = 4;
            final int _cursorIndexOfPace = 5;
            final int _cursorIndexOfStrokeRate = 6;
            final int _cursorIndexOfHeartRate = 7;
            // One entity per matching row, appended in cursor order; no ORDER BY fixes that order.
            while (_cursor.moveToNext()) {
                // Rows with a NULL key are skipped.
                if (!_cursor.isNull(_itemKeyIndex)) {
                    final long _tmpKey = _cursor.getLong(_itemKeyIndex);
                    // Absent keys and keys mapped to null both give null here, and those rows are
                    // dropped.
                    ArrayList<LegacyStrokeEntity> _tmpRelation = (ArrayList<LegacyStrokeEntity>) map.get(_tmpKey, null);
                    if (_tmpRelation != null) {
                        // Each value is checked for NULL first, so missing data stays null rather
                        // than becoming 0.
                        final Long _tmpId;
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmpId = null;
                        } else {
                            _tmpId = _cursor.getLong(_cursorIndexOfId);
                        }
                        final String _tmpDate;
                        if (_cursor.isNull(_cursorIndexOfDate)) {
                            _tmpDate = null;
                        } else {
                            _tmpDate = _cursor.getString(_cursorIndexOfDate);
                        }
                        final Long _tmpDateLong;
                        if (_cursor.isNull(_cursorIndexOfDateLong)) {
                            _tmpDateLong = null;
                        } else {
                            _tmpDateLong = _cursor.getLong(_cursorIndexOfDateLong);
                        }
                        final Integer _tmpDistance;
                        if (_cursor.isNull(_cursorIndexOfDistance)) {
                            _tmpDistance = null;
                        } else {
                            _tmpDistance = _cursor.getInt(_cursorIndexOfDistance);
                        }
                        // time and pace come back as doubles; distance, strokeRate and heartRate
                        // come back as ints.
                        final Double _tmpTime;
                        if (_cursor.isNull(_cursorIndexOfTime)) {
                            _tmpTime = null;
                        } else {
                            _tmpTime = _cursor.getDouble(_cursorIndexOfTime);
                        }
                        final Double _tmpPace;
                        if (_cursor.isNull(_cursorIndexOfPace)) {
                            _tmpPace = null;
                        } else {
                            _tmpPace = _cursor.getDouble(_cursorIndexOfPace);
                        }
                        final Integer _tmpStrokeRate;
                        if (_cursor.isNull(_cursorIndexOfStrokeRate)) {
                            _tmpStrokeRate = null;
                        } else {
                            _tmpStrokeRate = _cursor.getInt(_cursorIndexOfStrokeRate);
                        }
                        final Integer _tmpHeartRate;
                        if (_cursor.isNull(_cursorIndexOfHeartRate)) {
                            _tmpHeartRate = null;
                        } else {
                            _tmpHeartRate = _cursor.getInt(_cursorIndexOfHeartRate);
                        }
                        // Eight constructor arguments in SELECT column order; this table has no
                        // integer-backed Boolean columns.
                        _tmpRelation.add(new LegacyStrokeEntity(_tmpId,_tmpDate,_tmpDateLong,_tmpDistance,_tmpTime,_tmpPace,_tmpStrokeRate,_tmpHeartRate));
                    }
                }
            }
        } finally {
            // Closed on every exit path, including the early return and exceptions.
            _cursor.close();
        }
    }

    /**
     * Appends one LegacyVariableIntervalEntity per variable_interval row whose dateLong matches a
     * key in map. Its query, column positions and Boolean mapping are the same as
     * loadConstantIntervals; only the table and the entity class differ.
     */
    public final void loadVariableIntervals(final LongSparseArray<ArrayList<LegacyVariableIntervalEntity>> map) {
        // Returns without querying when map.isEmpty() is true.
        if (map.isEmpty()) {
            return;
        }
        // Larger key sets are split into batches of 999 and loaded one batch at a time.
        if (map.size() > 999) {
            // Batch map that holds references to the caller's lists, so each batch's rows land in
            // the original lists.
            LongSparseArray<ArrayList<LegacyVariableIntervalEntity>> tmpInnerMap = new LongSparseArray<>(999);
            int tmpInnerIndex = 0;
            final int mapSize = map.size();
            // With 2997 keys this loop makes three full flushes and no tail call, since the
            // counter ends at 0.
            for (int eachIndex = 0; eachIndex < mapSize; eachIndex++) {
                tmpInnerMap.put(map.keyAt(eachIndex), map.valueAt(eachIndex));
                tmpInnerIndex++;
                if (tmpInnerIndex == 999) {
                    // A full batch of 999 passes straight through to the query on this call.
                    loadVariableIntervals(tmpInnerMap);
                    tmpInnerMap = new LongSparseArray<>(999);
                    tmpInnerIndex = 0;
                }
            }
            // Flushes the final partial batch, if one remains.
            if (tmpInnerIndex > 0) {
                loadVariableIntervals(tmpInnerMap);
            }
            // Avoids querying the oversized map after its batches have run.
            return;
        }
        // The same 34 columns in the same order as the constant_interval and split queries, so the
        // positions below are identical to theirs.
        StringBuilder _stringBuilder = new StringBuilder("SELECT `_id`,`splittype`,`workouttype`,`workoutname`,`date`,`piecenumber`,`work`,`distance`,`time`,`pace`,`watts`,`calories`,`strokeRate`,`heartRate`,`weight`,`slides`,`uploaded`,`dateLong`,`concept2WorkoutId`,`concept2UserId`,`caloriesTotal`,`strokeCount`,`dragFactor`,`comments`,`exerciseType`,`source`,`markedForDeletion`,`verified`,`ranked`,`hrMin`,`hrMax`,`hrEnding`,`hrRest`,`hrRecovery` FROM `variable_interval` WHERE `dateLong` IN (");
        final int _inputSize = map.size();
        // One ? per key, separated by commas.
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // Only keys are bound, at most 999 of them on this path.
        int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
        // SQLite parameters are numbered from 1.
        int _argIndex = 1;
        for (int i = 0; i < map.size(); i++) {
           long _item = map.keyAt(i);
            _stmt.bindLong(_argIndex, _item);
            _argIndex++;
        }
        // Synchronous query with no cancellation signal; the cursor must be closed, which finally
        // does.
        final Cursor _cursor = DBUtil.query(database, _stmt, false, null);
        try {
            // With no dateLong column found, nothing is added and finally still closes the cursor.
            final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "dateLong");
            if (_itemKeyIndex == -1) {
                return;
            }
            // Fixed positions 0 to 33 tied to the SELECT text above, with dateLong at 17.
            final int _cursorIndexOfId = 0;
            final int _cursorIndexOfSplittype = 1;
            final int _cursorIndexOfWorkouttype = 2;
            final int _cursorIndexOfWorkoutname = 3;
            final int _cursorIndexOfDate = 4;
            final int _cursorIndexOfPiecenumber = 5;
            final int _cursorIndexOfWork = 6;
            final int _cursorIndexOfDistance = 7;
            final int _cursorIndexOfTime = 8;
            final int _cursorIndexOfPace = 9;
            final int _cursorIndexOfWatts = 10;
            final int _cursorIndexOfCalories = 11;
            final int _cursorIndexOfStrokeRate = 12;
            final int _cursorIndexOfHeartRate = 13;
            final int _cursorIndexOfWeight = 14;
            final int _cursorIndexOfSlides = 15;
            final int _cursorIndexOfUploaded = 16;
            final int _cursorIndexOfDateLong = 17;
            final int _cursorIndexOfConcept2WorkoutId = 18;
            final int _cursorIndexOfConcept2UserId = 19;
            final int _cursorIndexOfCaloriesTotal = 20;
            final int _cursorIndexOfStrokeCount = 21;
            final int _cursorIndexOfDragFactor = 22;
            final int _cursorIndexOfComments = 23;
            final int _cursorIndexOfExerciseType = 24;
            final int _cursorIndexOfSource = 25;
            final int _cursorIndexOfMarkedForDeletion = 26;
            final int _cursorIndexOfVerified = 27;
            final int _cursorIndexOfRanked = 28;
            final int _cursorIndexOfHrMin = 29;
            final int _cursorIndexOfHrMax = 30;
            final int _cursorIndexOfHrEnding = 31;
            final int _cursorIndexOfHrRest = 32;
            final int _cursorIndexOfHrRecovery = 33;
            // Rows are appended in cursor order; the query sets no ORDER BY.
            while (_cursor.moveToNext()) {
                // A NULL key cannot match the map, so the row is skipped.
                if (!_cursor.isNull(_itemKeyIndex)) {
                    final long _tmpKey = _cursor.getLong(_itemKeyIndex);
                    // Missing keys and keys mapped to null give null, and those rows are dropped;
                    // repeated dateLong values share one list.
                    ArrayList<LegacyVariableIntervalEntity> _tmpRelation = (ArrayList<LegacyVariableIntervalEntity>) map.get(_tmpKey, null);
                    if (_tmpRelation != null) {
                        // Each NULL column becomes a Java null rather than a 0 from a primitive
                        // read.
                        final Long _tmpId;
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmpId = null;
                        } else {
                            _tmpId = _cursor.getLong(_cursorIndexOfId);
                        }
                        final Integer _tmpSplittype;
                        if (_cursor.isNull(_cursorIndexOfSplittype)) {
                            _tmpSplittype = null;
                        } else {
                            _tmpSplittype = _cursor.getInt(_cursorIndexOfSplittype);
                        }
                        final Integer _tmpWorkouttype;
                        if (_cursor.isNull(_cursorIndexOfWorkouttype)) {
                            _tmpWorkouttype = null;
                        } else {
                            _tmpWorkouttype = _cursor.getInt(_cursorIndexOfWorkouttype);
                        }
                        final String _tmpWorkoutname;
                        if (_cursor.isNull(_cursorIndexOfWorkoutname)) {
                            _tmpWorkoutname = null;
                        } else {
                            _tmpWorkoutname = _cursor.getString(_cursorIndexOfWorkoutname);
                        }
                        final String _tmpDate;
                        if (_cursor.isNull(_cursorIndexOfDate)) {
                            _tmpDate = null;
                        } else {
                            _tmpDate = _cursor.getString(_cursorIndexOfDate);
                        }
                        final Integer _tmpPiecenumber;
                        if (_cursor.isNull(_cursorIndexOfPiecenumber)) {
                            _tmpPiecenumber = null;
                        } else {
                            _tmpPiecenumber = _cursor.getInt(_cursorIndexOfPiecenumber);
                        }
                        // Integer-backed Boolean: NULL becomes null, 0 becomes false, and any
                        // non-zero value becomes true.
                        final Boolean _tmpWork;
                        final Integer _tmp;
                        if (_cursor.isNull(_cursorIndexOfWork)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getInt(_cursorIndexOfWork);
                        }
                        if (_tmp == null) {
                            _tmpWork = null;
                        } else {
                            _tmpWork = _tmp != 0;
                        }
                        final Integer _tmpDistance;
                        if (_cursor.isNull(_cursorIndexOfDistance)) {
                            _tmpDistance = null;
                        } else {
                            _tmpDistance = _cursor.getInt(_cursorIndexOfDistance);
                        }
                        final Double _tmpTime;
                        if (_cursor.isNull(_cursorIndexOfTime)) {
                            _tmpTime = null;
                        } else {
                            _tmpTime = _cursor.getDouble(_cursorIndexOfTime);
                        }
                        final Double _tmpPace;
                        if (_cursor.isNull(_cursorIndexOfPace)) {
                            _tmpPace = null;
                        } else {
                            _tmpPace = _cursor.getDouble(_cursorIndexOfPace);
                        }
                        final Integer _tmpWatts;
                        if (_cursor.isNull(_cursorIndexOfWatts)) {
                            _tmpWatts = null;
                        } else {
                            _tmpWatts = _cursor.getInt(_cursorIndexOfWatts);
                        }
                        final Integer _tmpCalories;
                        if (_cursor.isNull(_cursorIndexOfCalories)) {
                            _tmpCalories = null;
                        } else {
                            _tmpCalories = _cursor.getInt(_cursorIndexOfCalories);
                        }
                        final Integer _tmpStrokeRate;
                        if (_cursor.isNull(_cursorIndexOfStrokeRate)) {
                            _tmpStrokeRate = null;
                        } else {
                            _tmpStrokeRate = _cursor.getInt(_cursorIndexOfStrokeRate);
                        }
                        final Integer _tmpHeartRate;
                        if (_cursor.isNull(_cursorIndexOfHeartRate)) {
                            _tmpHeartRate = null;
                        } else {
                            _tmpHeartRate = _cursor.getInt(_cursorIndexOfHeartRate);
                        }
                        final String _tmpWeight;
                        if (_cursor.isNull(_cursorIndexOfWeight)) {
                            _tmpWeight = null;
                        } else {
                            _tmpWeight = _cursor.getString(_cursorIndexOfWeight);
                        }
                        final Boolean _tmpSlides;
                        final Integer _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfSlides)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getInt(_cursorIndexOfSlides);
                        }
                        if (_tmp_1 == null) {
                            _tmpSlides = null;
                        } else {
                            _tmpSlides = _tmp_1 != 0;
                        }
                        final Boolean _tmpUploaded;
                        final Integer _tmp_2;
                        if (_cursor.isNull(_cursorIndexOfUploaded)) {
                            _tmp_2 = null;
                        } else {
                            _tmp_2 = _cursor.getInt(_cursorIndexOfUploaded);
                        }
                        if (_tmp_2 == null) {
                            _tmpUploaded = null;
                        } else {
                            _tmpUploaded = _tmp_2 != 0;
                        }
                        // The same column as the lookup key, so it is present and equal to _tmpKey
                        // on every row that gets here.
                        final Long _tmpDateLong;
                        if (_cursor.isNull(_cursorIndexOfDateLong)) {
                            _tmpDateLong = null;
                        } else {
                            _tmpDateLong = _cursor.getLong(_cursorIndexOfDateLong);
                        }
                        final Long _tmpConcept2WorkoutId;
                        if (_cursor.isNull(_cursorIndexOfConcept2WorkoutId)) {
                            _tmpConcept2WorkoutId = null;
                        } else {
                            _tmpConcept2WorkoutId = _cursor.getLong(_cursorIndexOfConcept2WorkoutId);
                        }
                        final Long _tmpConcept2UserId;
                        if (_cursor.isNull(_cursorIndexOfConcept2UserId)) {
                            _tmpConcept2UserId = null;
                        } else {
                            _tmpConcept2UserId = _cursor.getLong(_cursorIndexOfConcept2UserId);
                        }
                        final Integer _tmpCaloriesTotal;
                        if (_cursor.isNull(_cursorIndexOfCaloriesTotal)) {
                            _tmpCaloriesTotal = null;
                        } else {
                            _tmpCaloriesTotal = _cursor.getInt(_cursorIndexOfCaloriesTotal);
                        }
                        final Integer _tmpStrokeCount;
                        if (_cursor.isNull(_cursorIndexOfStrokeCount)) {
                            _tmpStrokeCount = null;
                        } else {
                            _tmpStrokeCount = _cursor.getInt(_cursorIndexOfStrokeCount);
                        }
                        final Integer _tmpDragFactor;
                        if (_cursor.isNull(_cursorIndexOfDragFactor)) {
                            _tmpDragFactor = null;
                        } else {
                            _tmpDragFactor = _cursor.getInt(_cursorIndexOfDragFactor);
                        }
                        final String _tmpComments;
                        if (_cursor.isNull(_cursorIndexOfComments)) {
                            _tmpComments = null;
                        } else {
                            _tmpComments = _cursor.getString(_cursorIndexOfComments);
                        }
                        final String _tmpExerciseType;
                        if (_cursor.isNull(_cursorIndexOfExerciseType)) {
                            _tmpExerciseType = null;
                        } else {
                            _tmpExerciseType = _cursor.getString(_cursorIndexOfExerciseType);
                        }
                        final String _tmpSource;
                        if (_cursor.isNull(_cursorIndexOfSource)) {
                            _tmpSource = null;
                        } else {
                            _tmpSource = _cursor.getString(_cursorIndexOfSource);
                        }
                        // markedForDeletion, verified and ranked repeat the integer-to-Boolean
                        // rule used for work.
                        final Boolean _tmpMarkedForDeletion;
                        final Integer _tmp_3;
                        if (_cursor.isNull(_cursorIndexOfMarkedForDeletion)) {
                            _tmp_3 = null;
                        } else {
                            _tmp_3 = _cursor.getInt(_cursorIndexOfMarkedForDeletion);
                        }
                        if (_tmp_3 == null) {
                            _tmpMarkedForDeletion = null;
                        } else {
                            _tmpMarkedForDeletion = _tmp_3 != 0;
                        }
                        final Boolean _tmpVerified;
                        final Integer _tmp_4;
                        if (_cursor.isNull(_cursorIndexOfVerified)) {
                            _tmp_4 = null;
                        } else {
                            _tmp_4 = _cursor.getInt(_cursorIndexOfVerified);
                        }
                        if (_tmp_4 == null) {
                            _tmpVerified = null;
                        } else {
                            _tmpVerified = _tmp_4 != 0;
                        }
                        final Boolean _tmpRanked;
                        final Integer _tmp_5;
                        if (_cursor.isNull(_cursorIndexOfRanked)) {
                            _tmp_5 = null;
                        } else {
                            _tmp_5 = _cursor.getInt(_cursorIndexOfRanked);
                        }
                        if (_tmp_5 == null) {
                            _tmpRanked = null;
                        } else {
                            _tmpRanked = _tmp_5 != 0;
                        }
                        final Integer _tmpHrMin;
                        if (_cursor.isNull(_cursorIndexOfHrMin)) {
                            _tmpHrMin = null;
                        } else {
                            _tmpHrMin = _cursor.getInt(_cursorIndexOfHrMin);
                        }
                        final Integer _tmpHrMax;
                        if (_cursor.isNull(_cursorIndexOfHrMax)) {
                            _tmpHrMax = null;
                        } else {
                            _tmpHrMax = _cursor.getInt(_cursorIndexOfHrMax);
                        }
                        final Integer _tmpHrEnding;
                        if (_cursor.isNull(_cursorIndexOfHrEnding)) {
                            _tmpHrEnding = null;
                        } else {
                            _tmpHrEnding = _cursor.getInt(_cursorIndexOfHrEnding);
                        }
                        final Integer _tmpHrRest;
                        if (_cursor.isNull(_cursorIndexOfHrRest)) {
                            _tmpHrRest = null;
                        } else {
                            _tmpHrRest = _cursor.getInt(_cursorIndexOfHrRest);
                        }
                        final Integer _tmpHrRecovery;
                        if (_cursor.isNull(_cursorIndexOfHrRecovery)) {
                            _tmpHrRecovery = null;
                        } else {
                            _tmpHrRecovery = _cursor.getInt(_cursorIndexOfHrRecovery);
                        }
                        // All 34 values in SELECT order; a reorder of same-typed arguments would
                        // compile and silently misplace data.
                        _tmpRelation.add(new LegacyVariableIntervalEntity(_tmpId,_tmpSplittype,_tmpWorkouttype,_tmpWorkoutname,_tmpDate,_tmpPiecenumber,_tmpWork,_tmpDistance,_tmpTime,_tmpPace,_tmpWatts,_tmpCalories,_tmpStrokeRate,_tmpHeartRate,_tmpWeight,_tmpSlides,_tmpUploaded,_tmpDateLong,_tmpConcept2WorkoutId,_tmpConcept2UserId,_tmpCaloriesTotal,_tmpStrokeCount,_tmpDragFactor,_tmpComments,_tmpExerciseType,_tmpSource,_tmpMarkedForDeletion,_tmpVerified,_tmpRanked,_tmpHrMin,_tmpHrMax,_tmpHrEnding,_tmpHrRest,_tmpHrRecovery));
                    }
                }
            }
        } finally {
            // The cursor is closed whether the loop finishes, returns early or throws.
            _cursor.close();
        }
    }
}
