/*
 * Describes where a database file lives through a base file and a DatabaseFileInfo, plus a lookup
 * that gives the file as Data or NoData.
 */
package database.files;

import com.ixravik.domain.models.Value;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

public interface DatabaseFileProvider {

    File getBaseFile();

    Value<File> getDatabaseFile();

    DatabaseFileInfo getFileInfo();

    final class DatabaseFileResolver {
        /**
         * Builds the path as base file's parent, then info.directory, then info.filename, and
         * creates the directory if it is missing. For example, base /d/app/files gives
         * /d/app/databases/<filename>. The result is NoData when that path does not exist or is
         * not a regular file.
         */
        public static Value<File> resolveDatabaseFile(DatabaseFileProvider databaseFileProvider) {
            Intrinsics.checkNotNullParameter(databaseFileProvider, "this");
            File parentFile = databaseFileProvider.getBaseFile().getParentFile();
            File directory = new File(parentFile, databaseFileProvider.getFileInfo().directory);
            if (!directory.exists()) {
                directory.mkdir();
            }
            File dbFile = new File(directory, databaseFileProvider.getFileInfo().filename);
            return (dbFile.exists() && dbFile.isFile()) ? new Value.Data(dbFile) : new Value.NoData();
        }
    }
}
