/*
 * Shows a cancel-confirmation dialog each time the view model's cancelled state flow emits true
 * while the fragment is started. The outer class waits for the started state, the nested class
 * collects the flow, and its collector builds a SelectionDialogModel from string resources and
 * navigates to the dialog destination with it in a bundle.
 */
package app.firmware2

import androidx.core.os.bundleOf
import androidx.lifecycle.whenStarted
import com.ixravik.core.models.SelectionDialogModel
import com.ixravik.ergdata.R
import com.ixravik.featurefirmwareupdate.fragment.FirmwareUpdateProgressFragment
import extensions.navigateTo
import kotlinx.coroutines.flow.FlowCollector
import ui.navigation2.FirmwareNavigatorImpl

class InitEventsCoroutine(
    private val fragment: FirmwareUpdateProgressFragment
) {

    suspend fun invokeSuspend() {
        // whenStarted pauses collection while the fragment is below STARTED and resumes it once
        // started again.
        fragment.whenStarted {
            CancelledStateCoroutine(fragment).invokeSuspend()
        }
    }

    class CancelledStateCoroutine(
        private val fragment: FirmwareUpdateProgressFragment
    ) {
        suspend fun invokeSuspend() {
            fragment.viewModel.firmwareUpdateCancelledStateFlow.collect(CancelDialogCollector(fragment))
        }

        class CancelDialogCollector(
            private val fragment: FirmwareUpdateProgressFragment
        ) : FlowCollector<Boolean> {
            override suspend fun emit(shouldShow: Boolean) {
                if (shouldShow) {
                    // Ask the user to confirm cancelling the running update
                    val navigator = fragment.navigator as FirmwareNavigatorImpl
                    // Strings are read through the navigator's fragment, not through the progress
                    // fragment itself.
                    val hostFragment = navigator.fragment
                    val title = hostFragment.getString(R.string.firmware_update_device_cancel_popup_title)
                    val description = hostFragment.getString(R.string.firmware_update_device_cancel_popup_description)
                    val continueUpdate = hostFragment.getString(R.string.firmware_update_device_cancel_popup_continue_update)
                    val cancel = hostFragment.getString(R.string.firmware_update_device_cancel_popup_cancel)
                    // The cancel label is passed third and the continue-update label fourth, the
                    // reverse of the order in which they were read.
                    val model = SelectionDialogModel(title, description, cancel, continueUpdate)
                    val bundle = bundleOf("model" to model, "request_name" to "cancel_firmware_update")
                    // Navigation uses the navigator's NavController with the action from the
                    // progress screen to the cancel dialog.
                    navigator.navController().navigateTo(
                        R.id.action_firmwareUpdateProgress_to_cancelUpdateDialogFragment,
                        bundle
                    )
                }
            }
        }
    }
}
