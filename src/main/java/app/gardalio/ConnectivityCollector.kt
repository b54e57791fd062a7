/*
 * Applies connection-state updates to the view model. Each one is published as the connected
 * device and as a successful connect result, and then the device list is refreshed.
 */
package app.gardalio

import logging.Logger
import com.ixravik.domain.models.SolriToConnectivityModel
import com.ixravik.domain.models.wrappers.Resource
import kotlinx.coroutines.flow.FlowCollector

class ConnectivityCollector(private val viewModel: GardaLioViewModel):FlowCollector<SolriToConnectivityModel> {
    override suspend fun emit(value: SolriToConnectivityModel) {
        // Updates that arrive while scanRequested is true are dropped.
        if (!viewModel.scanRequested) {
            Logger.logError(value.toString() + "connecting device from outside: ")
            viewModel.connectedDeviceLiveData.value = value
            viewModel.connectResult.value = Resource.Success(viewModel.connectedDeviceLiveData.value!!)
            viewModel.updateAllDevices()
        }
    }
}
