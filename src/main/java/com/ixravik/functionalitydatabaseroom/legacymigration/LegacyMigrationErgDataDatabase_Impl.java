/*
 * Defines the schema of a Room database holding five workout tables, and supplies the hooks Room
 * uses to create, drop, open, validate and clear it, plus the single DAO instance.
 * createOpenHelper wraps a delegate in RoomOpenHelper. When the file is opened, Room runs
 * createAllTables for a file with no schema; for an older version it runs a migration or, when
 * destructive fallback applies, dropAllTables then createAllTables; after creation or migration it
 * runs onValidateSchema to compare each live table with the shape declared here. Four tables,
 * workout_results, split, constant_interval and variable_interval, share one 34-column layout, and
 * stroke has 8 columns. Changing a column means editing its CREATE statement and its validation
 * map together, or validation fails at the next open. clearAllTables, the invalidation tracker and
 * the DAO all work against the same five table names.
 */
package com.ixravik.functionalitydatabaseroom.legacymigration;

import android.content.Context;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.workout.legacy.LegacyWorkoutDaoImpl;
import app.workout.legacy.WorkoutQuery;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

/**
 * Room creates this subclass for LegacyMigrationErgDataDatabase through its builder. Everything it
 * does hangs off the open helper built in createOpenHelper, so no table is touched before Room
 * calls that method.
 */
public final class LegacyMigrationErgDataDatabase_Impl extends LegacyMigrationErgDataDatabase {
  /**
   * Holds the DAO, created lazily and shared by every caller. It stays null until the first
   * getErgDao call. volatile lets the unlocked null check in getErgDao see a fully constructed
   * instance written by another thread.
   */
  public volatile LegacyWorkoutDaoImpl _ergDao;

