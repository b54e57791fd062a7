/*
 * Sends each split interval from the Bluetooth manager's flow to the view model by launching
 * reportNewInterval in viewModelScope with the interval number plus one.
 */
package app.workout.pacer

import androidx.lifecycle.viewModelScope
import com.ixravik.domain.models.workout.PmSplitInterval
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class SplitIntervalCollector(private val viewModel: AldeRexRootViewModel) {

    suspend fun collect() {
        viewModel.bluetoothManager.observeSplitIntervals().collect(Collector(viewModel))
    }

    class Collector(private val viewModel: AldeRexRootViewModel) : FlowCollector<PmSplitInterval> {

        override suspend fun emit(value: PmSplitInterval) {
            // Launching instead of calling directly means emit does not wait for the report; an
            // interval numbered 4 is reported as 5.
            viewModel.viewModelScope.launch { viewModel.reportNewInterval(value.number + 1) }
        }
    }
}
