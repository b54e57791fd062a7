package migration;

import android.content.Context;

import database.files.DatabaseFileInfo;

import filestore.DatabaseFileStore;

import kr.j_2;

/**
 * Each get builds a new DatabaseFileStore from the injected context and the migration file info.
 */
public final class FileStoreProvider implements mp.c_2 {
    public final xq.a_2<Context> contextProvider;
    public final xq.a_2<DatabaseFileInfo> fileInfoProvider;

    public FileStoreProvider(mp.d_2 contextFactory) {
        // The file info always comes from the FileInfoProvider singleton, never from a constructor
        // argument.
        FileInfoProvider fileInfoProvider = FileInfoProvider.SingletonHolder.INSTANCE;
        this.contextProvider = contextFactory;
        this.fileInfoProvider = fileInfoProvider;
    }

    @Override
    public final Object get() {
        Context context = this.contextProvider.get();
        DatabaseFileInfo databaseFileInfo = this.fileInfoProvider.get();
        int startIndex = MigrationDefaults.START_INDEX;
        j_2.f(context, "context");
        j_2.f(databaseFileInfo, "fileInfo");
        return new DatabaseFileStore(context, databaseFileInfo);
    }
}
