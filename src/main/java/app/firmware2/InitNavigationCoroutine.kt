/*
 * Moves the firmware update screen to the update progress screen each time the view model's
 * progress-visibility flow emits true. invokeSuspend collects that flow inside whenStarted, so
 * collection only runs while the fragment's lifecycle is at least started. The nested collector
 * handles each emitted value.
 */
package app.firmware2

import androidx.lifecycle.viewModelScope
import androidx.lifecycle.whenStarted
import com.ixravik.ergdata.R
import com.ixravik.featurefirmwareupdate.fragment.FirmwareUpdateFragment
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import ui.navigation2.FirmwareNavigatorImpl

internal class InitNavigationCoroutine(
    private val fragment: FirmwareUpdateFragment,
) {
    public suspend fun invokeSuspend() {
        // Update
        fragment.whenStarted {
            fragment.viewModel.updateProgressVisibleState.collect(
                FirmwareUpdateNavigationCollector(
                    fragment
                )
            )
        }
    }

    internal class FirmwareUpdateNavigationCollector(
        private val fragment: FirmwareUpdateFragment,
    ) : FlowCollector<Boolean> {
        override suspend fun emit(value: Boolean) {
            if (value) {
                // The acknowledgement is launched, not awaited, so navigation below runs at once;
                // false values are ignored.
                fragment.viewModel.viewModelScope.launch {
                    fragment.viewModel.navigatedToUpdateProgress()
                }
                (fragment.navigator as FirmwareNavigatorImpl).navigateTo(R.id.action_firmwareUpdateFragment_to_firmwareUpdateProgressFragment)
            }
        }
    }
}
