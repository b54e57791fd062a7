package qualetec;

import kotlinx.coroutines.CoroutineScope;

import app.data.SolriToMonitor;

import app.ids2.RandomUuidGeneratorFactory;

import app.ids.Identified;

import app.usecases.FavoriteUseCase;
import app.usecases.FavoritesFactory;
import app.usecases.SaveRecentWorkoutFactory;
import app.usecases.SaveRecentWorkoutUseCase;

public final class WorkoutFixedIntervalViewModelFactory implements dagger.internal.Factory {

    public final javax.inject.Provider<SolriToMonitor> bluetoothManager;
    public final javax.inject.Provider<SaveRecentWorkoutUseCase> startWorkoutUseCase;
    public final javax.inject.Provider<FavoriteUseCase> favoriteUseCase;
    public final javax.inject.Provider<CoroutineScope> mainScope;
    public final javax.inject.Provider<Identified> uuidGenerator = (javax.inject.Provider<Identified>) (javax.inject.Provider) RandomUuidGeneratorFactory.Holder.INSTANCE;

    public WorkoutFixedIntervalViewModelFactory(javax.inject.Provider bluetoothManager, SaveRecentWorkoutFactory startWorkoutUseCase, FavoritesFactory favoriteUseCase, javax.inject.Provider mainScope) {
        this.bluetoothManager = bluetoothManager;
        this.startWorkoutUseCase = startWorkoutUseCase;
        this.favoriteUseCase = favoriteUseCase;
        this.mainScope = mainScope;
    }

    @Override
    public final Object get() {
        return new WorkoutFixedIntervalViewModel(
                this.bluetoothManager.get(),
                this.startWorkoutUseCase.get(),
                this.favoriteUseCase.get(),
                this.mainScope.get(),
                this.uuidGenerator.get());
    }
}
