package database2;

import app.state.MigrationDatabaseCloser;

import java.util.concurrent.locks.Lock;

import kotlin.jvm.internal.Intrinsics;

import legacy.LegacyDatabaseProvider;

import w3.q;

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
        q roomDatabase = this.legacyDatabaseProvider.get();
        if (roomDatabase.l()) {
            // The write lock is taken before both closes run. The finally block releases it even
            // if a close throws.
            Lock writeLock = roomDatabase.i.writeLock();
            writeLock.lock();
            try {
                roomDatabase.e.e();
                roomDatabase.d.close();
            } finally {
                writeLock.unlock();
            }
        }
    }
}
