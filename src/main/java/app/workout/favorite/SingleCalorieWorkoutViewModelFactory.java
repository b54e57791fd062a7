package app.workout.favorite;

import app.data.SolriToMonitor;
import app.ids.Identified;
import app.ids2.RandomUuidGeneratorFactory;
import app.usecases.FavoriteUseCase;
import app.usecases.FavoritesFactory;
import app.usecases.SaveRecentWorkoutFactory;
import app.usecases.SaveRecentWorkoutUseCase;

import kotlinx.coroutines.CoroutineScope;

/**
 * Creates a new SingleCalorieWorkoutViewModel on every get(), taking each dependency from its
 * provider at that moment.
 */
public final class SingleCalorieWorkoutViewModelFactory implements dagger.internal.Factory {
    public final javax.inject.Provider<SolriToMonitor> bluetoothManagerProvider;
    public final javax.inject.Provider<FavoriteUseCase> favoriteUseCaseProvider;
    public final javax.inject.Provider<CoroutineScope> mainScopeProvider;
    public final javax.inject.Provider<SaveRecentWorkoutUseCase> startWorkoutUseCaseProvider;
    public final javax.inject.Provider<Identified> uuidGeneratorProvider;

    public SingleCalorieWorkoutViewModelFactory(javax.inject.Provider bluetoothManagerProvider, SaveRecentWorkoutFactory startWorkoutUseCaseProvider, FavoritesFactory favoriteUseCaseProvider, javax.inject.Provider mainScopeProvider) {
        // The id generator is not a constructor argument. It always comes from the shared
        // RandomUuidGeneratorFactory instance.
        RandomUuidGeneratorFactory uuidGeneratorFactory = RandomUuidGeneratorFactory.Holder.INSTANCE;
        this.bluetoothManagerProvider = bluetoothManagerProvider;
        this.startWorkoutUseCaseProvider = startWorkoutUseCaseProvider;
        this.favoriteUseCaseProvider = favoriteUseCaseProvider;
        this.mainScopeProvider = mainScopeProvider;
        // Unchecked cast through the raw type. get() relies on this factory yielding an
        // Identified.
        this.uuidGeneratorProvider = (javax.inject.Provider<Identified>) (javax.inject.Provider) uuidGeneratorFactory;
    }

    @Override
    public final Object get() {
        SolriToMonitor bluetoothManager = this.bluetoothManagerProvider.get();
        SaveRecentWorkoutUseCase startWorkoutUseCase = this.startWorkoutUseCaseProvider.get();
        FavoriteUseCase favoriteUseCase = this.favoriteUseCaseProvider.get();
        CoroutineScope mainScope = this.mainScopeProvider.get();
        Identified uuidGenerator = this.uuidGeneratorProvider.get();
        return new SingleCalorieWorkoutViewModel(bluetoothManager, startWorkoutUseCase, favoriteUseCase, mainScope, uuidGenerator);
    }
}
