package db.migrations;

import c4.a_2;

import x3.b_2;

public final class EmptyMigrations {
    public static final NoOpMigration3To4 noOpMigration3To4 = new NoOpMigration3To4();

    /**
     * Moves the version from 3 to 4 without touching the schema.
     */
    public static final class NoOpMigration3To4 extends b_2 {
        NoOpMigration3To4() {
            super(3, 4);
        }

        @Override
        public void a(a_2 database) {
        }
    }
}
