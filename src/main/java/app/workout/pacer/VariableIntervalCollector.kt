/*
 * Inserts or replaces variable intervals from the Bluetooth manager in the view model's
 * variableIntervalBuffer, matching entries by interval number, and then launches reportNewInterval
 * with the next number in viewModelScope.
 */
package app.workout.pacer

import androidx.lifecycle.viewModelScope
import com.ixravik.domain.models.workout.PmVariableInterval
import com.ixravik.domain.models.workout.data.VariableIntervalData
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class VariableIntervalCollector(private val viewModel: AldeRexRootViewModel) {

    suspend fun collect() {
        viewModel.bluetoothManager.observeVariableIntervals().collect(Collector(viewModel))
    }

    class Collector(private val viewModel: AldeRexRootViewModel) : FlowCollector<PmVariableInterval> {

        override suspend fun emit(value: PmVariableInterval) {
            val buffer = viewModel.variableIntervalBuffer
            val iterator = buffer.iterator()
            // Position of the buffered interval with the same number, or -1 if none
            var index = 0
            // The linear scan stops at the first entry with a matching number; for buffered
            // numbers [0, 1, 2], an emitted 1 gives index 1, while an emitted 3 runs out the
            // iterator and gives -1.
            while (true) {
                if (!iterator.hasNext()) {
                    index = -1
                    break
                }
                if (iterator.next().number == value.number) {
                    break
                }
                index++
            }

            val newInterval = VariableIntervalData(value, -1, value.number, null)

            // A matching number overwrites that first match in place instead of adding a second
            // entry; a new number goes to the end of the buffer.
            if (index == -1) {
                viewModel.variableIntervalBuffer.add(newInterval)
            } else {
                viewModel.variableIntervalBuffer.set(index, newInterval)
            }

            viewModel.viewModelScope.launch { viewModel.reportNewInterval(value.number + 1) }
        }
    }
}