  /**
   * Room calls this while the database is being built. The returned helper opens the file lazily,
   * so the delegate hooks below run only when a readable or writable database is first requested.
   */
  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 4 passed to the delegate is the schema version, compared with the version recorded in
    // the file to choose between create, upgrade and downgrade. The two strings after the delegate
    // are the identity hash, which must equal the one createAllTables stores, and a second hash
    // that RoomOpenHelper also accepts when it checks the stored value on open.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(4) {
      // Runs for a file with no schema yet, or right after dropAllTables in a destructive
      // migration. Every statement uses IF NOT EXISTS, so running it where the tables already
      // exist leaves them and their rows in place.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // _id is INTEGER PRIMARY KEY AUTOINCREMENT, so SQLite hands out increasing ids and,
        // through sqlite_sequence, does not reuse an id after rows are deleted. None of the other
        // 33 columns is declared NOT NULL, so each may hold null; onValidateSchema expects exactly
        // that.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `workout_results` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT, `splittype` INTEGER, `workouttype` INTEGER, `workoutname` TEXT, `date` TEXT, `piecenumber` INTEGER, `work` INTEGER, `distance` INTEGER, `time` REAL, `pace` REAL, `watts` INTEGER, `calories` INTEGER, `strokeRate` INTEGER, `heartRate` INTEGER, `weight` TEXT, `slides` INTEGER, `uploaded` INTEGER, `dateLong` INTEGER, `concept2WorkoutId` INTEGER, `concept2UserId` INTEGER, `caloriesTotal` INTEGER, `strokeCount` INTEGER, `dragFactor` INTEGER, `comments` TEXT, `exerciseType` TEXT, `source` TEXT, `markedForDeletion` INTEGER, `verified` INTEGER, `ranked` INTEGER, `hrMin` INTEGER, `hrMax` INTEGER, `hrEnding` INTEGER, `hrRest` INTEGER, `hrRecovery` INTEGER)");
        // stroke has only eight columns, all of whose names also appear in the shared layout. Its
        // validation map below must list the same eight with the same types.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `stroke` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT, `date` TEXT, `dateLong` INTEGER, `distance` INTEGER, `time` REAL, `pace` REAL, `strokeRate` INTEGER, `heartRate` INTEGER)");
        // split repeats the 34-column layout of workout_results column for column. The tables are
        // created and validated separately, so editing one statement does not change the other
        // tables.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `split` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT, `splittype` INTEGER, `workouttype` INTEGER, `workoutname` TEXT, `date` TEXT, `piecenumber` INTEGER, `work` INTEGER, `distance` INTEGER, `time` REAL, `pace` REAL, `watts` INTEGER, `calories` INTEGER, `strokeRate` INTEGER, `heartRate` INTEGER, `weight` TEXT, `slides` INTEGER, `uploaded` INTEGER, `dateLong` INTEGER, `concept2WorkoutId` INTEGER, `concept2UserId` INTEGER, `caloriesTotal` INTEGER, `strokeCount` INTEGER, `dragFactor` INTEGER, `comments` TEXT, `exerciseType` TEXT, `source` TEXT, `markedForDeletion` INTEGER, `verified` INTEGER, `ranked` INTEGER, `hrMin` INTEGER, `hrMax` INTEGER, `hrEnding` INTEGER, `hrRest` INTEGER, `hrRecovery` INTEGER)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `constant_interval` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT, `splittype` INTEGER, `workouttype` INTEGER, `workoutname` TEXT, `date` TEXT, `piecenumber` INTEGER, `work` INTEGER, `distance` INTEGER, `time` REAL, `pace` REAL, `watts` INTEGER, `calories` INTEGER, `strokeRate` INTEGER, `heartRate` INTEGER, `weight` TEXT, `slides` INTEGER, `uploaded` INTEGER, `dateLong` INTEGER, `concept2WorkoutId` INTEGER, `concept2UserId` INTEGER, `caloriesTotal` INTEGER, `strokeCount` INTEGER, `dragFactor` INTEGER, `comments` TEXT, `exerciseType` TEXT, `source` TEXT, `markedForDeletion` INTEGER, `verified` INTEGER, `ranked` INTEGER, `hrMin` INTEGER, `hrMax` INTEGER, `hrEnding` INTEGER, `hrRest` INTEGER, `hrRecovery` INTEGER)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `variable_interval` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT, `splittype` INTEGER, `workouttype` INTEGER, `workoutname` TEXT, `date` TEXT, `piecenumber` INTEGER, `work` INTEGER, `distance` INTEGER, `time` REAL, `pace` REAL, `watts` INTEGER, `calories` INTEGER, `strokeRate` INTEGER, `heartRate` INTEGER, `weight` TEXT, `slides` INTEGER, `uploaded` INTEGER, `dateLong` INTEGER, `concept2WorkoutId` INTEGER, `concept2UserId` INTEGER, `caloriesTotal` INTEGER, `strokeCount` INTEGER, `dragFactor` INTEGER, `comments` TEXT, `exerciseType` TEXT, `source` TEXT, `markedForDeletion` INTEGER, `verified` INTEGER, `ranked` INTEGER, `hrMin` INTEGER, `hrMax` INTEGER, `hrEnding` INTEGER, `hrRest` INTEGER, `hrRecovery` INTEGER)");
        // room_master_table stores the identity hash that RoomOpenHelper reads on every open. A
        // stored value that equals neither hash passed to the RoomOpenHelper constructor makes the
        // open fail.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on a fixed id keeps this table at a single row. Rerunning it after a
        // destructive migration therefore overwrites the stored hash rather than adding a second
        // row. The literal must equal the first hash given to RoomOpenHelper.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '95a298c23f26b449f0e5fb39ae8b5671')");
      }

      // Drops the five data tables but not room_master_table, whose row createAllTables then
      // replaces. Callbacks get onDestructiveMigration only after every drop has run, so they see
      // the emptied schema. mCallbacks is null when no callback was registered, hence the guard
      // before the loop.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `workout_results`");
        _db.execSQL("DROP TABLE IF EXISTS `stroke`");
        _db.execSQL("DROP TABLE IF EXISTS `split`");
        _db.execSQL("DROP TABLE IF EXISTS `constant_interval`");
        _db.execSQL("DROP TABLE IF EXISTS `variable_interval`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).getClass();
          }
        }
      }

      // Order matters. mDatabase is set and the invalidation tracker is initialised on this
      // connection before any callback's onOpen runs. A callback that queries or observes tables
      // from onOpen therefore finds tracking already in place.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
      }

      // Runs after a migration completes. DBUtil.dropFtsSyncTriggers removes triggers whose names
      // carry Room's FTS content-sync prefix. No table here is declared as FTS, so only matching
      // triggers already present in the file are affected.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Compares the file with the declared schema one table at a time and returns at the first
      // mismatch. If both stroke and split differ, only the stroke message is produced, and the
      // split difference shows up on the next open after stroke is corrected. RoomOpenHelper turns
      // a false result into an exception carrying the Expected/Found text; a true result lets the
      // open go on.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // The initial capacity of 34 matches the column count. It only sizes the map, so adding a
        // column without changing this number still works.
        final HashMap<String, TableInfo.Column> _columnsPrileTec = new HashMap<String, TableInfo.Column>(34);
        // The Column arguments are name, declared type, not-null flag, position in the primary
        // key, default value (none) and origin. Position 1 marks _id as the only key column, and 0
        // marks every other column as outside the key. notNull is false even for _id because the
        // CREATE statement does not say NOT NULL, and SQLite's table_info reports it that way.
        _columnsPrileTec.put("_id", new TableInfo.Column("_id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrileTec.put("splittype", new TableInfo.Column("splittype", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrileTec.put("workouttype", new TableInfo.Column("workouttype", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrileTec.put("workoutname", new TableInfo.Column("workoutname", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrileTec.put("date", new TableInfo.Column("date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrileTec.put("piecenumber", new TableInfo.Column("piecenumber", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrileTec.put("work", new TableInfo.Column("work", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrileTec.put("distance", new TableInfo.Column("distance", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrileTec.put("time", new TableInfo.Column("time", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrileTec.put("pace", new TableInfo.Column("pace", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrileTec.put("watts", new TableInfo.Column("watts", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrileTec.put("calories", new TableInfo.Column("calories", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrileTec.put("strokeRate", new TableInfo.Column("strokeRate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrileTec.put("heartRate", new TableInfo.Column("heartRate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrileTec.put("weight", new TableInfo.Column("weight", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrileTec.put("slides", new TableInfo.Column("slides", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrileTec.put("uploaded", new TableInfo.Column("uploaded", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrileTec.put("dateLong", new TableInfo.Column("dateLong", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrileTec.put("concept2WorkoutId", new TableInfo.Column("concept2WorkoutId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrileTec.put("concept2UserId", new TableInfo.Column("concept2UserId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrileTec.put("caloriesTotal", new TableInfo.Column("caloriesTotal", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrileTec.put("strokeCount", new TableInfo.Column("strokeCount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrileTec.put("dragFactor", new TableInfo.Column("dragFactor", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrileTec.put("comments", new TableInfo.Column("comments", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrileTec.put("exerciseType", new TableInfo.Column("exerciseType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrileTec.put("source", new TableInfo.Column("source", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrileTec.put("markedForDeletion", new TableInfo.Column("markedForDeletion", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrileTec.put("verified", new TableInfo.Column("verified", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrileTec.put("ranked", new TableInfo.Column("ranked", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrileTec.put("hrMin", new TableInfo.Column("hrMin", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrileTec.put("hrMax", new TableInfo.Column("hrMax", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrileTec.put("hrEnding", new TableInfo.Column("hrEnding", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrileTec.put("hrRest", new TableInfo.Column("hrRest", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrileTec.put("hrRecovery", new TableInfo.Column("hrRecovery", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Empty sets declare that workout_results has no foreign keys and no indices. The same
        // holds for each of the other four tables below.
        final HashSet<TableInfo.ForeignKey> _foreignKeysPrileTec = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPrileTec = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPrileTec = new TableInfo("workout_results", _columnsPrileTec, _foreignKeysPrileTec, _indicesPrileTec);
        // TableInfo.read takes the table's shape from the open database's own metadata. If the
        // table is absent, the result has no columns, so it cannot equal the expected info and
        // validation fails here.
        final TableInfo _existingPrileTec = TableInfo.read(_db, "workout_results");
        // Equality covers the table name, the column map, the foreign keys and the indices. It
        // does not depend on the order of the put calls above, because maps and sets compare by
        // content.
        if (! _infoPrileTec.equals(_existingPrileTec)) {
          // The message gives the table name, the entity class in parentheses, then both
          // descriptions. A log therefore shows side by side which columns differ, for example a
          // type of TEXT found where INTEGER was expected.
          return new RoomOpenHelper.ValidationResult(false, "workout_results(com.ixravik.data.models.database.LegacyPrileTecEntity).\n"
                  + " Expected:\n" + _infoPrileTec + "\n"
                  + " Found:\n" + _existingPrileTec);
        }
        // Eight entries, one per stroke column. The map must match the eight columns in the stroke
        // CREATE statement exactly: one extra, missing or retyped column fails validation.
        final HashMap<String, TableInfo.Column> _columnsStroke = new HashMap<String, TableInfo.Column>(8);
        _columnsStroke.put("_id", new TableInfo.Column("_id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStroke.put("date", new TableInfo.Column("date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStroke.put("dateLong", new TableInfo.Column("dateLong", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStroke.put("distance", new TableInfo.Column("distance", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStroke.put("time", new TableInfo.Column("time", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStroke.put("pace", new TableInfo.Column("pace", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStroke.put("strokeRate", new TableInfo.Column("strokeRate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStroke.put("heartRate", new TableInfo.Column("heartRate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStroke = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesStroke = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoStroke = new TableInfo("stroke", _columnsStroke, _foreignKeysStroke, _indicesStroke);
        final TableInfo _existingStroke = TableInfo.read(_db, "stroke");
        if (! _infoStroke.equals(_existingStroke)) {
          return new RoomOpenHelper.ValidationResult(false, "stroke(com.ixravik.data.models.database.LegacyStrokeEntity).\n"
                  + " Expected:\n" + _infoStroke + "\n"
                  + " Found:\n" + _existingStroke);
        }
        // Same 34-column expectation as workout_results, this time checked against split. Reached
        // only if workout_results and stroke both matched.
        final HashMap<String, TableInfo.Column> _columnsSplit = new HashMap<String, TableInfo.Column>(34);
        _columnsSplit.put("_id", new TableInfo.Column("_id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSplit.put("splittype", new TableInfo.Column("splittype", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSplit.put("workouttype", new TableInfo.Column("workouttype", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSplit.put("workoutname", new TableInfo.Column("workoutname", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSplit.put("date", new TableInfo.Column("date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSplit.put("piecenumber", new TableInfo.Column("piecenumber", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSplit.put("work", new TableInfo.Column("work", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSplit.put("distance", new TableInfo.Column("distance", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSplit.put("time", new TableInfo.Column("time", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSplit.put("pace", new TableInfo.Column("pace", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSplit.put("watts", new TableInfo.Column("watts", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSplit.put("calories", new TableInfo.Column("calories", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSplit.put("strokeRate", new TableInfo.Column("strokeRate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSplit.put("heartRate", new TableInfo.Column("heartRate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSplit.put("weight", new TableInfo.Column("weight", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSplit.put("slides", new TableInfo.Column("slides", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSplit.put("uploaded", new TableInfo.Column("uploaded", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSplit.put("dateLong", new TableInfo.Column("dateLong", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSplit.put("concept2WorkoutId", new TableInfo.Column("concept2WorkoutId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSplit.put("concept2UserId", new TableInfo.Column("concept2UserId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSplit.put("caloriesTotal", new TableInfo.Column("caloriesTotal", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSplit.put("strokeCount", new TableInfo.Column("strokeCount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSplit.put("dragFactor", new TableInfo.Column("dragFactor", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSplit.put("comments", new TableInfo.Column("comments", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSplit.put("exerciseType", new TableInfo.Column("exerciseType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSplit.put("source", new TableInfo.Column("source", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSplit.put("markedForDeletion", new TableInfo.Column("markedForDeletion", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSplit.put("verified", new TableInfo.Column("verified", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSplit.put("ranked", new TableInfo.Column("ranked", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSplit.put("hrMin", new TableInfo.Column("hrMin", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSplit.put("hrMax", new TableInfo.Column("hrMax", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSplit.put("hrEnding", new TableInfo.Column("hrEnding", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSplit.put("hrRest", new TableInfo.Column("hrRest", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSplit.put("hrRecovery", new TableInfo.Column("hrRecovery", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSplit = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSplit = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSplit = new TableInfo("split", _columnsSplit, _foreignKeysSplit, _indicesSplit);
        final TableInfo _existingSplit = TableInfo.read(_db, "split");
        if (! _infoSplit.equals(_existingSplit)) {
          return new RoomOpenHelper.ValidationResult(false, "split(com.ixravik.data.models.database.LegacySplitEntity).\n"
                  + " Expected:\n" + _infoSplit + "\n"
                  + " Found:\n" + _existingSplit);
        }
        // Same 34-column expectation again, checked against constant_interval. Reached only after
        // the first three tables matched.
        final HashMap<String, TableInfo.Column> _columnsConstantInterval = new HashMap<String, TableInfo.Column>(34);
        _columnsConstantInterval.put("_id", new TableInfo.Column("_id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConstantInterval.put("splittype", new TableInfo.Column("splittype", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConstantInterval.put("workouttype", new TableInfo.Column("workouttype", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConstantInterval.put("workoutname", new TableInfo.Column("workoutname", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConstantInterval.put("date", new TableInfo.Column("date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConstantInterval.put("piecenumber", new TableInfo.Column("piecenumber", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConstantInterval.put("work", new TableInfo.Column("work", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConstantInterval.put("distance", new TableInfo.Column("distance", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConstantInterval.put("time", new TableInfo.Column("time", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConstantInterval.put("pace", new TableInfo.Column("pace", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConstantInterval.put("watts", new TableInfo.Column("watts", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConstantInterval.put("calories", new TableInfo.Column("calories", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConstantInterval.put("strokeRate", new TableInfo.Column("strokeRate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConstantInterval.put("heartRate", new TableInfo.Column("heartRate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConstantInterval.put("weight", new TableInfo.Column("weight", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConstantInterval.put("slides", new TableInfo.Column("slides", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConstantInterval.put("uploaded", new TableInfo.Column("uploaded", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConstantInterval.put("dateLong", new TableInfo.Column("dateLong", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConstantInterval.put("concept2WorkoutId", new TableInfo.Column("concept2WorkoutId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConstantInterval.put("concept2UserId", new TableInfo.Column("concept2UserId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConstantInterval.put("caloriesTotal", new TableInfo.Column("caloriesTotal", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConstantInterval.put("strokeCount", new TableInfo.Column("strokeCount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConstantInterval.put("dragFactor", new TableInfo.Column("dragFactor", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConstantInterval.put("comments", new TableInfo.Column("comments", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConstantInterval.put("exerciseType", new TableInfo.Column("exerciseType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConstantInterval.put("source", new TableInfo.Column("source", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConstantInterval.put("markedForDeletion", new TableInfo.Column("markedForDeletion", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConstantInterval.put("verified", new TableInfo.Column("verified", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConstantInterval.put("ranked", new TableInfo.Column("ranked", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConstantInterval.put("hrMin", new TableInfo.Column("hrMin", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConstantInterval.put("hrMax", new TableInfo.Column("hrMax", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConstantInterval.put("hrEnding", new TableInfo.Column("hrEnding", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConstantInterval.put("hrRest", new TableInfo.Column("hrRest", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConstantInterval.put("hrRecovery", new TableInfo.Column("hrRecovery", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysConstantInterval = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesConstantInterval = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoConstantInterval = new TableInfo("constant_interval", _columnsConstantInterval, _foreignKeysConstantInterval, _indicesConstantInterval);
        final TableInfo _existingConstantInterval = TableInfo.read(_db, "constant_interval");
        if (! _infoConstantInterval.equals(_existingConstantInterval)) {
          return new RoomOpenHelper.ValidationResult(false, "constant_interval(com.ixravik.data.models.database.LegacyConstantIntervalEntity).\n"
                  + " Expected:\n" + _infoConstantInterval + "\n"
                  + " Found:\n" + _existingConstantInterval);
        }
        // Last table checked, with the same 34 columns. A mismatch here means the other four
        // tables already matched.
        final HashMap<String, TableInfo.Column> _columnsVariableInterval = new HashMap<String, TableInfo.Column>(34);
        _columnsVariableInterval.put("_id", new TableInfo.Column("_id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVariableInterval.put("splittype", new TableInfo.Column("splittype", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVariableInterval.put("workouttype", new TableInfo.Column("workouttype", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVariableInterval.put("workoutname", new TableInfo.Column("workoutname", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVariableInterval.put("date", new TableInfo.Column("date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVariableInterval.put("piecenumber", new TableInfo.Column("piecenumber", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVariableInterval.put("work", new TableInfo.Column("work", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVariableInterval.put("distance", new TableInfo.Column("distance", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVariableInterval.put("time", new TableInfo.Column("time", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVariableInterval.put("pace", new TableInfo.Column("pace", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVariableInterval.put("watts", new TableInfo.Column("watts", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVariableInterval.put("calories", new TableInfo.Column("calories", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVariableInterval.put("strokeRate", new TableInfo.Column("strokeRate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVariableInterval.put("heartRate", new TableInfo.Column("heartRate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVariableInterval.put("weight", new TableInfo.Column("weight", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVariableInterval.put("slides", new TableInfo.Column("slides", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVariableInterval.put("uploaded", new TableInfo.Column("uploaded", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVariableInterval.put("dateLong", new TableInfo.Column("dateLong", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVariableInterval.put("concept2WorkoutId", new TableInfo.Column("concept2WorkoutId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVariableInterval.put("concept2UserId", new TableInfo.Column("concept2UserId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVariableInterval.put("caloriesTotal", new TableInfo.Column("caloriesTotal", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVariableInterval.put("strokeCount", new TableInfo.Column("strokeCount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVariableInterval.put("dragFactor", new TableInfo.Column("dragFactor", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVariableInterval.put("comments", new TableInfo.Column("comments", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVariableInterval.put("exerciseType", new TableInfo.Column("exerciseType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVariableInterval.put("source", new TableInfo.Column("source", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVariableInterval.put("markedForDeletion", new TableInfo.Column("markedForDeletion", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVariableInterval.put("verified", new TableInfo.Column("verified", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVariableInterval.put("ranked", new TableInfo.Column("ranked", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVariableInterval.put("hrMin", new TableInfo.Column("hrMin", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVariableInterval.put("hrMax", new TableInfo.Column("hrMax", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVariableInterval.put("hrEnding", new TableInfo.Column("hrEnding", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVariableInterval.put("hrRest", new TableInfo.Column("hrRest", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVariableInterval.put("hrRecovery", new TableInfo.Column("hrRecovery", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysVariableInterval = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesVariableInterval = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoVariableInterval = new TableInfo("variable_interval", _columnsVariableInterval, _foreignKeysVariableInterval, _indicesVariableInterval);
        final TableInfo _existingVariableInterval = TableInfo.read(_db, "variable_interval");
        if (! _infoVariableInterval.equals(_existingVariableInterval)) {
          return new RoomOpenHelper.ValidationResult(false, "variable_interval(com.ixravik.data.models.database.LegacyVariableIntervalEntity).\n"
                  + " Expected:\n" + _infoVariableInterval + "\n"
                  + " Found:\n" + _existingVariableInterval);
        }
        // Reached only when all five tables match their declarations, so no message is attached.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "95a298c23f26b449f0e5fb39ae8b5671", "f936552770bc41b1e98878ae5c4b63a4");
    // The context and the name come from the builder's configuration. The context is required. A
    // null name is passed on as is, and the support library treats that as an in-memory database.
    final Context _context = configuration.context;
    final String _name = configuration.name;
    // Fails before any helper is built, so a missing context leaves nothing half-created.
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    // The two false flags are useNoBackupDirectory and allowDataLossOnRecovery. The file stays in
    // the normal database directory, and recovery may not discard data.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = new SupportSQLiteOpenHelper.Configuration(_context, _name, _openCallback, false, false);
    // The factory taken from the builder picks the concrete SQLite implementation. It invokes the
    // RoomOpenHelper callback built above when the file is created, upgraded, downgraded or
    // opened.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  /**
   * Empties all five tables in one transaction and keeps their schema. assertNotMainThread throws
   * when called on the main thread unless the builder allowed main-thread queries.
   */
  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    // Asking for the writable database opens the file if it is not open yet. That can run create,
    // migration and validation before any DELETE executes.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The transaction goes through RoomDatabase rather than the raw connection. The invalidation
      // tracker can then notify observers of these tables once it ends.
      super.beginTransaction();
      // DELETE leaves the AUTOINCREMENT counters in sqlite_sequence alone. If the largest
      // workout_results _id was 57 before clearing, the next inserted row still gets 58.
      _db.execSQL("DELETE FROM `workout_results`");
      _db.execSQL("DELETE FROM `stroke`");
      _db.execSQL("DELETE FROM `split`");
      _db.execSQL("DELETE FROM `constant_interval`");
      _db.execSQL("DELETE FROM `variable_interval`");
      // Without this mark, endTransaction rolls back. A failure on any one DELETE therefore leaves
      // all five tables as they were.
      super.setTransactionSuccessful();
    } finally {
      // Runs on success and on failure. The checkpoint and VACUUM below still run after a failed
      // DELETE, and the exception propagates afterwards.
      super.endTransaction();
      // A full WAL checkpoint moves logged changes into the main file before VACUUM rebuilds it.
      // The cursor is closed at once because only the side effect is wanted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite rejects VACUUM inside a transaction. When this connection still has an open outer
      // transaction, for example because clearAllTables was called inside one, the VACUUM is
      // skipped.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * Registers the five data tables for change tracking. The two empty maps mean there are no FTS
   * shadow tables and no views to map onto their base tables. A table left out of the name list
   * would produce no invalidation for its observers.
   */
  @Override
  public InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "workout_results","stroke","split","constant_interval","variable_interval");
  }

  /**
   * Declares that the WorkoutQuery DAO needs no type converters. The empty list means no converter
   * instance has to be supplied to the builder for it.
   */
  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(WorkoutQuery.class, Collections.<Class<?>>emptyList());
    return _typeConvertersMap;
  }

  /**
   * No auto-migration uses a spec class, so the set stays empty.
   */
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  /**
   * No auto-migrations are declared here. Arrays.asList over an empty array gives a fixed-size
   * empty list, so callers cannot add to it.
   */
  @Override
  public List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    return Arrays.asList(new Migration[0]);
  }

  /**
   * Double-checked lazy creation. After the first call, the unlocked read returns the cached DAO
   * without locking. The second null check inside synchronized(this) stops two threads that both
   * saw null from each building an instance.
   */
  @Override
  public WorkoutQuery getErgDao() {
    if (_ergDao != null) {
      return _ergDao;
    } else {
      synchronized(this) {
        if(_ergDao == null) {
          // Built with this database instance, under the lock, so only one DAO is ever stored in
          // the field and returned.
          _ergDao = new LegacyWorkoutDaoImpl(this);
        }
        return _ergDao;
      }
    }
  }
}
