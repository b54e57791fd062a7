/*
 * Holds three Room migrations for the favorite_workouts table, one per step from version 1 to 4,
 * each exposed as a shared static instance. Versions 1 to 2 and 3 to 4 rebuild the table by
 * creating a temporary copy, copying rows, dropping the old table and renaming the copy. Version 2
 * to 3 drops and recreates it instead. Every step wraps its SQL in an explicit BEGIN and COMMIT.
 */
package db.migrations;

import androidx.sqlite.db.SupportSQLiteDatabase;

import androidx.room.migration.Migration;

public final class FavoriteWorkoutMigrations {
    public static final Migration1To2 migration1To2 = new Migration1To2();
    public static final Migration2To3 migration2To3 = new Migration2To3();
    public static final Migration3To4 migration3To4 = new Migration3To4();

    public static final class Migration1To2 extends Migration {
        Migration1To2() {
            super(1, 2);
        }

        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("BEGIN TRANSACTION");
            // The column order here must match the existing table, because the next INSERT uses
            // SELECT *, which copies by position and not by name.
            database.execSQL("CREATE TABLE favorite_workouts_temp (localId INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,remoteId INTEGER NOT NULL,syncStatus TEXT NOT NULL,name TEXT NOT NULL,notes TEXT NOT NULL,workoutType TEXT NOT NULL,duration INTEGER,splitDuration INTEGER,targetPaceType TEXT,targetPace INTEGER,targetRate INTEGER,targetHr INTEGER,constantIntervalRestDuration INTEGER,intervals TEXT NOT NULL)");
            // A positional copy keeps each row's localId, so row identities survive the rebuild.
            database.execSQL("INSERT INTO favorite_workouts_temp SELECT * FROM favorite_workouts");
            database.execSQL("DROP TABLE favorite_workouts");
            // The rename comes after the drop so that the name favorite_workouts is free again.
            database.execSQL("ALTER TABLE favorite_workouts_temp RENAME TO favorite_workouts");
            database.execSQL("COMMIT");
        }
    }

    public static final class Migration2To3 extends Migration {
        Migration2To3() {
            super(2, 3);
        }

        // Recreates the table empty; existing rows are not carried over.
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("BEGIN TRANSACTION");
            // The drop has to come first: the CREATE below has no IF NOT EXISTS, so it would fail
            // while the old table still exists.
            database.execSQL("DROP TABLE favorite_workouts");
            database.execSQL("CREATE TABLE favorite_workouts(localId INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,remoteId INTEGER NOT NULL,syncStatus TEXT NOT NULL,name TEXT NOT NULL,notes TEXT NOT NULL,workoutType TEXT NOT NULL,duration INTEGER,splitDuration INTEGER,targetPaceType TEXT,targetPace INTEGER,targetRate INTEGER,targetHr INTEGER,constantIntervalRestDuration INTEGER,intervals TEXT NOT NULL)");
            database.execSQL("COMMIT");
        }
    }

    public static final class Migration3To4 extends Migration {
        Migration3To4() {
            super(3, 4);
        }

        // Rebuilds the table without AUTOINCREMENT on localId, keeping its rows.
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("BEGIN TRANSACTION");
            // The column list keeps the same order as the current table, since the copy below
            // relies on SELECT * matching by position.
            database.execSQL("CREATE TABLE favorite_workouts_temp(localId INTEGER PRIMARY KEY NOT NULL,remoteId INTEGER NOT NULL,syncStatus TEXT NOT NULL,name TEXT NOT NULL,notes TEXT NOT NULL,workoutType TEXT NOT NULL,duration INTEGER,splitDuration INTEGER,targetPaceType TEXT,targetPace INTEGER,targetRate INTEGER,targetHr INTEGER,constantIntervalRestDuration INTEGER,intervals TEXT NOT NULL)");
            database.execSQL("INSERT INTO favorite_workouts_temp SELECT * FROM favorite_workouts");
            database.execSQL("DROP TABLE favorite_workouts");
            database.execSQL("ALTER TABLE favorite_workouts_temp RENAME TO favorite_workouts");
            database.execSQL("COMMIT");
        }
    }
}
