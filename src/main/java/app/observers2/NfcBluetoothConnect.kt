/*
 * Connects to the device whose name is contained in deviceName. Any current link is dropped first,
 * and then a scan waits up to ten seconds for its first successful result. The match is connected,
 * and the code logs analytics or publishes the error message. Scanning stops and tag content is
 * cleared on both the no-match path and the finished path.
 */
package app.observers2

import com.ixravik.domain.models.analytics.AnalyticsEvent
import com.ixravik.domain.models.SolriTo
import com.ixravik.domain.models.wrappers.Resource

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withTimeoutOrNull

class NfcBluetoothConnect(
    private val owner: SolriToViewModel,
    private val deviceName: String
) {
    suspend fun run(scope: CoroutineScope) {
        with(owner) {
            if (!bluetoothManager.isDisconnected()) {
                disconnectFromSolriTo.execute(null).first()
                delay(500L)
            }

            val avails = withTimeoutOrNull(10000L) {
                startScanForDevices.execute(null).first { it is Resource.Success<*> } as Resource<List<SolriTo>>?
            }

            // Matching is by substring, so a deviceName of "X-12" matches a device named "X"; the
            // first match in scan order wins.
            val device = avails?.data?.firstOrNull { deviceName.contains(it.name) }

            device ?: run {
                stopScanForDevices.launch(scope)
                setCurrentTagContent("")
                return
            }

            val result = connectToSolriTo.execute(device).first()
            result.takeIf { it !is Resource.Error }
                ?.also { analyticsHelper.logEvent(AnalyticsEvent.Connectivity.NfcConnect) }
                ?: run {
                    // An error without a message yields an empty string, which is still written.
                    val msg = (result as? Resource.Error)?.error?.localizedMessage ?: ""
                    stringSource.value = msg
                }

            stopScanForDevices.launch(scope)
            setCurrentTagContent("")
        }
    }
}
