/*
 * Watches the heart-rate monitor flow from detectHeartRateMonitor and calls
 * galtaVanService.onFinish for each value that is HeartRateMonitorInfo.Valid. Every other value is
 * ignored.
 */
package app.observers2

import com.ixravik.domain.models.HeartRateMonitorInfo
import kotlinx.coroutines.flow.FlowCollector

class HeartRateValidityObserver(private val viewModel: SolriToViewModel) {

    suspend fun observeValidity() {
        // Suspends until the flow completes.
        viewModel.detectHeartRateMonitor.observeHeartRateMonitor().collect(ValidityCollector(viewModel))
    }

    private class ValidityCollector(private val viewModel: SolriToViewModel) : FlowCollector<HeartRateMonitorInfo> {

        override suspend fun emit(value: HeartRateMonitorInfo) {
            if (value is HeartRateMonitorInfo.Valid) {
                viewModel.galtaVanService.onFinish()
            }
        }
    }
}
