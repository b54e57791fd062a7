package migration;

import com.ixravik.functionalitydatabaseroom.legacymigration.LegacyMigrationErgDataDatabase;

import kr.j_2;

import legacy.LegacyDatabaseProvider;

/**
 * Fetches the legacy migration database through LegacyDatabaseProvider on every get. Nothing is
 * cached in this class.
 */
public final class LegacyMigrationDatabaseProvider implements mp.c_2 {
    public final xq.a_2<LegacyDatabaseProvider> legacyProvider;

    public LegacyMigrationDatabaseProvider(xq.a_2<LegacyDatabaseProvider> provider) {
        this.legacyProvider = provider;
    }

    @Override
    public final Object get() {
        LegacyDatabaseProvider legacyDatabaseProvider = this.legacyProvider.get();
        j_2.f(legacyDatabaseProvider, "legacyDatabaseProvider");
        LegacyMigrationErgDataDatabase database = legacyDatabaseProvider.getDatabase();
        bi.d_2.i(database);
        return database;
    }
}
