/*
 * Builds WorkoutDataSources from four providers for the dagger factory contract. The providers are
 * stored as given, and no value is requested until get runs, so building the factory itself
 * touches none of the sources. Each get call asks every provider for a value and wraps the four
 * values in a new WorkoutDataSources. Whether those values are shared between calls depends only
 * on how each provider is scoped.
 */
package app.workout.assembly;

import com.ixravik.domain.models.workout.EndOfWorkoutSummaryDataStateHolder;
import com.ixravik.domain.models.workout.RowingSplitIntervalHolder;
import com.ixravik.domain.models.workout.RowingStrokeDataStateHolder;

import app.data.SolriToMonitor;

public final class WorkoutDataSourcesFactory implements dagger.internal.Factory {

    public final javax.inject.Provider<SolriToMonitor> bluetoothManagerProvider;
    public final javax.inject.Provider<RowingStrokeDataStateHolder> strokeDataHolderProvider;
    public final javax.inject.Provider<RowingSplitIntervalHolder> splitIntervalHolderProvider;
    public final javax.inject.Provider<EndOfWorkoutSummaryDataStateHolder> endOfWorkoutSummaryDataHolderProvider;

    /**
     * Providers are not null-checked here; a null provider only fails when get calls it.
     */
    public WorkoutDataSourcesFactory(javax.inject.Provider<SolriToMonitor> bluetoothManagerProvider, javax.inject.Provider<RowingStrokeDataStateHolder> strokeDataHolderProvider, javax.inject.Provider<RowingSplitIntervalHolder> splitIntervalHolderProvider, javax.inject.Provider<EndOfWorkoutSummaryDataStateHolder> endOfWorkoutSummaryDataHolderProvider) {
        this.bluetoothManagerProvider = bluetoothManagerProvider;
        this.strokeDataHolderProvider = strokeDataHolderProvider;
        this.splitIntervalHolderProvider = splitIntervalHolderProvider;
        this.endOfWorkoutSummaryDataHolderProvider = endOfWorkoutSummaryDataHolderProvider;
    }

    @Override
    public final Object get() {
        SolriToMonitor solriToMonitor = this.bluetoothManagerProvider.get();
        RowingStrokeDataStateHolder rowingStrokeDataStateHolder = this.strokeDataHolderProvider.get();
        RowingSplitIntervalHolder rowingSplitIntervalHolder = this.splitIntervalHolderProvider.get();
        EndOfWorkoutSummaryDataStateHolder endOfWorkoutSummaryDataStateHolder = this.endOfWorkoutSummaryDataHolderProvider.get();
        return new WorkoutDataSources(solriToMonitor, rowingStrokeDataStateHolder, rowingSplitIntervalHolder, endOfWorkoutSummaryDataStateHolder);
    }
}
