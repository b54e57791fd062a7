/*
 * Supplies the migration database's file info, building a new DatabaseFileInfo with a fixed file
 * name and label on each get.
 */
package migration;

import database.files.DatabaseFileInfo;

public final class FileInfoProvider implements dagger.internal.Factory {

    public static final class SingletonHolder {
        public static final FileInfoProvider INSTANCE = new FileInfoProvider();
    }

    @Override
    public final Object get() {
        return new DatabaseFileInfo("db_ergdata", "Migration ErgData Database");
    }
}
