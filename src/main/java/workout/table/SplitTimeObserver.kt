/*
 * Handles the split-time flow the same way the split-row observer handles split intervals, but
 * every split adds both its time and its distance to the running totals whatever the workout type.
 * The split is then mapped to a row and posted, and mapping errors go to the crash reporter.
 */
package workout.table

import com.ixravik.domain.models.workout.PmSplitInterval
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class SplitTimeObserver(private val viewModel: TableScreenViewModel) {

    suspend fun observeSplitTimes(scope: CoroutineScope) {
        viewModel.bluetoothManager.splitTimeFlow()
            .collect(SplitTimeCollector(viewModel, scope))
    }

    private class SplitTimeCollector(
        private val viewModel: TableScreenViewModel,
        private val scope: CoroutineScope
    ) : FlowCollector<PmSplitInterval> {
        override suspend fun emit(value: PmSplitInterval) {
            // Totals change before mapping, so they still advance when the row fails to convert.
            viewModel.startElapsedTime += value.timeDistance
            viewModel.startDistance = viewModel.startDistance.plus(value.otherDistance)

            try {
                // ✅ Use the interval mapper for split interval conversion
                val row = viewModel.intervalMapper.fromSplitInterval(value)

                // ✅ Post the properly converted row to live data
                viewModel.tableRowData.postValue(row)
            } catch (e: Throwable) {
                viewModel.firebaseCrashlytics.recordException(
                    WorkoutSaveException(e.message, e.cause)
                )
            }
        }
    }
}
