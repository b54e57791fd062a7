package app.workout.assembly;

import com.ixravik.domain.models.workout.EndOfWorkoutSummaryDataStateHolder;
import com.ixravik.domain.models.workout.RowingSplitIntervalHolder;
import com.ixravik.domain.models.workout.RowingStrokeDataStateHolder;

import app.data.SolriToMonitor;

public final class WorkoutDataSourcesFactory implements mp.c_2 {

    /**
     * Only providers are kept here. Nothing is resolved until get runs.
     */
    public final xq.a_2<SolriToMonitor> bluetoothManagerProvider;
    public final xq.a_2<RowingStrokeDataStateHolder> strokeDataHolderProvider;
    public final xq.a_2<RowingSplitIntervalHolder> splitIntervalHolderProvider;
    public final xq.a_2<EndOfWorkoutSummaryDataStateHolder> endOfWorkoutSummaryDataHolderProvider;

    public WorkoutDataSourcesFactory(xq.a_2<SolriToMonitor> bluetoothManagerProvider, xq.a_2<RowingStrokeDataStateHolder> strokeDataHolderProvider, xq.a_2<RowingSplitIntervalHolder> splitIntervalHolderProvider, xq.a_2<EndOfWorkoutSummaryDataStateHolder> endOfWorkoutSummaryDataHolderProvider) {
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
