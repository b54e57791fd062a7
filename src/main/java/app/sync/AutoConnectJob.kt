package app.sync

import app.logging.Logger2
import com.ixravik.domain.models.ConnectionState
import com.ixravik.domain.models.SolriTo
import com.ixravik.domain.models.analytics.AnalyticsEvent
import kotlinx.coroutines.flow.catch

class AutoConnectJob(private val manager: AutoConnectManagerImpl) {
    suspend fun collectDevices() {
        // Each emitted device list is checked afresh, so a skipped list is retried when the next
        // one arrives.
        manager.bluetoothManager.devices().collect { devices ->
            val isAutoConnectEnabled =
                manager.devicesPreferences.isAutoConnectEnabled() && !manager.paused

            if (!manager.bluetoothReadyCheck.isReady() ||
                !manager.bluetoothManager.isBluetoothOn() ||
                !isAutoConnectEnabled
            ) {
                return@collect
            }

            // Only saved devices that are not excluded can be auto-connected.
            val savedDevices: List<SolriTo> = devices
                .filter { it.isSaved }
                .filter { !manager.devicesPreferences.isExcluded(it) }

            // Device with the strongest signal
            val strongestDevice: SolriTo? = savedDevices.maxWithOrNull { left, right ->
                compareValues(left.rssi, right.rssi)
            }

            val device: SolriTo? = savedDevices.firstOrNull { it == strongestDevice }

            if (device != null) {
                // The outer collect waits here until this connectivity flow ends, so newer device
                // lists are held until then.
                manager.bluetoothManager.observeConnectivity(device = device)
                    .catch { ex ->
                        Logger2.e("$ex" + "autoconnect error: ")
                    }.collect {
                        // Every connectivity update is published, not just disconnects.
                        manager.disconnectEvents.publish(it)

                        // Scanning stops and tracking fires only on Connected.
                        if (it.connectionState == ConnectionState.Connected) {
                            manager.bluetoothManager.stopScanning()
                            manager.analyticsHelper.track(AnalyticsEvent.Connectivity.AutoConnect)
                            manager.start()
                        }
                    }
            }
        }
    }
}
