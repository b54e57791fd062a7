/*
 * Feeds heart-rate monitor info from the Bluetooth manager, wrapped in
 * DetectNewHeartRateMonitorFlow, into the view model. Each value is stored, and then
 * setDateTimeSource is signalled.
 */
package app.observers2

import app.usecases.DetectNewHeartRateMonitorFlow
import com.ixravik.domain.models.HeartRateMonitorInfo
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flowOn

class HeartRateMonitorObserver(private val viewModel: SolriToViewModel) {

    /**
     * flowOn moves only the upstream work onto the dispatcher, so the collector still runs in the
     * caller's context.
     */
    suspend fun observeHeartRateMonitor() {
        viewModel.detectNewHeartRateMonitor.let { useCases ->
            DetectNewHeartRateMonitorFlow(
                useCases.bluetoothManager.observeHeartRateMonitorInfo(),
                useCases
            )
        }.flowOn(viewModel.detectNewHeartRateMonitor.dispatcher).collect(HeartRateInfoCollector(viewModel))
    }

    private class HeartRateInfoCollector(
        private val viewModel: SolriToViewModel
    ) : FlowCollector<HeartRateMonitorInfo> {

        override suspend fun emit(value: HeartRateMonitorInfo) {
            // The value is stored before the signal below, so anything reacting to
            // setDateTimeSource reads the new info.
            viewModel.heartRateMonitorInfo = value
            viewModel.setDateTimeSource.value = Unit
        }
    }
}
