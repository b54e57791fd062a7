/*
 * Runs a prepared Room query against the database held by FavoriteWorkoutDaoImpl and turns every
 * result row into a FavoriteWorkoutEntity, returned as a list in cursor order. The id, status,
 * name and notes columns map straight onto the entity. Nine embedded columns fold into an optional
 * WorkoutTemplateEntity, whose enum text goes through the DAO's static converters and whose
 * intervals text goes through IntervalConverters. call closes its cursor each time but never
 * releases the query, so the same instance can run call repeatedly.
 */
package data.favorites;

import android.database.Cursor;

import com.ixravik.domain.models.workout.enums.SyncStatus;
import com.ixravik.domain.models.workout.enums.TargetPaceType;
import com.ixravik.domain.models.workout.enums.WorkoutType;
import com.ixravik.functionalitydatabaseroom.deafult.entities.favorites.FavoriteWorkoutEntity;
import com.ixravik.functionalitydatabaseroom.deafult.entities.favorites.IntervalTemplateEntity;
import com.ixravik.functionalitydatabaseroom.deafult.entities.favorites.WorkoutTemplateEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import converters.IntervalConverters;

import androidx.room.RoomSQLiteQuery;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

public final class FavoriteWorkoutListCallable implements Callable<List<FavoriteWorkoutEntity>> {
  /**
   * The bound query that call executes; call leaves it open, so it stays usable across calls.
   */
  public final RoomSQLiteQuery statement;

  /**
   * Supplies the open database through its __db field and is the receiver passed to the static
   * string-to-enum converters.
   */
  public final FavoriteWorkoutDaoImpl dao;

  public FavoriteWorkoutListCallable(FavoriteWorkoutDaoImpl dao, RoomSQLiteQuery statement) {
    this.dao = dao;
    this.statement = statement;
  }

  // The query is released only when this callable is garbage collected.
  @Override
  public void finalize() {
    this.statement.release();
  }

