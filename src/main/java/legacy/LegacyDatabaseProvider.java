package legacy;

import com.ixravik.functionalitydatabaseroom.legacymigration.LegacyMigrationErgDataDatabase;

/**
 * Gives callers the legacy migration database to read from and to close.
 */
public interface LegacyDatabaseProvider {
    LegacyMigrationErgDataDatabase getDatabase();
}
