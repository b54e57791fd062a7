/*
 * Handles a confirmed cancel: notifies the update service, skipped when it is null, then navigates
 * back through the parent navigator.
 */
package app.firmware2

import com.ixravik.featurefirmwareupdate.fragment.FirmwareUpdateProgressFragment
import ui.navigation2.FirmwareNavigatorImpl

class CancelConfirmedCoroutine(
    private val fragment: FirmwareUpdateProgressFragment
) {

    suspend fun invokeSuspend() {
        fragment.updateService?.onUserCancel()
        (fragment.navigator as FirmwareNavigatorImpl).parentNavigator.navigateBack()
    }
}
