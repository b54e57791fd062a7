/*
 * Tells the BLE manager it disconnected, then emits Disconnected, so collectors see that state
 * only after the manager was notified.
 */
package app.ble

import com.ixravik.domain.models.ConnectionState

import kotlinx.coroutines.flow.FlowCollector

class DisconnectPmContinuation(
    private val bluetoothManager: BluetoothManagerImpl,
) {
    suspend operator fun invoke(collector: FlowCollector<ConnectionState>) {
        bluetoothManager.pmBleManager.onManagerDisconnected()
        collector.emit(ConnectionState.Disconnected)
    }
}
