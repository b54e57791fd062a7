/*
 * Builds SingleCalorieWorkoutViewModel instances from injected providers. The constructor stores
 * the bluetooth, use-case and scope providers it is given and fixes the UUID generator to the
 * RandomUuidGeneratorFactory holder instance. Each get call asks every provider for a value and
 * passes the values to a new view model.
 */
package app.workout.favorite;

import app.data.SolriToMonitor;
import app.ids.Identified;
import app.ids2.RandomUuidGeneratorFactory;
import app.usecases.FavoriteUseCase;
import app.usecases.FavoritesFactory;
import app.usecases.SaveRecentWorkoutFactory;
import app.usecases.StartWorkoutUseCase;

import app.core.f0_2;

public final class SingleCalorieWorkoutViewModelFactory implements mp.c_2 {
    public final xq.a_2<SolriToMonitor> bluetoothManagerProvider;
    public final xq.a_2<FavoriteUseCase> favoriteUseCaseProvider;
    public final xq.a_2<f0_2> mainScopeProvider;
    public final xq.a_2<StartWorkoutUseCase> startWorkoutUseCaseProvider;
    public final xq.a_2<Identified> uuidGeneratorProvider;

    public SingleCalorieWorkoutViewModelFactory(xq.a_2 bluetoothManagerProvider, SaveRecentWorkoutFactory startWorkoutUseCaseProvider, FavoritesFactory favoriteUseCaseProvider, xq.a_2 mainScopeProvider) {
        // The UUID provider comes from this shared instance rather than from a parameter, so
        // callers cannot replace it.
        RandomUuidGeneratorFactory uuidGeneratorFactory = RandomUuidGeneratorFactory.Holder.INSTANCE;
        this.bluetoothManagerProvider = bluetoothManagerProvider;
        this.startWorkoutUseCaseProvider = startWorkoutUseCaseProvider;
        this.favoriteUseCaseProvider = favoriteUseCaseProvider;
        this.mainScopeProvider = mainScopeProvider;
        this.uuidGeneratorProvider = (xq.a_2<Identified>) (xq.a_2) uuidGeneratorFactory;
    }

    @Override
    public final Object get() {
        SolriToMonitor bluetoothManager = this.bluetoothManagerProvider.get();
        StartWorkoutUseCase startWorkoutUseCase = this.startWorkoutUseCaseProvider.get();
        FavoriteUseCase favoriteUseCase = this.favoriteUseCaseProvider.get();
        f0_2 mainScope = this.mainScopeProvider.get();
        Identified uuidGenerator = this.uuidGeneratorProvider.get();
        return new SingleCalorieWorkoutViewModel(bluetoothManager, startWorkoutUseCase, favoriteUseCase, mainScope, uuidGenerator);
    }
}
