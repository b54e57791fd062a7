package app.gardalio

import com.ixravik.domain.models.ConnectionState
import com.ixravik.domain.models.SolriToConnectivityModel
import kotlinx.coroutines.flow.first

class InitConnectedDeviceJob(private val viewModel: GardaLioViewModel) {

    suspend fun run() {
        // Seeds the live value from the first emission; null resource or data means no connected
        // device.
        viewModel.getConnectedPm(null).first()?.data.let { dev ->
            viewModel.connectedDeviceLiveData.value = if (dev == null) null
            else SolriToConnectivityModel(dev, ConnectionState.Connected)
        }
        // Later emissions reach the collector only as Resource.Success.
        viewModel.getConnectedPm(null).collect(
            app.gardalio.ResourceSuccessFilter(
                InitConnectedDeviceCollector(viewModel)
            )
        )
    }

}
