/*
 * Handles one discovered tag for an authenticated user. It marks sync as succeeded, then requests
 * a scan, connects by the tag, or clears the tag and signals connectSource. The choice depends on
 * Bluetooth readiness, permissions and location.
 */
package app.observers2

import com.ixravik.domain.models.wrappers.Resource

class NewTagDiscoveredHandler(
    private val viewModel: SolriToViewModel,
    private val tag: String
) {
    suspend fun handle() {
        val newTagContent = tag

        // A null value counts as not authenticated, so nothing changes.
        if (viewModel.isAuthenticated.value != true) {
            return
        }

        viewModel.syncStatusSource.value = Resource.Success(Unit)
        // When Bluetooth is enabled but not ready, the tag is never stored and only a scan is
        // requested.
        if (viewModel.bluetoothPreferences.isEnabled() && !viewModel.isBluetoothReadyForScan.isReady()) {
            viewModel.scanSource.value = Unit
        } else {
            viewModel.setCurrentTagContent(newTagContent)
            if (viewModel.permissionsHelper.isGranted() && viewModel.isLocationEnabled.value == true) {
                viewModel.connectToSolriToByTag(viewModel.getCurrentTagContent())
            } else {
                // A status of 1 marks a granted entry; an empty list counts as all granted
                val permissions = viewModel.permissionsHelper.loadReports().all {it.status == 1}
                if (permissions) {
                    viewModel.connectToSolriToByTag(viewModel.getCurrentTagContent())
                } else {
                    // The stored tag is cleared before connectSource is signalled.
                    viewModel.setCurrentTagContent("")
                    viewModel.connectSource.value = Unit
                }
            }
        }
    }
}
