/*
 * Dagger factory that derives a WorkoutScreenData from a RowingDataProvider. Each get takes a
 * provider instance, rejects a null one with the Kotlin null check, and reads getRowingDataHandler
 * from it.
 */
package app.provider2;

import app.util.Helpers;
import app.workout.rowingdata.RowingDataProvider;
import app.workout.state.WorkoutScreenData;

import kotlin.jvm.internal.Intrinsics;

import dagger.internal.Factory;

public final class RowingDataHandlerProvider implements Factory {
    public final javax.inject.Provider<RowingDataProvider> provider;

    public RowingDataHandlerProvider(javax.inject.Provider<RowingDataProvider> provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        RowingDataProvider rowingDataHandlerProvider = this.provider.get();
        Intrinsics.checkNotNullParameter(rowingDataHandlerProvider, "rowingDataHandlerProvider");
        WorkoutScreenData rowingDataHandler = rowingDataHandlerProvider.getRowingDataHandler();
        // The handler is checked again by Helpers.checkProvidesNonNull before it is handed to
        // callers.
        Helpers.checkProvidesNonNull(rowingDataHandler);
        return rowingDataHandler;
    }
}
