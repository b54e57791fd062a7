/*
 * Assembles WorkoutVariableIntervalSummaryViewModel from stored sources. The constructor keeps the
 * bluetooth, start-workout, favorite and scope sources it is given and always uses
 * RandomUuidGeneratorFactory.Holder.INSTANCE for ids. Each get() reads every source in field order
 * and builds a new view model.
 */
package app.workout;

import app.data.SolriToMonitor;
import app.ids.Identified;
import app.ids2.RandomUuidGeneratorFactory;

import app.core.f0_2;

import app.usecases.FavoriteUseCase;
import app.usecases.FavoritesFactory;
import app.usecases.StartWorkoutUseCase;
import app.usecases.SaveRecentWorkoutFactory;

public final class WorkoutVariableIntervalSummaryViewModelFactory
implements mp.c_2 {
    public final xq.a_2<SolriToMonitor> bluetoothManager;
    public final xq.a_2<StartWorkoutUseCase> startWorkoutUseCase;
    public final xq.a_2<FavoriteUseCase> favoriteUseCase;
    public final xq.a_2<f0_2> mainScope;
    public final xq.a_2<Identified> uuidGenerator;

    public WorkoutVariableIntervalSummaryViewModelFactory(xq.a_2 bluetoothManager, SaveRecentWorkoutFactory startWorkoutUseCase, FavoritesFactory favoriteUseCase, xq.a_2 mainScope) {
        // The id source is not a parameter, so every factory shares this one instance; the double
        // cast changes only its static type.
        RandomUuidGeneratorFactory uuidGenerator = RandomUuidGeneratorFactory.Holder.INSTANCE;
        this.bluetoothManager = bluetoothManager;
        this.startWorkoutUseCase = startWorkoutUseCase;
        this.favoriteUseCase = favoriteUseCase;
        this.mainScope = mainScope;
        this.uuidGenerator = (xq.a_2<Identified>) (xq.a_2) uuidGenerator;
    }

    @Override
    public final Object get() {
        // The sources are read again on every call, in the order of the constructor's arguments,
        // and nothing is cached here.
        SolriToMonitor bluetoothManager = this.bluetoothManager.get();
        StartWorkoutUseCase startWorkoutUseCase = this.startWorkoutUseCase.get();
        FavoriteUseCase favoriteUseCase = this.favoriteUseCase.get();
        f0_2 mainScope = this.mainScope.get();
        Identified identified = this.uuidGenerator.get();
        return new WorkoutVariableIntervalSummaryViewModel(bluetoothManager, startWorkoutUseCase, favoriteUseCase, mainScope, identified);
    }
}
