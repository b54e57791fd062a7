package com.ixravik.functionalitydatabaseroom.deafult;

import favorites.FavoriteWorkoutDao;
import data.favorites.FavoriteWorkoutDaoImpl;

import android.content.Context;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import w3.g_2;
import w3.k_2;
import w3.u_2;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DefaultErgDataDatabase_Impl extends DefaultErgDataDatabase {
  // Volatile so the unlocked read in p() sees a fully built instance.
  public volatile FavoriteWorkoutDaoImpl favoriteWorkoutDao;

  @Override
  public final b4.c_2 e(g_2 config) {
    final u_2 _openHelper = new u_2(config, new u_2.a_2(4) {
      @Override
      public final void a(c4.a_2 _db) {
        // Column names, types and NOT NULL flags must match the map built in g(); any drift makes
        // g() report a mismatch.
        _db.u("CREATE TABLE IF NOT EXISTS `favorite_workouts` (`localId` INTEGER NOT NULL, `remoteId` INTEGER NOT NULL, `syncStatus` TEXT NOT NULL, `name` TEXT NOT NULL, `notes` TEXT NOT NULL, `workoutType` TEXT NOT NULL, `duration` INTEGER, `splitDuration` INTEGER, `targetPaceType` TEXT, `targetPace` INTEGER, `targetRate` INTEGER, `targetHr` INTEGER, `constantIntervalRestDuration` INTEGER, `intervals` TEXT NOT NULL, PRIMARY KEY(`localId`))");
        _db.u("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // This hash literal must stay equal to the first hash string passed at the end of the
        // constructor call.
        _db.u("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '23a941d68c817112d6da3d13e6f3b72f')");
      }

      @Override
      public final void b(c4.a_2 _db) {
        _db.u("DROP TABLE IF EXISTS `favorite_workouts`");
        if (DefaultErgDataDatabase_Impl.this.g != null) {
          for (int _i = 0, _size = DefaultErgDataDatabase_Impl.this.g.size(); _i < _size; _i++) {
            // only checks each callback for null
            DefaultErgDataDatabase_Impl.this.g.get(_i).getClass();
          }
        }
      }

      @Override
      public final void c() {
        if (DefaultErgDataDatabase_Impl.this.g != null) {
          for (int _i = 0, _size = DefaultErgDataDatabase_Impl.this.g.size(); _i < _size; _i++) {
            // only checks each callback for null
            DefaultErgDataDatabase_Impl.this.g.get(_i).getClass();
          }
        }
      }

      @Override
      public final void d(c4.a_2 _db) {
        // Set before k(_db) and the per-entry a(_db) calls, so anything they reach through this
        // field already sees the connection.
        DefaultErgDataDatabase_Impl.this.a = _db;
        DefaultErgDataDatabase_Impl.this.k(_db);
        if (DefaultErgDataDatabase_Impl.this.g != null) {
          // Size is read once; entries added during the loop are not visited.
          for (int _i = 0, _size = DefaultErgDataDatabase_Impl.this.g.size(); _i < _size; _i++) {
            DefaultErgDataDatabase_Impl.this.g.get(_i).a(_db);
          }
        }
      }

      @Override
      public final void e() {
      }

      @Override
      public final void f(c4.a_2 _db) {
        y3.c_2.a(_db);
      }

      @Override
      public final u_2.b_2 g(c4.a_2 _db) {
        // One entry per column of the CREATE TABLE (14). The boolean mirrors NOT NULL: localId is
        // true with primary-key position 1, duration is false with position 0.
        final HashMap<String, y3.d_2.a_2> _columnsFavoriteWorkoutData = new HashMap<String, y3.d_2.a_2>(14);
        _columnsFavoriteWorkoutData.put("localId", new y3.d_2.a_2("localId", "INTEGER", true, 1, null, 1));
        _columnsFavoriteWorkoutData.put("remoteId", new y3.d_2.a_2("remoteId", "INTEGER", true, 0, null, 1));
        _columnsFavoriteWorkoutData.put("syncStatus", new y3.d_2.a_2("syncStatus", "TEXT", true, 0, null, 1));
        _columnsFavoriteWorkoutData.put("name", new y3.d_2.a_2("name", "TEXT", true, 0, null, 1));
        _columnsFavoriteWorkoutData.put("notes", new y3.d_2.a_2("notes", "TEXT", true, 0, null, 1));
        _columnsFavoriteWorkoutData.put("workoutType", new y3.d_2.a_2("workoutType", "TEXT", true, 0, null, 1));
        _columnsFavoriteWorkoutData.put("duration", new y3.d_2.a_2("duration", "INTEGER", false, 0, null, 1));
        _columnsFavoriteWorkoutData.put("splitDuration", new y3.d_2.a_2("splitDuration", "INTEGER", false, 0, null, 1));
        _columnsFavoriteWorkoutData.put("targetPaceType", new y3.d_2.a_2("targetPaceType", "TEXT", false, 0, null, 1));
        _columnsFavoriteWorkoutData.put("targetPace", new y3.d_2.a_2("targetPace", "INTEGER", false, 0, null, 1));
        _columnsFavoriteWorkoutData.put("targetRate", new y3.d_2.a_2("targetRate", "INTEGER", false, 0, null, 1));
        _columnsFavoriteWorkoutData.put("targetHr", new y3.d_2.a_2("targetHr", "INTEGER", false, 0, null, 1));
        _columnsFavoriteWorkoutData.put("constantIntervalRestDuration", new y3.d_2.a_2("constantIntervalRestDuration", "INTEGER", false, 0, null, 1));
        _columnsFavoriteWorkoutData.put("intervals", new y3.d_2.a_2("intervals", "TEXT", true, 0, null, 1));
        // Empty because the CREATE statement declares no foreign keys or indices.
        final HashSet _foreignKeysFavoriteWorkoutData = new HashSet(0);
        final HashSet _indicesFavoriteWorkoutData = new HashSet(0);
        final y3.d_2 _infoFavoriteWorkoutData = new y3.d_2("favorite_workouts", _columnsFavoriteWorkoutData, _foreignKeysFavoriteWorkoutData, _indicesFavoriteWorkoutData);
        final y3.d_2 _existingFavoriteWorkoutData = y3.d_2.a(_db, "favorite_workouts");
        // On any difference the result is false, and the message gives both expected and found
        // schemas.
        if (!_infoFavoriteWorkoutData.equals(_existingFavoriteWorkoutData)) {
          return new u_2.b_2(false, "favorite_workouts(com.ixravik.functionalitydatabaseroom.deafult.entities.favorites.FavoriteWorkoutEntity).\n"
                  + " Expected:\n" + _infoFavoriteWorkoutData + "\n"
                  + " Found:\n" + _existingFavoriteWorkoutData);
        }
        return new u_2.b_2(true, null);
      }
    }, "23a941d68c817112d6da3d13e6f3b72f", "56b272ebdf01baf1521f1fd6414ee5ba");
    final Context _context = config.b;
    final String _name = config.c;
    // A null context fails here, before any helper is built.
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    final b4.c_2.b_2 _sqliteConfig = new b4.c_2.b_2(_context, _name, _openHelper, false);
    final b4.c_2 _helper = config.a.a(_sqliteConfig);
    return _helper;
  }

  @Override
  public final k_2 d() {
    final HashMap _shadowTablesMap = new HashMap(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new k_2(this, _shadowTablesMap, _viewTables, "favorite_workouts");
  }

  @Override
  public final Map<Class<?>, List<Class<?>>> h() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // The DAO needs no type converters, hence the empty list.
    _typeConvertersMap.put(FavoriteWorkoutDao.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  @Override
  public final Set<Class<? extends x3.a_2>> g() {
    final HashSet<Class<? extends x3.a_2>> _autoMigrationSpecsSet = new HashSet<Class<? extends x3.a_2>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public final List f() {
    return Arrays.asList(new x3.b_2[0]);
  }

  @Override
  public final FavoriteWorkoutDao p() {
    // The second check under the lock keeps concurrent first calls from creating two instances.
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
