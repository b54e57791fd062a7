package migration;

import app.workout.legacy.WorkoutQuery;

import com.ixravik.functionalitydatabaseroom.legacymigration.LegacyMigrationErgDataDatabase;

import kr.j_2;

/**
 * Hands out the WorkoutQuery of the legacy migration database. The database is fetched from its
 * provider on every get.
 */
public final class LegacyMigrationDaoProvider implements mp.c_2 {
    public final xq.a_2<LegacyMigrationErgDataDatabase> databaseProvider;

    public LegacyMigrationDaoProvider(xq.a_2<LegacyMigrationErgDataDatabase> provider) {
        this.databaseProvider = provider;
    }

    @Override
    public final Object get() {
        LegacyMigrationErgDataDatabase legacyMigrationErgDataDatabase = this.databaseProvider.get();
        j_2.f(legacyMigrationErgDataDatabase, "database");
        WorkoutQuery workoutQuery = legacyMigrationErgDataDatabase.workoutQuery();
        bi.d_2.i(workoutQuery);
        return workoutQuery;
    }
}
