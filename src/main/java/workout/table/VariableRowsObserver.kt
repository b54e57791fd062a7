/*
 * Adds each variable interval's work time and distance to the view model's running totals,
 * counting missing values as zero. It then maps the interval with fromVariableInterval and posts
 * the row. Mapping errors are recorded as WorkoutFetchException rather than stopping collection.
 */
package workout.table

import com.ixravik.domain.models.workout.PmVariableInterval
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class VariableRowsObserver(private val viewModel: TableScreenViewModel) {

    suspend fun observeVariableRows(scope: CoroutineScope) {
        viewModel.bluetoothManager.variableIntervalFlow()
            .collect(VariableIntervalCollector(viewModel, scope))
    }

    private class VariableIntervalCollector(
        private val viewModel: TableScreenViewModel,
        private val scope: CoroutineScope
    ) : FlowCollector<PmVariableInterval> {
        override suspend fun emit(value: PmVariableInterval) {
            // Totals grow even when the mapper throws, so they include intervals that produced no
            // row.
            viewModel.startElapsedTime = viewModel.startElapsedTime.plus(value.workTime ?: 0.0)
            viewModel.startDistance = viewModel.startDistance.plus(value.workDistance ?: 0)

            try {
                // ✅ Use the interval mapper for variable interval conversion
                val row = viewModel.intervalMapper.fromVariableInterval(value)

                // ✅ Post the properly converted row to live data
                viewModel.tableRowData.postValue(row)
            } catch (e: Throwable) {
                viewModel.firebaseCrashlytics.recordException(
                    WorkoutFetchException(e.message, e.cause)
                )
            }
        }
    }
}
