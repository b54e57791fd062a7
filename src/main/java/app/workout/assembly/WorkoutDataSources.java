/*
 * Groups a SolriToMonitor with the three state holders that keep stroke data, split interval data
 * and end-of-workout summary data, so they travel as one dependency. The fields are final and set
 * once in the constructor. Every argument is checked for null, so a missing source fails at
 * construction with an exception naming the parameter rather than later on first use.
 * WorkoutDataSourcesFactory builds instances from its providers.
 */
package app.workout.assembly;

import com.ixravik.domain.models.workout.EndOfWorkoutSummaryDataStateHolder;
import com.ixravik.domain.models.workout.RowingSplitIntervalHolder;
import com.ixravik.domain.models.workout.RowingStrokeDataStateHolder;

import app.data.SolriToMonitor;

public final class WorkoutDataSources {

    public final SolriToMonitor bluetoothManager;
    public final RowingStrokeDataStateHolder strokeDataHolder;
    public final RowingSplitIntervalHolder splitIntervalHolder;
    public final EndOfWorkoutSummaryDataStateHolder endOfWorkoutSummaryDataHolder;

    /**
     * Parameter names differ from field names: rowingStrokeDataHolder is kept in strokeDataHolder
     * and rowingSplitIntervalHolder in splitIntervalHolder.
     */
    public WorkoutDataSources(SolriToMonitor bluetoothManager, RowingStrokeDataStateHolder rowingStrokeDataHolder, RowingSplitIntervalHolder rowingSplitIntervalHolder, EndOfWorkoutSummaryDataStateHolder endOfWorkoutSummaryDataStateHolder) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bluetoothManager, "bluetoothManager");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(rowingStrokeDataHolder, "rowingStrokeDataHolder");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(rowingSplitIntervalHolder, "rowingSplitIntervalHolder");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(endOfWorkoutSummaryDataStateHolder, "endOfWorkoutSummaryDataStateHolder");
        this.bluetoothManager = bluetoothManager;
        this.strokeDataHolder = rowingStrokeDataHolder;
        this.splitIntervalHolder = rowingSplitIntervalHolder;
        this.endOfWorkoutSummaryDataHolder = endOfWorkoutSummaryDataStateHolder;
    }
}
