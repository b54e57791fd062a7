package app.state;

/**
 * Closes the legacy database once its results have been migrated.
 */
public interface MigrationDatabaseCloser {
    void closeLegacyDatabase();
}
