/*
 * For each stroke from the Bluetooth flow outside a rest interval, latches the rest flag and
 * extends the target duration when the stroke's value passes it. It then publishes the scaled
 * stroke to strokesLiveData.
 */
package workout.table

import com.ixravik.domain.models.workout.PmStroke
import kotlinx.coroutines.flow.FlowCollector

class StrokesObserver(
    private val viewModel: GraphScreenViewModel
) {
    suspend fun observeStrokes() {
        viewModel.bluetoothManager.strokeFlow()
            .collect(StrokeCollector(viewModel))
    }

    private class StrokeCollector(
        private val viewModel: GraphScreenViewModel
    ) : FlowCollector<PmStroke> {
        override suspend fun emit(value: PmStroke) {
            val stroke = value

            // Ignore strokes during rest intervals
            val intervalType = viewModel.rowingDataHandler.currentIntervalType()
            if (intervalType?.isRest() == true) return

            viewModel.restState.let { current ->
                viewModel.restState.value = current.value == true || stroke.heartRate > 0
            }

            // Update target duration
            val strokeValue = viewModel.getStrokeValue(stroke)
            val target = viewModel.targetDuration
            // Grows one step per stroke, e.g. target 500 with baseDuration 0 becomes target 1000
            // and base 500, and the next overrun gives 1500 and 1500.
            if (strokeValue > target) {
                val base = viewModel.baseDuration.takeIf { it != 0f }
                    ?: target
                viewModel.targetDuration = target + base
                viewModel.baseDuration = viewModel.baseDuration + target
            }

            // Run the stroke through the state machine and publish the result
            val scaledStroke = viewModel.strokeScaler.process(stroke)
            viewModel.strokesLiveData.value = scaledStroke
        }
    }
}
