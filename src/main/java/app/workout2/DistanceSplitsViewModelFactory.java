/*
 * Builds DistanceSplitsViewModel instances. Each get call pulls a value from every provider and
 * passes them to the constructor in its parameter order. Four providers come in as constructor
 * arguments, and the UUID generator provider is the shared RandomUuidGeneratorFactory instance.
 */
package app.workout2;

import app.core.MainCoroutineScope;
import app.data.SolriToMonitor;
import app.ids.Identified;
import app.ids2.RandomUuidGeneratorFactory;
import app.usecases.FavoriteUseCase;
import app.usecases.FavoritesFactory;
import app.usecases.SaveRecentWorkoutFactory;
import app.usecases.SaveRecentWorkoutUseCase;

import mp.c_2;
import xq.a_2;

public final class DistanceSplitsViewModelFactory implements c_2 {

    public final a_2<SolriToMonitor> bluetoothManagerProvider;

    public final a_2<SaveRecentWorkoutUseCase> startWorkoutUseCaseProvider;

    public final a_2<FavoriteUseCase> favoriteUseCaseProvider;

    public final a_2<MainCoroutineScope> mainScopeProvider;

    public final a_2<Identified> uuidGeneratorProvider;

    public DistanceSplitsViewModelFactory(a_2<SolriToMonitor> bluetoothManagerProvider,
                                          SaveRecentWorkoutFactory startWorkoutUseCaseProvider,
                                          FavoritesFactory FavoriteUseCaseProvider,
                                          a_2<MainCoroutineScope> mainScopeProvider) {
        super();
        // The cast through the raw a_2 type lets the shared factory instance be stored as a
        // provider of Identified.
        this.uuidGeneratorProvider = (a_2<Identified>) (a_2) RandomUuidGeneratorFactory.InstanceHolder.INSTANCE;
        this.bluetoothManagerProvider = bluetoothManagerProvider;
        // The use-case factories are stored in a_2 fields, so they act as providers for the two
        // use cases.
        this.startWorkoutUseCaseProvider = startWorkoutUseCaseProvider;
        this.favoriteUseCaseProvider = FavoriteUseCaseProvider;
        this.mainScopeProvider = mainScopeProvider;
    }

    @Override
    public final Object get() {
        // A new view model is created on every call, with no caching between calls.
        return new DistanceSplitsViewModel(this.bluetoothManagerProvider.get(),
                this.startWorkoutUseCaseProvider.get(),
                this.favoriteUseCaseProvider.get(),
                this.mainScopeProvider.get(),
                this.uuidGeneratorProvider.get());
    }
}
