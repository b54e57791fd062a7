/*
 * Collects isLocationEnabled for as long as the caller's coroutine runs, and launches the device
 * scan stop when location turns off during calibration.
 */
package app.observers2

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.FlowCollector

class LocationStateTracker(private val viewModel: SolriToViewModel) {

    suspend fun startTracking() {
        viewModel.isLocationEnabled.collect(LocationStateCollector(viewModel))
    }

    private class LocationStateCollector(private val viewModel: SolriToViewModel) : FlowCollector<Boolean> {

        override suspend fun emit(value: Boolean) {
            // A true value, or a false one outside calibration, does nothing.
            if (!value && viewModel.isCalibrating) {
                viewModel.stopScanForDevices.launch(viewModel.viewModelScope)
            }
        }
    }
}
