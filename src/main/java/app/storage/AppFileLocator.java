package app.storage;

import android.content.Context;

import database.files.DatabaseFileInfo;
import database.files.DatabaseFileProvider;

import com.ixravik.domain.models.Value;

import java.io.File;

/**
 * DatabaseFileProvider whose base directory is the app's internal files directory.
 */
public final class AppFileLocator implements DatabaseFileProvider {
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
        // Always throws a NullPointerException.
        throw null;
    }

    @Override // database.files.DatabaseFileProvider
    public final DatabaseFileInfo getFileInfo() {
        return this.fileInfo;
    }
}
