/*
 * Turns each stroke emitted by the Bluetooth manager into a WorkoutStrokeData and appends it to
 * the view model's strokeBuffer; collect stays suspended for as long as the stroke flow keeps
 * emitting.
 */
package app.workout.pacer

import com.ixravik.domain.models.workout.PmStroke
import com.ixravik.domain.models.workout.data.WorkoutStrokeData
import kotlinx.coroutines.flow.FlowCollector

class StrokeDataCollector(private val viewModel: AldeRexRootViewModel) {

    suspend fun collect() {
        viewModel.bluetoothManager.observeStrokes().collect(Collector(viewModel))
    }

    class Collector(private val viewModel: AldeRexRootViewModel) : FlowCollector<PmStroke> {

        override suspend fun emit(value: PmStroke) {
            value.number
            // The stroke number comes from numberTotal, and each record is flagged offline with
            // workoutId -1; the buffer gains one entry per emission.
            val strokeData = WorkoutStrokeData(
                isOffline = true,
                number = value.numberTotal,
                workoutId = -1,
                time = value.time,
                distance = value.distance,
                pace = value.pace,
                strokeRate = value.strokeRate,
                heartRate = value.heartRate
            )
            viewModel.strokeBuffer.add(strokeData)
        }
    }
}
