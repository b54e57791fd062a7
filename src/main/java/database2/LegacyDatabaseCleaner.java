package database2;

import app.state.MigrationDatabaseCloser;

import kotlin.jvm.internal.Intrinsics;

import legacy.LegacyDatabaseProvider;

import androidx.room.RoomDatabase;

/**
 * Closes the database that the provider returns, as the migration closer.
 */
public final class LegacyDatabaseCleaner implements MigrationDatabaseCloser {
    public final LegacyDatabaseProvider legacyDatabaseProvider;

    public LegacyDatabaseCleaner(LegacyDatabaseProvider legacyDatabaseProvider) {
        Intrinsics.checkNotNullParameter(legacyDatabaseProvider, "legacyDatabaseProvider");
        this.legacyDatabaseProvider = legacyDatabaseProvider;
    }

    @Override // app.state.MigrationDatabaseCloser
    public final void closeLegacyDatabase() {
        RoomDatabase roomDatabase = this.legacyDatabaseProvider.getDatabase();
        if (roomDatabase.isOpen()) {
            // close() takes the database's write lock before it stops multi-instance
            // invalidation and closes the open helper, and releases it even if a close throws.
            roomDatabase.close();
        }
    }
}
