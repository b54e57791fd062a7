/*
 * Watches batches of scanned devices and, when auto-connect is allowed, connects to the saved,
 * non-snoozed device with the highest RSSI. The Bluetooth manager, preferences, paused flag and
 * readiness check are all read from the shared manager again for each batch. Every connection
 * update goes to manager.disconnectEvents. On Connected, scanning stops, an analytics event is
 * logged and manager.start() runs.
 */
package app.sync

import logging.Logger
import com.ixravik.domain.models.ConnectionState
import com.ixravik.domain.models.SolriTo
import com.ixravik.domain.models.analytics.AnalyticsEvent
import kotlinx.coroutines.flow.catch

class AutoConnectJob(private val manager: AutoConnectManager) {
    suspend fun collectDevices() {
        manager.bluetoothManager.scannedDevicesFlow().collect { devices ->
            val isAutoConnectEnabled =
                manager.devicesPreferences.hasSavedDevices() && !manager.paused

            // return@collect skips only this batch, so collection continues and later batches are
            // checked again.
            if (!manager.isBluetoothReadyForScan.isReady() ||
                !manager.bluetoothManager.isBluetoothEnabled() ||
                !isAutoConnectEnabled
            ) {
                return@collect
            }

            val savedDevices: List<SolriTo> = devices
                .filter { it.isSaved }
                .filter { !manager.devicesPreferences.isDeviceSnoozed(it) }

            // Device with the strongest signal
            val strongestDevice: SolriTo? = savedDevices.maxWithOrNull { left, right ->
                compareValues(left.rssi, right.rssi)
            }

            // maxWithOrNull returns null for an empty list, so device is null and nothing
            // connects; with equal RSSI the earlier device wins.
            val device: SolriTo? = savedDevices.firstOrNull { it == strongestDevice }

            if (device != null) {
                // The connection flow is collected inside the scan collector, so no further scan
                // batch is handled here until it completes; errors are logged and swallowed.
                manager.bluetoothManager.connectToSolriTo(device)
                    .catch { ex ->
                        Logger.logError("$ex" + "autoconnect error: ")
                    }.collect {
                        manager.disconnectEvents.tryEmit(it)

                        if (it.connectionState == ConnectionState.Connected) {
                            manager.bluetoothManager.stopScan()
                            manager.analyticsHelper.logEvent(AnalyticsEvent.Connectivity.AutoConnect)
                            manager.start()
                        }
                    }
            }
        }
    }
}
