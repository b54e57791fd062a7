package app.ble

import devices.PmDevice
import timber.log.Timber

import com.ixravik.domain.models.ConnectionState
import com.ixravik.domain.models.SolriToConnectivityModel

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GardaLioContinuation(
    private val device: PmDevice,
    private val pmBleManager: PmBleController,
) {
    suspend operator fun invoke(collector: FlowCollector<SolriToConnectivityModel>) {
        // Connecting is emitted and mirrored into hrMonitorInfoState before any connect attempt.
        collector.emit(
            SolriToConnectivityModel(
                device = device,
                connectionState = ConnectionState.Connecting,
            ).also {
                pmBleManager.hrMonitorInfoState.value = it
            }
        )

        // The connect request carries a 30 000 ms (30 s) timeout.
        try {
            /* Connect the device first */
            // Nordic's ConnectRequest completes once the device is ready (its onDeviceReady, which
            // publishes connectedDevice, is posted before the request's success); await() blocks,
            // so it runs off the main thread, and a failed or timed-out connect throws here.
            withContext(Dispatchers.IO) {
            pmBleManager.connect(device.bluetoothDevice)
                .timeout(30_000L)
                .await()
            }

            collector.emit(
                SolriToConnectivityModel(
                    device = pmBleManager.connectedDevice.value ?: throw IllegalStateException(),
                    connectionState = ConnectionState.Connected,
                ).also {
                    pmBleManager.hrMonitorInfoState.value = it
                }
            )
        } catch (exception: Exception) {
            Timber.e(exception)
            throw exception
        }
    }
}
