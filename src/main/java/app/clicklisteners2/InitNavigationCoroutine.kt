/*
 * Runs while the fragment is at least started and watches the view model's firmware update state.
 * On each true value it launches FirmwareUpdateLaunchedJob and opens the firmware update screen.
 */
package app.clicklisteners2

import androidx.lifecycle.whenStarted as t
import androidx.lifecycle.viewModelScope
import app.gardalio.FirmwareUpdateLaunchedJob
import com.ixravik.featureconnectpm.fragments.DeviceDetailsFragment
import kotlinx.coroutines.launch

suspend fun DeviceDetailsFragment.initNavigation() {
    t {
        viewModel.firmwareUpdateStateLiveData.collect {
            // False values are ignored. Each true value repeats both steps.
            if (it) {
                viewModel.viewModelScope.launch { FirmwareUpdateLaunchedJob(viewModel).invokeSuspend() }
                navigator.navigateToFirmwareUpdate()
            }
        }
    }
}
