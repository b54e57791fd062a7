/*
 * Value holder naming a database file by a fixed directory name, a file name and a database name,
 * with equality, hashing and a text form that all use the same three fields.
 */
package database.files;

import kotlin.jvm.internal.Intrinsics;

public final class DatabaseFileInfo {

    /**
     * Always "databases", because the constructor takes no directory; DatabaseFileResolver uses it
     * as the folder beside the base file.
     */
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
        if (!Intrinsics.areEqual(this.directory, other2.directory)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.filename, other2.filename)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.databaseName, other2.databaseName)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the three hashes with multiplier 31 in the order directory, filename,
        // databaseName, matching equals, which compares the same three fields.
        return this.databaseName.hashCode() + ((this.directory.hashCode() * 31) + this.filename.hashCode()) * 31;
    }

    @Override
    public final String toString() {
        // Produces text such as DatabaseFileInfo(directory=databases, filename=a.db,
        // databaseName=a).
        StringBuilder sb = new StringBuilder("DatabaseFileInfo(directory=");
        sb.append(this.directory);
        sb.append(", filename=");
        sb.append(this.filename);
        sb.append(", databaseName=");
        sb.append(this.databaseName);
        sb.append(')');
        return sb.toString();
    }
}
