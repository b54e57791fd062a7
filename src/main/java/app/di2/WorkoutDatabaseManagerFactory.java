/*
 * Dagger factory creating a new WorkoutDatabaseManager from the injected Context on each get, so
 * each call also re-runs CouchbaseLite.init.
 */
package app.di2;

import android.content.Context;

public final class WorkoutDatabaseManagerFactory implements dagger.internal.Factory {

    public final javax.inject.Provider<Context> contextProvider;

    public WorkoutDatabaseManagerFactory(javax.inject.Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public Object get() {
        Context context = contextProvider.get();
        return new WorkoutDatabaseManager(context);
    }
}
