package app.storage;

import android.content.Context;

import database.files.DatabaseFileInfo;
import database.files.DatabaseFileProvider;
import database.files.ManagedDatabaseFileProvider;

import com.ixravik.domain.models.Value;

import java.io.File;

/**
 * DatabaseFileProvider whose base directory is the app's internal files directory.
 */
public final class AppFileLocator implements ManagedDatabaseFileProvider {
    public final Context appContext;
    public final DatabaseFileInfo fileInfo;

    public AppFileLocator(Context context, DatabaseFileInfo databaseFileInfo) {
        this.appContext = context;
        this.fileInfo = databaseFileInfo;
    }

    @Override // database.files.DatabaseFileProvider
    public final File getBaseFile() {
        // getFilesDir is private to the app and needs no storage permission.
        File filesDir = this.appContext.getFilesDir();
        return filesDir;
    }

    @Override // database.files.DatabaseFileProvider
    public final Value<File> getDatabaseFile() {
        // The interface's resolver: the file in the "databases" folder next to the files directory.
        return DatabaseFileProvider.DatabaseFileResolver.resolveDatabaseFile(this);
    }

    @Override // database.files.DatabaseFileProvider
    public final DatabaseFileInfo getFileInfo() {
        return this.fileInfo;
    }

    /**
     * The legacy results migration's moveToBackup: once the results are migrated, the database file
     * moves aside, so getDatabaseFile finds no legacy data from then on.
     * Inferred from callers: the backup is the same file with ".backup" added, next to it.
     */
    @Override // database.files.ManagedDatabaseFileProvider
    public final void release() {
        Value<File> databaseFile = getDatabaseFile();
        if (databaseFile instanceof Value.Data) {
            File file = (File) ((Value.Data) databaseFile).getData();
            file.renameTo(backupFile(file));
        }
    }

    /**
     * The migration's deleteBackup, run right after release: the moved-aside file is deleted.
     * Inferred from callers: the backup release made.
     */
    @Override // database.files.ManagedDatabaseFileProvider
    public final void recreate() {
        File directory = new File(getBaseFile().getParentFile(), this.fileInfo.directory);
        backupFile(new File(directory, this.fileInfo.filename)).delete();
    }

    private static File backupFile(File databaseFile) {
        return new File(databaseFile.getParentFile(), databaseFile.getName() + ".backup");
    }
}
