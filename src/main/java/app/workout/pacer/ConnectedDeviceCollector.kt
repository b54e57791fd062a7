package app.workout.pacer

import androidx.lifecycle.t
import com.ixravik.domain.models.SolriTo

class ConnectedDeviceCollector(private val rootViewModel: AldeRexRootViewModel) {

    suspend fun collect() {
        val deviceFlow = rootViewModel.pm5BluetoothManager.connectedDeviceFlow()
        // The cast throws if the flow result is null or not a SolriTo.
        rootViewModel.connectedSolriTo = deviceFlow.t() as SolriTo
    }
}
