/*
 * Room database implementation with one table, favorite_workouts, at schema version 4.
 * createOpenHelper builds a RoomOpenHelper whose delegate creates, drops, opens and validates that
 * table, and stores the identity hash that Room compares with room_master_table on open. onOpen
 * records the open database and starts the invalidation tracker, which watches favorite_workouts
 * so observers of that table learn of writes. clearAllTables empties the table inside a
 * transaction, and favoriteWorkoutsDao lazily builds one shared DAO bound to this database.
 */
package com.ixravik.functionalitydatabaseroom.deafult;

import data.favorites.FavoriteWorkoutsDao;
import data.favorites.FavoriteWorkoutDaoImpl;

import android.content.Context;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DefaultErgDataDatabase_Impl extends DefaultErgDataDatabase {
  // Volatile so a DAO published by one thread inside the synchronized block is seen fully built by
  // readers that skip the lock.
  public volatile FavoriteWorkoutDaoImpl favoriteWorkoutDao;

  @Override
  public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // The delegate's version is 4; an existing file at another version goes through migration
    // before onValidateSchema checks it.
    final RoomOpenHelper _openHelper = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(4) {
      @Override
      public final void createAllTables(SupportSQLiteDatabase _db) {
        // Column types and nullability here must agree with onValidateSchema below, or a freshly
        // created database would fail its own check.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `favorite_workouts` (`localId` INTEGER NOT NULL, `remoteId` INTEGER NOT NULL, `syncStatus` TEXT NOT NULL, `name` TEXT NOT NULL, `notes` TEXT NOT NULL, `workoutType` TEXT NOT NULL, `duration` INTEGER, `splitDuration` INTEGER, `targetPaceType` TEXT, `targetPace` INTEGER, `targetRate` INTEGER, `targetHr` INTEGER, `constantIntervalRestDuration` INTEGER, `intervals` TEXT NOT NULL, PRIMARY KEY(`localId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Stores the same identity hash passed to RoomOpenHelper below; on later opens a mismatch
        // means the schema changed without a version change.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '23a941d68c817112d6da3d13e6f3b72f')");
      }

      @Override
      public final void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `favorite_workouts`");
        if (DefaultErgDataDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = DefaultErgDataDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            // only checks each callback for null
            DefaultErgDataDatabase_Impl.this.mCallbacks.get(_i).getClass();
          }
        }
      }

      @Override
      public final void onCreate(SupportSQLiteDatabase _db) {
        if (DefaultErgDataDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = DefaultErgDataDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            // only checks each callback for null
            DefaultErgDataDatabase_Impl.this.mCallbacks.get(_i).getClass();
          }
        }
      }

      @Override
      public final void onOpen(SupportSQLiteDatabase _db) {
        // The database and invalidation tracker are set up before user callbacks run, so a
        // callback that queries sees an open, tracked database.
        DefaultErgDataDatabase_Impl.this.mDatabase = _db;
        DefaultErgDataDatabase_Impl.this.internalInitInvalidationTracker(_db);
        if (DefaultErgDataDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = DefaultErgDataDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            DefaultErgDataDatabase_Impl.this.mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public final void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public final void onPreMigrate(SupportSQLiteDatabase _db) {
        // Removes any FTS sync triggers before migrations alter tables.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Expected shape of favorite_workouts; each Column gives name, SQLite type, not-null flag
        // and primary-key position, so localId at position 1 is the sole key and the others are 0.
        final HashMap<String, TableInfo.Column> _columnsFavoriteWorkoutData = new HashMap<String, TableInfo.Column>(14);
        _columnsFavoriteWorkoutData.put("localId", new TableInfo.Column("localId", "INTEGER", true, 1, null, 1));
        _columnsFavoriteWorkoutData.put("remoteId", new TableInfo.Column("remoteId", "INTEGER", true, 0, null, 1));
        _columnsFavoriteWorkoutData.put("syncStatus", new TableInfo.Column("syncStatus", "TEXT", true, 0, null, 1));
        _columnsFavoriteWorkoutData.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        _columnsFavoriteWorkoutData.put("notes", new TableInfo.Column("notes", "TEXT", true, 0, null, 1));
        _columnsFavoriteWorkoutData.put("workoutType", new TableInfo.Column("workoutType", "TEXT", true, 0, null, 1));
        _columnsFavoriteWorkoutData.put("duration", new TableInfo.Column("duration", "INTEGER", false, 0, null, 1));
        _columnsFavoriteWorkoutData.put("splitDuration", new TableInfo.Column("splitDuration", "INTEGER", false, 0, null, 1));
        _columnsFavoriteWorkoutData.put("targetPaceType", new TableInfo.Column("targetPaceType", "TEXT", false, 0, null, 1));
        _columnsFavoriteWorkoutData.put("targetPace", new TableInfo.Column("targetPace", "INTEGER", false, 0, null, 1));
        _columnsFavoriteWorkoutData.put("targetRate", new TableInfo.Column("targetRate", "INTEGER", false, 0, null, 1));
        _columnsFavoriteWorkoutData.put("targetHr", new TableInfo.Column("targetHr", "INTEGER", false, 0, null, 1));
        _columnsFavoriteWorkoutData.put("constantIntervalRestDuration", new TableInfo.Column("constantIntervalRestDuration", "INTEGER", false, 0, null, 1));
        _columnsFavoriteWorkoutData.put("intervals", new TableInfo.Column("intervals", "TEXT", true, 0, null, 1));
        final HashSet _foreignKeysFavoriteWorkoutData = new HashSet(0);
        final HashSet _indicesFavoriteWorkoutData = new HashSet(0);
        final TableInfo _infoFavoriteWorkoutData = new TableInfo("favorite_workouts", _columnsFavoriteWorkoutData, _foreignKeysFavoriteWorkoutData, _indicesFavoriteWorkoutData);
        // Reads the live table's columns, foreign keys and indices; equals compares them with the
        // expected TableInfo, and any difference fails validation with both shown in the message.
        final TableInfo _existingFavoriteWorkoutData = TableInfo.read(_db, "favorite_workouts");
        if (!_infoFavoriteWorkoutData.equals(_existingFavoriteWorkoutData)) {
          return new RoomOpenHelper.ValidationResult(false, "favorite_workouts(com.ixravik.functionalitydatabaseroom.deafult.entities.favorites.FavoriteWorkoutEntity).\n"
                  + " Expected:\n" + _infoFavoriteWorkoutData + "\n"
                  + " Found:\n" + _existingFavoriteWorkoutData);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "23a941d68c817112d6da3d13e6f3b72f", "56b272ebdf01baf1521f1fd6414ee5ba");
    final Context _context = config.context;
    final String _name = config.name;
    // A context is required to build the SQLite configuration, so a null one fails here before any
    // file is opened.
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    // The name may be null, which SupportSQLiteOpenHelper treats as an in-memory database; the two
    // false flags keep the default directory and disallow data loss on recovery.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = new SupportSQLiteOpenHelper.Configuration(_context, _name, _openHelper, false, false);
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public final void clearAllTables() {
    // Throws when called on the main thread unless the builder allowed main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // If execSQL throws, setTransactionSuccessful is skipped and endTransaction rolls back,
      // leaving the table unchanged.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `favorite_workouts`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The full WAL checkpoint moves the deletions into the main file before VACUUM compacts it.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside an open transaction, so it is skipped while an outer transaction
      // is still active.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public final InvalidationTracker createInvalidationTracker() {
    // No FTS shadow tables or views, so both maps are empty and only favorite_workouts is tracked.
    final HashMap _shadowTablesMap = new HashMap(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "favorite_workouts");
  }

  @Override
  public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Maps the DAO to an empty list: it needs no type converters supplied at build time.
    _typeConvertersMap.put(FavoriteWorkoutsDao.class, Collections.<Class<?>>emptyList());
    return _typeConvertersMap;
  }

  @Override
  public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public final List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    return Arrays.asList(new Migration[0]);
  }

  @Override
  public final FavoriteWorkoutsDao favoriteWorkoutsDao() {
    // Double-checked locking: the fast path skips the lock once the DAO exists, and the second
    // check inside the lock keeps two threads from each creating one.
    if (favoriteWorkoutDao != null) {
      return favoriteWorkoutDao;
    } else {
      synchronized(this) {
        if(favoriteWorkoutDao == null) {
          favoriteWorkoutDao = new FavoriteWorkoutDaoImpl(this);
        }
        return favoriteWorkoutDao;
      }
    }
  }
}
