/*
 * Handles successful connected-device emissions. A null device marks the view model disconnected.
 * A device that matches the current one but differs in isSaved replaces it, and the device list is
 * refreshed.
 */
package app.gardalio

import com.ixravik.domain.models.SolriTo
import com.ixravik.domain.models.SolriToConnectivityModel
import com.ixravik.domain.models.wrappers.Resource
import kotlinx.coroutines.flow.FlowCollector

class InitConnectedDeviceCollector(private val viewModel: GardaLioViewModel):FlowCollector<Resource<SolriTo>> {
    /**
     * Any value that is not a Success would fail this cast, so upstream filtering is required.
     */
    override suspend fun emit(value: Resource<SolriTo>) {
        (value as Resource.Success<SolriTo>).data.let { dev ->
            if (dev == null) viewModel.setDeviceDisconnected()
            else viewModel.connectedDeviceLiveData.value.run {
                // With no current model or device, nothing changes.
                if (this == null) return@let
                val device1 = this.device
                if (device1 == null) return@let
                if (device1.isSameDevice(dev) && device1.isSaved != dev.isSaved) {
                    viewModel.connectedDeviceLiveData.value = copy(device = dev)
                    viewModel.updateAllDevices()
                }
            }
        }
    }
}
