/*
 * Lazily builds one Room DefaultErgDataDatabase per provider, using double-checked locking on a
 * volatile field. buildDatabase() asks DatabaseFileProvider for a prepackaged file and registers
 * three schema migrations. It seeds the database from the file when one is found, then opens the
 * database before returning it.
 */
package database;

import android.content.Context;

import com.ixravik.domain.models.Value;
import com.ixravik.functionalitydatabaseroom.deafult.DefaultErgDataDatabase;

import java.io.File;

import app.storage.AppFileLocator;
import database.files.DatabaseFileProvider;
import db.migrations.FavoriteWorkoutMigrations;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class ErgDataDatabaseProvider implements DatabaseProvider {
    /**
     * The field is volatile so that a thread on the unlocked fast path sees a fully built
     * instance, not a partly published one.
     */
    public volatile DefaultErgDataDatabase database;
    public final Context appContext;
    public final AppFileLocator legacyFileManager;

    public ErgDataDatabaseProvider(Context appContext, AppFileLocator legacyDatabaseFileManager) {
        Intrinsics.checkNotNullParameter(appContext, "appContext");
        Intrinsics.checkNotNullParameter(legacyDatabaseFileManager, "legacyDatabaseFileManager");
        this.appContext = appContext;
        this.legacyFileManager = legacyDatabaseFileManager;
    }

    // Builds the database on first use.
    @Override
    public final DefaultErgDataDatabase getDatabase() {
        DefaultErgDataDatabase defaultErgDataDatabase = this.database;
        if (defaultErgDataDatabase == null) {
            // The lock is the Kotlin class object of DefaultErgDataDatabase, not this provider.
            synchronized (Reflection.getOrCreateKotlinClass(DefaultErgDataDatabase.class)) {
                // The value is checked again under the lock because another thread may have built
                // the database between the first read and acquiring the lock. Building twice would
                // open a second Room instance.
                if (this.database == null) {
                    this.database = buildDatabase();
                }
                Unit unit = Unit.INSTANCE;
            }
        }
        DefaultErgDataDatabase defaultErgDataDatabase2 = this.database;
        if (defaultErgDataDatabase2 != null) {
            return defaultErgDataDatabase2;
        }
        Intrinsics.throwUninitializedPropertyAccessException("INSTANCE");
        throw null;
    }

    public final DefaultErgDataDatabase buildDatabase() {
        Value value = DatabaseFileProvider.DatabaseFileResolver.resolveDatabaseFile(this.legacyFileManager);

        RoomDatabase.Builder<DefaultErgDataDatabase> builder = Room.databaseBuilder(this.appContext, DefaultErgDataDatabase.class, "DefaultErgdataDatabase");
        // Room chains these migrations, so a version-1 database that is upgraded to version 4 runs
        // all three in order.
        builder.addMigrations(FavoriteWorkoutMigrations.migration1To2);
        builder.addMigrations(FavoriteWorkoutMigrations.migration2To3);
        builder.addMigrations(FavoriteWorkoutMigrations.migration3To4);
        // Only when DatabaseFileProvider yields a file are the source file and the migration fallback set on the builder. With
        // NoData the builder keeps its own values.
        if (value instanceof Value.Data) {
            builder.createFromFile((File) ((Value.Data)value).getData());
            // requireMigration off, destructive migration on downgrade allowed
            builder.fallbackToDestructiveMigration();
        }
        // Room opens its file lazily. The call below makes creation, copying from the file and
        // migrations happen now, inside the lock on first use, so any failure surfaces from
        // getDatabase().
        DefaultErgDataDatabase defaultErgDataDatabase = (DefaultErgDataDatabase) builder.build();
        // getWritableDatabase() runs on every newly built database before it is handed out.
        defaultErgDataDatabase.getOpenHelper().getWritableDatabase();
        return defaultErgDataDatabase;
    }
}
