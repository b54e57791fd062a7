/*
 * Turns each split interval from the Bluetooth flow into a table row. The collector first advances
 * the view model's running elapsed time and distance in a way chosen by the workout type, then
 * maps the interval and posts the row to tableRowData. Mapping errors go to the crash reporter
 * instead of ending collection, and observeSplitRows suspends for as long as it collects.
 */
package workout.table

import com.ixravik.domain.models.workout.PmSplitInterval
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class SplitRowsObserver(private val viewModel: TableScreenViewModel) {

    suspend fun observeSplitRows(scope: CoroutineScope) {
        viewModel.bluetoothManager.splitIntervalFlow()
            .collect(SplitIntervalCollector(viewModel, scope))
    }

    private class SplitIntervalCollector(
        private val viewModel: TableScreenViewModel,
        private val scope: CoroutineScope
    ) : FlowCollector<PmSplitInterval> {
        override suspend fun emit(value: PmSplitInterval) {
            // Update cumulative values based on workout type
            with(viewModel) {
                // The first matching branch wins; a null workoutType, or one that passes no check,
                // leaves both totals unchanged, yet a row is still posted.
                when {
                    workoutType?.isDistanceType() == true -> {
                        // Distance workouts sum split times but take each split's distance as
                        // given, e.g. splits of 100 s then 105 s give a total of 205 s.
                        startElapsedTime = startElapsedTime.plus(value.timeDistance) // Accumulate
                        startDistance = value.otherDistance
                    }

                    workoutType?.isTimeType() == true -> {
                        startElapsedTime = value.timeDistance
                        startDistance = startDistance.plus(value.otherDistance) // Accumulate
                    }

                    workoutType?.isCalorieType() == true -> {
                        startElapsedTime = startElapsedTime.plus(value.timeDistance) // Accumulate
                        startDistance = startDistance.plus(value.otherDistance) // Accumulate
                    }

                    workoutType?.isJustRowType() == true -> {
                        startElapsedTime = value.timeDistance
                        startDistance = startDistance.plus(value.otherDistance) // Accumulate
                    }
                }
            }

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
