/*
 * Supplies a shared Room migration from schema version 3 to 4 whose migrate step runs no SQL, so
 * only the stored version number advances.
 */
package db.migrations;

import androidx.sqlite.db.SupportSQLiteDatabase;

import androidx.room.migration.Migration;

public final class EmptyMigrations {
    public static final NoOpMigration3To4 noOpMigration3To4 = new NoOpMigration3To4();

    public static final class NoOpMigration3To4 extends Migration {
        NoOpMigration3To4() {
            super(3, 4);
        }

        @Override
        public void migrate(SupportSQLiteDatabase database) {
        }
    }
}
