/*
 * Runs a prepared Room query against FavoriteWorkoutDaoImpl's database and maps every result row
 * to a FavoriteWorkoutEntity, returned as a list in cursor order. Scalar columns fill the entity
 * directly. Nine embedded columns form an optional WorkoutTemplateEntity, built through the DAO's
 * enum converters and IntervalConverters. call's finally block both closes the cursor and releases
 * the query, so each instance supports a single call.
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

public final class FavoriteWorkoutListClosingCallable implements Callable<List<FavoriteWorkoutEntity>> {
  /**
   * The bound query that call executes. Its release at the end of call hands it back to Room's
   * shared query pool, after which this instance must not run call again.
   */
  public final RoomSQLiteQuery statement;

  /**
   * Provides the database through __db and is the receiver for the static string-to-enum
   * converters.
   */
  public final FavoriteWorkoutDaoImpl dao;

  public FavoriteWorkoutListClosingCallable(FavoriteWorkoutDaoImpl dao, RoomSQLiteQuery statement) {
    this.dao = dao;
    this.statement = statement;
  }

  public List<FavoriteWorkoutEntity> call() {
    // false skips copying the cursor into memory and null supplies no cancellation signal.
    Cursor _cursor = DBUtil.query(this.dao.__db, statement, false, null);
    try {
      // Column positions are resolved once, before iterating. A result set missing any of the
      // fourteen names throws here, before any row is mapped, and the finally block still closes
      // the cursor and releases the query.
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
      // Sized to the row count; zero matching rows give an empty list, not null.
      List<FavoriteWorkoutEntity> _result = new ArrayList<FavoriteWorkoutEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final FavoriteWorkoutEntity _item;
        final long _tmpLocalId;
        // The ids are read as primitive longs without isNull checks.
        _tmpLocalId = _cursor.getLong(_cursorIndexOfLocalId);
        final long _tmpRemoteId;
        _tmpRemoteId = _cursor.getLong(_cursorIndexOfRemoteId);
        final SyncStatus _tmpSyncStatus;
        final String _syncStatusValue;
        // The status text goes to the converter without an isNull check, so the converter receives
        // whatever the column holds.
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
        // Example: a row whose nine columns are all NULL yields a null template. A row with only
        // targetHr set to 150 still yields a template, holding targetHr 150 and null for every
        // other field.
        _templateIsNull = _cursor.isNull(_cursorIndexOfWorkoutType) && _cursor.isNull(_cursorIndexOfDuration) && _cursor.isNull(_cursorIndexOfSplitDuration) && _cursor.isNull(_cursorIndexOfTargetPaceType) && _cursor.isNull(_cursorIndexOfTargetPace) && _cursor.isNull(_cursorIndexOfTargetRate) && _cursor.isNull(_cursorIndexOfTargetHr) && _cursor.isNull(_cursorIndexOfConstantIntervalRestDuration) && _cursor.isNull(_cursorIndexOfIntervals);
        if (_templateIsNull) {
          _tmpTemplate = null;
        } else {
          final WorkoutType _tmpWorkoutType;
          final String _workoutTypeValue;
          _workoutTypeValue = _cursor.getString(_cursorIndexOfWorkoutType);
          _tmpWorkoutType = FavoriteWorkoutDaoImpl.stringToWorkoutType(this.dao, _workoutTypeValue);
          final Integer _tmpDuration;
          // getInt returns a primitive, so the isNull guard keeps a NULL column as a null Integer
          // instead of a number.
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
          // NULL intervals text reaches parseTemplateList as null; the converter alone decides the
          // resulting list.
          if (_cursor.isNull(_cursorIndexOfIntervals)) {
            _intervalsValue = null;
          } else {
            _intervalsValue = _cursor.getString(_cursorIndexOfIntervals);
          }
          _tmpIntervals = IntervalConverters.parseTemplateList(_intervalsValue);
          // Several adjacent parameters are all Integer, so a swapped argument would still
          // compile; keep the order matching the constructor.
          _tmpTemplate = new WorkoutTemplateEntity(_tmpWorkoutType,_tmpDuration,_tmpSplitDuration,_tmpTargetPaceType,_tmpTargetPace,_tmpTargetRate,_tmpTargetHr,_tmpConstantIntervalRestDuration,_tmpIntervals);
        }
        // Rows are appended in cursor order, preserving any ordering the query specifies.
        _item = new FavoriteWorkoutEntity(_tmpLocalId,_tmpRemoteId,_tmpSyncStatus,_tmpName,_tmpNotes,_tmpTemplate);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed first and statement.release() second, on both the success and the exception
      // paths.
      _cursor.close();
      statement.release();
    }
  }
}
