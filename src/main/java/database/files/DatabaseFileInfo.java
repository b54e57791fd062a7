package database.files;

import hashing.HashCodes;

import lang.NullChecks;

import runtime.StringBuilders;

/**
 * Names a database file. The directory is always "databases", whatever the constructor is given.
 */
public final class DatabaseFileInfo {

    public final String directory;
    public final String filename;
    public final String databaseName;

    public DatabaseFileInfo(String filename, String databaseName) {
        this.directory = "databases";
        this.filename = filename;
        this.databaseName = databaseName;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DatabaseFileInfo)) {
            return false;
        }
        DatabaseFileInfo other2 = (DatabaseFileInfo) other;
        if (!NullChecks.areEqual(this.directory, other2.directory)) {
            return false;
        }
        if (!NullChecks.areEqual(this.filename, other2.filename)) {
            return false;
        }
        if (!NullChecks.areEqual(this.databaseName, other2.databaseName)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hashes the same three fields that equals compares, so equal instances get equal hash
        // codes.
        return this.databaseName.hashCode() + HashCodes.mix(this.filename, this.directory.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = androidx.activity.result.a_2.b("DatabaseFileInfo(directory=");
        sb.append(this.directory);
        sb.append(", filename=");
        sb.append(this.filename);
        sb.append(", databaseName=");
        return StringBuilders.appendAndClose(sb, this.databaseName, ')');
    }
}
