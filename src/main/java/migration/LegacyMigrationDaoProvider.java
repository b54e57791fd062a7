/*
 * Supplies the legacy migration database's erg DAO, typed as WorkoutQuery, by asking the injected
 * database for it on each get.
 */
package migration;

import app.workout.legacy.WorkoutQuery;

import com.ixravik.functionalitydatabaseroom.legacymigration.LegacyMigrationErgDataDatabase;

import kotlin.jvm.internal.Intrinsics;

public final class LegacyMigrationDaoProvider implements dagger.internal.Factory {
    public final javax.inject.Provider<LegacyMigrationErgDataDatabase> databaseProvider;

    public LegacyMigrationDaoProvider(javax.inject.Provider<LegacyMigrationErgDataDatabase> provider) {
        this.databaseProvider = provider;
    }

    @Override
    public final Object get() {
        LegacyMigrationErgDataDatabase legacyMigrationErgDataDatabase = this.databaseProvider.get();
        Intrinsics.checkNotNullParameter(legacyMigrationErgDataDatabase, "database");
        WorkoutQuery workoutQuery = legacyMigrationErgDataDatabase.getErgDao();
        // checkNotNullFromProvides throws a NullPointerException if the database returns no DAO,
        // which keeps nulls out of the injection graph.
        dagger.internal.Preconditions.checkNotNullFromProvides(workoutQuery);
        return workoutQuery;
    }
}
