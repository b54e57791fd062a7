package com.ixravik.functionalitydatabaseroom.legacymigration;

import androidx.room.RoomDatabase;

import app.workout.legacy.WorkoutQuery;

/**
 * Room database of the legacy results file that is read once for migration; its single DAO is
 * returned by getErgDao.
 */
public abstract class LegacyMigrationErgDataDatabase extends RoomDatabase {
    public abstract WorkoutQuery getErgDao();
}
