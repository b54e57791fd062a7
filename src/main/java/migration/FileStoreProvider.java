/*
 * Wires the migration database's file description into an AppFileLocator for dependency injection.
 * Only the context is injected; the file info always comes from FileInfoProvider's shared
 * instance.
 */
package migration;

import android.content.Context;

import database.files.DatabaseFileInfo;

import app.storage.AppFileLocator;

import kotlin.jvm.internal.Intrinsics;

/**
 * Each get builds a new AppFileLocator from the injected context and the migration file info.
 */
public final class FileStoreProvider implements dagger.internal.Factory {
    public final javax.inject.Provider<Context> contextProvider;
    public final javax.inject.Provider<DatabaseFileInfo> fileInfoProvider;

    public FileStoreProvider(javax.inject.Provider<Context> contextFactory) {
        FileInfoProvider fileInfoProvider = FileInfoProvider.SingletonHolder.INSTANCE;
        this.contextProvider = contextFactory;
        this.fileInfoProvider = fileInfoProvider;
    }

    @Override
    public final Object get() {
        Context context = this.contextProvider.get();
        DatabaseFileInfo databaseFileInfo = this.fileInfoProvider.get();
        int startIndex = MigrationDefaults.START_INDEX;
        // Both values are checked before construction, so a null context or file info fails with
        // an exception naming context or fileInfo.
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(databaseFileInfo, "fileInfo");
        return new AppFileLocator(context, databaseFileInfo);
    }
}
