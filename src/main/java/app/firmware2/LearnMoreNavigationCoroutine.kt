/*
 * Opens the firmware "learn more" web page each time the view model's more-info flow emits true.
 * invokeSuspend collects that flow only while the fragment's lifecycle is at least started. The
 * nested collector launches the view model's acknowledgement and then asks the main navigator to
 * open the URL read from a string resource.
 */
package app.firmware2

import androidx.lifecycle.viewModelScope
import androidx.lifecycle.whenStarted
import com.ixravik.ergdata.R
import com.ixravik.featurefirmwareupdate.fragment.FirmwareUpdateFragment
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import ui.navigation2.FirmwareNavigatorImpl

internal class LearnMoreNavigationCoroutine(
    private val fragment: FirmwareUpdateFragment,
) {
    public suspend fun invokeSuspend() {
        // Learn more
        fragment.whenStarted {
            fragment.viewModel.moreInfoVisibleState.collect(
                LearnMoreNavigationCollector(
                    fragment
                )
            )
        }
    }

    internal class LearnMoreNavigationCollector(
        private val fragment: FirmwareUpdateFragment,
    ) : FlowCollector<Boolean> {
        override suspend fun emit(value: Boolean) {
            if (value) {
                fragment.viewModel.viewModelScope.launch {
                    fragment.viewModel.navigatedToMoreInfo()
                }
                (fragment.navigator as FirmwareNavigatorImpl).run {
                    // The run block's receiver is the navigator, so this.fragment is the
                    // navigator's fragment, not the collector's.
                    mainNavigator.openUrl(this.fragment.getString(R.string.firmware_update_learn_more_url))
                }
            }
        }
    }
}
