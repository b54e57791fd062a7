/*
 * Builds a fresh WorkoutFixedIntervalViewModel on every get call, asking each provider for its
 * value at that moment. The Bluetooth manager, start and favorite use cases, and main scope come
 * from the constructor. The UUID generator always comes from
 * RandomUuidGeneratorFactory.Holder.INSTANCE, so callers cannot supply a different one through
 * this class.
 */
package qualetec;

import app.core.f0_2;

import app.data.SolriToMonitor;

import app.ids2.RandomUuidGeneratorFactory;

import app.ids.Identified;

import app.usecases.FavoriteUseCase;
import app.usecases.FavoritesFactory;
import app.usecases.SaveRecentWorkoutFactory;
import usecases.StartWorkoutUseCase;

public final class WorkoutFixedIntervalViewModelFactory implements mp.c_2 {

    public final xq.a_2<SolriToMonitor> bluetoothManager;
    public final xq.a_2<StartWorkoutUseCase> startWorkoutUseCase;
    public final xq.a_2<FavoriteUseCase> favoriteUseCase;
    public final xq.a_2<f0_2> mainScope;
    /**
     * Taken from a shared instance at construction instead of a constructor argument, so every
     * view model built here uses that same provider.
     */
    public final xq.a_2<Identified> uuidGenerator = (xq.a_2<Identified>) (xq.a_2) RandomUuidGeneratorFactory.Holder.INSTANCE;

    public WorkoutFixedIntervalViewModelFactory(xq.a_2 bluetoothManager, SaveRecentWorkoutFactory startWorkoutUseCase, FavoritesFactory favoriteUseCase, xq.a_2 mainScope) {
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
