package app.usecases;

import workout.convert2.WorkoutConverter;
import dagger.internal.Factory;
import app.data.SolriToMonitor;
import data.ResultsRepository;
import domain.WorkoutRepository;
import javax.inject.Provider;
import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Shared factory for two bindings; {@code kind} selects what {@link #get()} builds.
 */
public final class ConnectionsProviderFactory implements Factory {
    public final int kind;
    public final Provider firstSource;
    public final Provider secondSource;
    public final Provider thirdSource;

    /**
     * The parameter names fit kind 0 only. For other kinds, the same three providers must yield a
     * SolriToMonitor, a CoroutineDispatcher and a ResultsRepository.
     */
    public ConnectionsProviderFactory(Provider favoriteUseCase, Factory workoutRepository, Provider workoutConverter, int kind) {
        this.kind = kind;
        this.firstSource = favoriteUseCase;
        this.secondSource = workoutRepository;
        this.thirdSource = workoutConverter;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                FavoriteUseCase favoriteUseCase = (FavoriteUseCase) this.firstSource.get();
                WorkoutRepository workoutRepository = (WorkoutRepository) this.secondSource.get();
                WorkoutConverter workoutConverter = (WorkoutConverter) this.thirdSource.get();
                return new FavoriteWorkoutResultUseCase(favoriteUseCase, workoutRepository, workoutConverter);
            // Any kind other than 0 lands here. A provider set meant for kind 0 fails with
            // ClassCastException at the casts below.
            default:
                Object value = this.firstSource.get();
                Object value2 = this.secondSource.get();
                Object value3 = this.thirdSource.get();
                return new WorkoutGoalMapper((SolriToMonitor) value, (CoroutineDispatcher) value2, (ResultsRepository) value3);
        }
    }
}
