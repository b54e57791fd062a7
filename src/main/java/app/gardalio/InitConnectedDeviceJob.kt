/*
 * Seeds the connected device from the first emission of getConnectedPm and wraps it as Connected.
 * It then keeps collecting a fresh execute call through ResourceSuccessFilter into
 * InitConnectedDeviceCollector.
 */
package app.gardalio

import com.ixravik.domain.models.ConnectionState
import com.ixravik.domain.models.SolriToConnectivityModel
import com.ixravik.domain.models.SolriTo
import com.ixravik.domain.models.wrappers.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

class InitConnectedDeviceJob(private val viewModel: GardaLioViewModel) {

    suspend fun run() {
        // A null first value or null data clears the connected device. first() throws if the flow
        // completes empty.
        @Suppress("UNCHECKED_CAST")
        (viewModel.getConnectedPm.execute(Unit) as Flow<Resource<SolriTo>?>).first()?.data.let { dev ->
            viewModel.connectedDeviceLiveData.value = if (dev == null) null
            else SolriToConnectivityModel(dev, ConnectionState.Connected)
        }
        // Suspends for as long as this flow keeps emitting.
        @Suppress("UNCHECKED_CAST")
        (viewModel.getConnectedPm.execute(Unit) as Flow<Resource<SolriTo>?>).collect(
            app.gardalio.ResourceSuccessFilter(
                InitConnectedDeviceCollector(viewModel)
            )
        )
    }

}
