/*
 * Supplies the legacy migration database, taken from the injected LegacyDatabaseProvider each time
 * get is called.
 */
package migration;

import com.ixravik.functionalitydatabaseroom.legacymigration.LegacyMigrationErgDataDatabase;

import kotlin.jvm.internal.Intrinsics;

import legacy.LegacyDatabaseProvider;

public final class LegacyMigrationDatabaseProvider implements dagger.internal.Factory {
    public final javax.inject.Provider<LegacyDatabaseProvider> legacyProvider;

    public LegacyMigrationDatabaseProvider(javax.inject.Provider<LegacyDatabaseProvider> provider) {
        this.legacyProvider = provider;
    }

    @Override
    public final Object get() {
        LegacyDatabaseProvider legacyDatabaseProvider = this.legacyProvider.get();
        Intrinsics.checkNotNullParameter(legacyDatabaseProvider, "legacyDatabaseProvider");
        LegacyMigrationErgDataDatabase database = legacyDatabaseProvider.getDatabase();
        // A null database from the provider is rejected with a NullPointerException rather than
        // injected.
        dagger.internal.Preconditions.checkNotNullFromProvides(database);
        return database;
    }
}
