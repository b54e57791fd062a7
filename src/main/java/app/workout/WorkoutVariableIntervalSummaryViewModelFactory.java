package app.workout;

import app.data.SolriToMonitor;
import app.ids.Identified;
import app.ids2.RandomUuidGeneratorFactory;

import kotlinx.coroutines.CoroutineScope;

import app.usecases.FavoriteUseCase;
import app.usecases.FavoritesFactory;
import app.usecases.SaveRecentWorkoutUseCase;
import app.usecases.SaveRecentWorkoutFactory;

/**
 * Every get resolves each provider again and builds a new view model instance.
 */
public final class WorkoutVariableIntervalSummaryViewModelFactory
implements dagger.internal.Factory {
    public final javax.inject.Provider<SolriToMonitor> bluetoothManager;
    public final javax.inject.Provider<SaveRecentWorkoutUseCase> startWorkoutUseCase;
    public final javax.inject.Provider<FavoriteUseCase> favoriteUseCase;
    public final javax.inject.Provider<CoroutineScope> mainScope;
    public final javax.inject.Provider<Identified> uuidGenerator;

    /**
     * The two use-case factories are stored as plain providers of their use cases.
     */
    public WorkoutVariableIntervalSummaryViewModelFactory(javax.inject.Provider bluetoothManager, SaveRecentWorkoutFactory startWorkoutUseCase, FavoritesFactory favoriteUseCase, javax.inject.Provider mainScope) {
        // The uuid generator is not a parameter. It is always the RandomUuidGeneratorFactory
        // holder instance, cast to a provider of Identified.
        RandomUuidGeneratorFactory uuidGenerator = RandomUuidGeneratorFactory.Holder.INSTANCE;
        this.bluetoothManager = bluetoothManager;
        this.startWorkoutUseCase = startWorkoutUseCase;
        this.favoriteUseCase = favoriteUseCase;
        this.mainScope = mainScope;
        this.uuidGenerator = (javax.inject.Provider<Identified>) (javax.inject.Provider) uuidGenerator;
    }

    @Override
    public final Object get() {
        SolriToMonitor bluetoothManager = this.bluetoothManager.get();
        SaveRecentWorkoutUseCase startWorkoutUseCase = this.startWorkoutUseCase.get();
        FavoriteUseCase favoriteUseCase = this.favoriteUseCase.get();
        CoroutineScope mainScope = this.mainScope.get();
        Identified identified = this.uuidGenerator.get();
        return new WorkoutVariableIntervalSummaryViewModel(bluetoothManager, startWorkoutUseCase, favoriteUseCase, mainScope, identified);
    }
}
