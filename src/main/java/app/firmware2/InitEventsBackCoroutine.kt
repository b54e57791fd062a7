/*
 * Navigates back through the parent navigator each time the view model's back-to-dashboard state
 * flow emits true while the fragment is started. The outer class waits for the started state, the
 * nested class collects the flow, and its collector navigates, then reports the event consumed.
 */
package app.firmware2

import androidx.lifecycle.viewModelScope
import androidx.lifecycle.whenStarted
import com.ixravik.featurefirmwareupdate.fragment.FirmwareUpdateProgressFragment
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import ui.navigation2.FirmwareNavigatorImpl

class InitEventsBackCoroutine(
    private val fragment: FirmwareUpdateProgressFragment
) {

    suspend fun invokeSuspend() {
        // whenStarted pauses this block while the fragment is below STARTED and resumes it once
        // started again.
        fragment.whenStarted {
            BackStateCoroutine(fragment).invokeSuspend()
        }
    }

    class BackStateCoroutine(
        private val fragment: FirmwareUpdateProgressFragment
    ) {
        suspend fun invokeSuspend() {
            fragment.viewModel.shouldNavigateBackToDashboardStateFlow.collect(NavigateBackCollector(fragment))
        }

        class NavigateBackCollector(
            private val fragment: FirmwareUpdateProgressFragment
        ) : FlowCollector<Boolean> {
            override suspend fun emit(shouldNavigateBack: Boolean) {
                if (shouldNavigateBack) {
                    (fragment.navigator as FirmwareNavigatorImpl).parentNavigator.navigateBack()
                    val viewModel = fragment.viewModel
                    // Consumption is launched in the view model's scope, not the collector's.
                    viewModel.viewModelScope.launch {
                        viewModel.navigateToDashboardConsumed()
                    }
                }
            }
        }
    }
}