  public List<FavoriteWorkoutEntity> call() {
    // false asks Room not to copy the cursor into memory and null gives no cancellation signal, so
    // rows are read straight from the database cursor.
    Cursor _cursor = DBUtil.query(this.dao.__db, statement, false, null);
    try {
      // Column positions are looked up once, before the loop. If the result set lacks any of these
      // fourteen names, this throws before any row is read, and the finally block still closes the
      // cursor.
      int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "localId");
      int _cursorIndexOfRemoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteId");
      int _cursorIndexOfSyncStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "syncStatus");
      int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "notes");
      int _cursorIndexOfWorkoutType = CursorUtil.getColumnIndexOrThrow(_cursor, "workoutType");
      int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      int _cursorIndexOfSplitDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "splitDuration");
      int _cursorIndexOfTargetPaceType = CursorUtil.getColumnIndexOrThrow(_cursor, "targetPaceType");
      int _cursorIndexOfTargetPace = CursorUtil.getColumnIndexOrThrow(_cursor, "targetPace");
      int _cursorIndexOfTargetRate = CursorUtil.getColumnIndexOrThrow(_cursor, "targetRate");
      int _cursorIndexOfTargetHr = CursorUtil.getColumnIndexOrThrow(_cursor, "targetHr");
      int _cursorIndexOfConstantIntervalRestDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "constantIntervalRestDuration");
      int _cursorIndexOfIntervals = CursorUtil.getColumnIndexOrThrow(_cursor, "intervals");
      // Presized to the row count; a query with no matching rows yields an empty list rather than
      // null.
      List<FavoriteWorkoutEntity> _result = new ArrayList<FavoriteWorkoutEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final FavoriteWorkoutEntity _item;
        final long _tmpLocalId;
        // Both ids are read as primitive longs with no isNull guard, unlike the nullable columns
        // that follow.
        _tmpLocalId = _cursor.getLong(_cursorIndexOfLocalId);
        final long _tmpRemoteId;
        _tmpRemoteId = _cursor.getLong(_cursorIndexOfRemoteId);
        final SyncStatus _tmpSyncStatus;
        final String _syncStatusValue;
        // The status text is read without an isNull guard and handed unchanged to the DAO
        // converter.
        _syncStatusValue = _cursor.getString(_cursorIndexOfSyncStatus);
        _tmpSyncStatus = FavoriteWorkoutDaoImpl.stringToSyncStatus(this.dao, _syncStatusValue);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpNotes;
        if (_cursor.isNull(_cursorIndexOfNotes)) {
          _tmpNotes = null;
        } else {
          _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
        }
        final WorkoutTemplateEntity _tmpTemplate;
        // The embedded template is absent when all of its columns are null.
        final boolean _templateIsNull;
        // Example: when all nine columns are NULL the entity gets a null template. When only
        // intervals holds text, a template is still built, and workoutType, targetPaceType and the
        // numeric fields come through as null.
        _templateIsNull = _cursor.isNull(_cursorIndexOfWorkoutType) && _cursor.isNull(_cursorIndexOfDuration) && _cursor.isNull(_cursorIndexOfSplitDuration) && _cursor.isNull(_cursorIndexOfTargetPaceType) && _cursor.isNull(_cursorIndexOfTargetPace) && _cursor.isNull(_cursorIndexOfTargetRate) && _cursor.isNull(_cursorIndexOfTargetHr) && _cursor.isNull(_cursorIndexOfConstantIntervalRestDuration) && _cursor.isNull(_cursorIndexOfIntervals);
        if (_templateIsNull) {
          _tmpTemplate = null;
        } else {
          final WorkoutType _tmpWorkoutType;
          final String _workoutTypeValue;
          _workoutTypeValue = _cursor.getString(_cursorIndexOfWorkoutType);
          _tmpWorkoutType = FavoriteWorkoutDaoImpl.stringToWorkoutType(this.dao, _workoutTypeValue);
          final Integer _tmpDuration;
          // getInt returns a primitive, so each Integer column is checked first to keep NULL apart
          // from a stored number. For example, a NULL duration with splitDuration 300 gives
          // duration null and splitDuration 300.
          if (_cursor.isNull(_cursorIndexOfDuration)) {
            _tmpDuration = null;
          } else {
            _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
          }
          final Integer _tmpSplitDuration;
          if (_cursor.isNull(_cursorIndexOfSplitDuration)) {
            _tmpSplitDuration = null;
          } else {
            _tmpSplitDuration = _cursor.getInt(_cursorIndexOfSplitDuration);
          }
          final TargetPaceType _tmpTargetPaceType;
          final String _targetPaceTypeValue;
          _targetPaceTypeValue = _cursor.getString(_cursorIndexOfTargetPaceType);
          _tmpTargetPaceType = FavoriteWorkoutDaoImpl.stringToTargetPaceType(this.dao, _targetPaceTypeValue);
          final Integer _tmpTargetPace;
          if (_cursor.isNull(_cursorIndexOfTargetPace)) {
            _tmpTargetPace = null;
          } else {
            _tmpTargetPace = _cursor.getInt(_cursorIndexOfTargetPace);
          }
          final Integer _tmpTargetRate;
          if (_cursor.isNull(_cursorIndexOfTargetRate)) {
            _tmpTargetRate = null;
          } else {
            _tmpTargetRate = _cursor.getInt(_cursorIndexOfTargetRate);
          }
          final Integer _tmpTargetHr;
          if (_cursor.isNull(_cursorIndexOfTargetHr)) {
            _tmpTargetHr = null;
          } else {
            _tmpTargetHr = _cursor.getInt(_cursorIndexOfTargetHr);
          }
          final Integer _tmpConstantIntervalRestDuration;
          if (_cursor.isNull(_cursorIndexOfConstantIntervalRestDuration)) {
            _tmpConstantIntervalRestDuration = null;
          } else {
            _tmpConstantIntervalRestDuration = _cursor.getInt(_cursorIndexOfConstantIntervalRestDuration);
          }
          final List<IntervalTemplateEntity> _tmpIntervals;
          final String _intervalsValue;
          // A NULL intervals value is passed on to parseTemplateList as null rather than skipped.
          if (_cursor.isNull(_cursorIndexOfIntervals)) {
            _intervalsValue = null;
          } else {
            _intervalsValue = _cursor.getString(_cursorIndexOfIntervals);
          }
          _tmpIntervals = IntervalConverters.parseTemplateList(_intervalsValue);
          // Several adjacent arguments are all Integer, so swapping two of them would still
          // compile; keep them in the constructor's order.
          _tmpTemplate = new WorkoutTemplateEntity(_tmpWorkoutType,_tmpDuration,_tmpSplitDuration,_tmpTargetPaceType,_tmpTargetPace,_tmpTargetRate,_tmpTargetHr,_tmpConstantIntervalRestDuration,_tmpIntervals);
        }
        // One entity per row, appended in cursor order, so the list keeps any ordering the query
        // applies.
        _item = new FavoriteWorkoutEntity(_tmpLocalId,_tmpRemoteId,_tmpSyncStatus,_tmpName,_tmpNotes,_tmpTemplate);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs on both return and exception; only the cursor is freed here, and the query object
      // stays intact for a later call.
      _cursor.close();
    }
  }
}
