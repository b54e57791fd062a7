/*
 * Suspends while forwarding each connection-state update from the bluetooth manager to a
 * ConnectivityCollector.
 */
package app.gardalio

class ConnectivityCollectJob(private val viewModel: GardaLioViewModel) {

    suspend fun run() {
        viewModel.bluetoothManager.pmConnectionStateFlow()
            .collect(ConnectivityCollector(viewModel))
    }
}
