package app.workout2;

import kotlinx.coroutines.CoroutineScope;
import app.data.SolriToMonitor;
import app.ids.Identified;
import app.ids2.RandomUuidGeneratorFactory;
import app.usecases.FavoriteUseCase;
import app.usecases.FavoritesFactory;
import app.usecases.SaveRecentWorkoutFactory;
import app.usecases.SaveRecentWorkoutUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() builds a new DistanceSplitsViewModel and calls every provider once.
 */
public final class DistanceSplitsViewModelFactory implements Factory {

    public final Provider<SolriToMonitor> bluetoothManagerProvider;

    public final Provider<SaveRecentWorkoutUseCase> startWorkoutUseCaseProvider;

    public final Provider<FavoriteUseCase> favoriteUseCaseProvider;

    public final Provider<CoroutineScope> mainScopeProvider;

    public final Provider<Identified> uuidGeneratorProvider;

    public DistanceSplitsViewModelFactory(Provider<SolriToMonitor> bluetoothManagerProvider,
                                          SaveRecentWorkoutFactory startWorkoutUseCaseProvider,
                                          FavoritesFactory FavoriteUseCaseProvider,
                                          Provider<CoroutineScope> mainScopeProvider) {
        super();
        // The UUID source is always the shared RandomUuidGeneratorFactory instance, whatever the
        // caller passes.
        this.uuidGeneratorProvider = (Provider<Identified>) (Provider) RandomUuidGeneratorFactory.Holder.INSTANCE;
        this.bluetoothManagerProvider = bluetoothManagerProvider;
        this.startWorkoutUseCaseProvider = startWorkoutUseCaseProvider;
        this.favoriteUseCaseProvider = FavoriteUseCaseProvider;
        this.mainScopeProvider = mainScopeProvider;
    }

    @Override
    public final Object get() {
        // The argument order must match the DistanceSplitsViewModel constructor's parameter order.
        return new DistanceSplitsViewModel(this.bluetoothManagerProvider.get(),
                this.startWorkoutUseCaseProvider.get(),
                this.favoriteUseCaseProvider.get(),
                this.mainScopeProvider.get(),
                this.uuidGeneratorProvider.get());
    }
}
