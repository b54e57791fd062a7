package app.workout.pacer

import kotlinx.coroutines.flow.first
import com.ixravik.domain.models.SolriTo

class ConnectedDeviceCollector(private val rootViewModel: AldeRexRootViewModel) {

    suspend fun collect() {
        val deviceFlow = rootViewModel.bluetoothManager.connectedSolriToFlow()
        // The cast throws if the flow result is null or not a SolriTo.
        rootViewModel.solriTo = deviceFlow.first() as SolriTo
    }
}
