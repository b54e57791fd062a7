/*
 * Dagger factory whose get fetches a PacerPaceController from the provider set in the constructor
 * and returns it unchanged. The Kotlin null check throws if the provider yields null. Nothing is
 * cached, so every call reaches the provider.
 */
package app.provider2;

import app.data2.RepositoryProvider;

import kotlin.jvm.internal.Intrinsics;

import dagger.internal.Factory;

import workout.table.PacerPaceController;

public final class PaceSwitcherControllerProvider implements Factory {
    public final javax.inject.Provider<PacerPaceController> provider;

    public PaceSwitcherControllerProvider(RepositoryProvider repositoryProvider) {
        this.provider = repositoryProvider;
    }

    @Override
    public final Object get() {
        PacerPaceController paceSwitcherController = this.provider.get();
        int defaultIndex = IndexDefaults.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(paceSwitcherController, "paceSwitcherController");
        return paceSwitcherController;
    }
}
