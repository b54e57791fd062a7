/*
 * Owns the workouts Couchbase Lite Database as a resettable lazy value. getDatabase reads the
 * lazy. clearDatabase deletes the database and then resets the manager the lazy was created with.
 */
package app.di2;

import android.content.Context;

import com.ixravik.domain.models.wrappers.ResettableLazy;
import com.ixravik.domain.models.wrappers.ResettableLazyKt;
import com.ixravik.domain.models.wrappers.ResettableLazyManager;
import com.couchbase.lite.CouchbaseLite;
import com.couchbase.lite.Database;
import com.couchbase.lite.DatabaseConfiguration;

import kotlin.jvm.functions.Function0;

import kotlin.reflect.KProperty;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

public final class WorkoutDatabaseManager implements DatabaseHolder {

    public final ResettableLazyManager resettableManager;
    public final ResettableLazy databaseLazy;

    @Override
    public Database getDatabase() {
        // The lazy is read through the delegated-property form, so it needs this owner and the
        // matching KProperty from databaseProperties.
        return (Database) this.databaseLazy.getValue(this, WorkoutDatabaseManager.databaseProperties[0]);
    }

    @Override
    public void clearDatabase() {
        try {
            // Reading the database through getDatabase comes before delete. If delete throws, the
            // error propagates unchanged and reset is skipped.
            getDatabase().delete();
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
        resettableManager.reset();
    }

    /**
     * Property metadata for the database getter, passed to the lazy's getValue.
     */
    public static final KProperty[] databaseProperties = {Reflection.property1
                                    (new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(WorkoutDatabaseManager.class),
                                            "database", "getDatabase()Lcom/couchbase/lite/Database;"))};

    public WorkoutDatabaseManager(
        Context applicationContext) {

        Intrinsics.checkNotNullParameter(applicationContext, "applicationContext");

        this.resettableManager = ResettableLazyKt.resettableManager();
        final class DatabaseInitializer extends Lambda implements Function0 {
            public DatabaseInitializer() {
                super(0);
            }

            @Override
            public final Database invoke() {
                // Opens the named database with a default DatabaseConfiguration; any failure is
                // rethrown unchanged.
                String name = "erg_data_database_workouts";
                DatabaseConfiguration configCouch = new DatabaseConfiguration();
                try {
                    return new Database(name, configCouch);
                } catch (Throwable throwable) {
                    throw rethrow(throwable);
                }
            }
        }

        this.databaseLazy = ResettableLazyKt.resettableLazy(this.resettableManager, new DatabaseInitializer());
        // Couchbase Lite must be initialized with a Context before a Database is opened; this runs
        // on every construction of the manager.
        CouchbaseLite.init(applicationContext);
    }

    // Rethrows checked exceptions unchanged, without wrapping them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
