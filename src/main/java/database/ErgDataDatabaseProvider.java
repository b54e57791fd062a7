package database;

import android.content.Context;

import com.ixravik.domain.models.Value;
import com.ixravik.functionalitydatabaseroom.deafult.DefaultErgDataDatabase;

import java.io.File;

import app.storage.AppFileLocator;
import database.files.DatabaseFileProvider;
import db.migrations.FavoriteWorkoutMigrations;

import kr.b0_2;
import kr.j_2;

import w3.p_2;
import w3.q;

import yq.t_2;

public final class ErgDataDatabaseProvider implements DatabaseProvider {
    /**
     * volatile, so a database assigned under the lock is seen by threads that read it without
     * locking.
     */
    public volatile DefaultErgDataDatabase database;
    public final Context appContext;
    public final AppFileLocator legacyFileManager;

    public ErgDataDatabaseProvider(Context appContext, AppFileLocator legacyDatabaseFileManager) {
        j_2.f(appContext, "appContext");
        j_2.f(legacyDatabaseFileManager, "legacyDatabaseFileManager");
        this.appContext = appContext;
        this.legacyFileManager = legacyDatabaseFileManager;
    }

    // Builds the database on first use.
    @Override
    public final DefaultErgDataDatabase getDatabase() {
        DefaultErgDataDatabase defaultErgDataDatabase = this.database;
        // Only the null path takes the lock. Later calls return the stored instance directly.
        if (defaultErgDataDatabase == null) {
            synchronized (b0_2.a(DefaultErgDataDatabase.class)) {
                this.database = buildDatabase();
                t_2 unit = t_2.a;
            }
        }
        DefaultErgDataDatabase defaultErgDataDatabase2 = this.database;
        if (defaultErgDataDatabase2 != null) {
            return defaultErgDataDatabase2;
        }
        j_2.l("INSTANCE");
        throw null;
    }

    public final DefaultErgDataDatabase buildDatabase() {
        Value value = DatabaseFileProvider.DefaultImpls.getDatabaseFile(this.legacyFileManager);

        q.a_2 builder = p_2.a(this.appContext, DefaultErgDataDatabase.class, "DefaultErgdataDatabase");
        // Migrations are registered in version order: 1 to 2, 2 to 3, then 3 to 4.
        builder.a(FavoriteWorkoutMigrations.migration1To2);
        builder.a(FavoriteWorkoutMigrations.migration2To3);
        builder.a(FavoriteWorkoutMigrations.migration3To4);
        // Only when DatabaseFileProvider yields a file are m, i and j set on the builder. With
        // NoData the builder keeps its own values.
        if (value instanceof Value.Data) {
            builder.m = (File) ((Value.Data)value).getData();
            builder.i = false;
            builder.j = true;
        }
        DefaultErgDataDatabase defaultErgDataDatabase = (DefaultErgDataDatabase) builder.b();
        // d.c0() runs on every newly built database before it is handed out.
        defaultErgDataDatabase.d.c0();
        return defaultErgDataDatabase;
    }
}
