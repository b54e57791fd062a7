/*
 * Persists saved SolriTo devices and a heart rate monitor as Moshi JSON in a private
 * SharedPreferences file. It also exposes a StateFlow saying whether any devices are saved and a
 * SharedFlow of changed devices. saveDevice and removeSavedDevice read the stored list, change it,
 * write it back, update the flag and emit the affected device. Snoozes are kept only in memory as
 * hardware addresses, and each one is removed after 600,000 ms by a coroutine that then recomputes
 * the flag.
 */
package app.core2

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import app.data.SolriToRepository
import app.extensions.listAdapter
import com.ixravik.domain.models.HeartRateMonitorInfo
import com.ixravik.domain.models.SolriTo
import com.squareup.moshi.Moshi
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class DevicesSharedPreferences(appContext: Context, private val moshi: Moshi, dispatcher: CoroutineDispatcher) : SolriToRepository {
    private val preferences: SharedPreferences = appContext.getSharedPreferences("com.ixravik.ergdata.devicespreferences", Context.MODE_PRIVATE)
    /**
     * Seeded from preferences at construction; after that, only saveDevice, removeSavedDevice and
     * the snooze timer change it.
     */
    private val hasDevices = MutableStateFlow(hasSavedDevices())
    /**
     * replay = 1 hands a new collector the latest device at once. With one extra buffer slot and
     * DROP_OLDEST, tryEmit never fails, because older events are dropped instead.
     */
    private val deviceEvents = MutableSharedFlow<SolriTo>(replay = 1, extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    private val deviceEventFlow = deviceEvents
    /**
     * Writes lock on the set itself; entries are hardware addresses.
     */
    private val snoozedAddresses = linkedSetOf<String>()

    /**
     * A missing key, or a JSON parse that returns null, yields an empty list.
     */
    override fun getDevices(): List<SolriTo> = preferences.getString(KEY_SAVED_DEVICES, null)?.let(moshi.listAdapter(SolriTo::class.java)::fromJson) ?: emptyList()

    override fun setDeviceToRepairConnection(solriTo: SolriTo) {
        // commit = false applies the write asynchronously.
        preferences.edit(commit = false) { putString(KEY_DEVICE_TO_REPAIR_CONNECTION, moshi.adapter(SolriTo::class.java).toJson(solriTo)) }
    }

    /**
     * Snoozed right now; whether the device is saved in preferences is not checked.
     */
    override fun isDeviceSnoozed(solriTo: SolriTo): Boolean = solriTo.hwAddress in snoozedAddresses

    override fun snoozeDevice(solriTo: SolriTo) {
        synchronized(snoozedAddresses) {
            snoozedAddresses += solriTo.hwAddress
        }

        scope.launch {
            // The device stays snoozed for ten minutes
            delay(600_000L)

            synchronized(snoozedAddresses) {
                snoozedAddresses -= solriTo.hwAddress
            }

            // StateFlow ignores an assignment equal to its current value, so writing false first
            // makes a true result count as a change. A slow collector may still see only the final
            // value.
            hasDevices.value = false
            hasDevices.value = hasSavedDevices()
        }
    }

    override fun clearDevices() {
        // Only the heart rate monitor entry is removed; the device list and hasDevices stay as
        // they are.
        preferences.edit(commit = false) { remove(KEY_SAVED_HR_MONITOR) }
    }

    override fun saveDevice(deviceChangedTo: SolriTo) {
        preferences.edit(commit = false) {
            val devicesList = preferences.getString(KEY_SAVED_DEVICES, null)?.let(moshi.listAdapter(SolriTo::class.java)::fromJson).orEmpty().toMutableList()
            // Example: with stored [A, B], if C matches B by the type predicate, B is dropped. C
            // is then appended unless a remaining entry isSameDevice C, giving [A, C].
            devicesList.removeIf(MatchDeviceTypePredicate(deviceChangedTo))

            if (devicesList.none { it.isSameDevice(deviceChangedTo) }) {
                devicesList += deviceChangedTo
            }

            putString(KEY_SAVED_DEVICES, moshi.listAdapter(SolriTo::class.java).toJson(devicesList))
            // The flag and event are set inside the edit block, before the asynchronous write
            // finishes.
            hasDevices.value = true
            deviceEvents.tryEmit(deviceChangedTo)
        }
    }

    override fun getConnectionStatus(): MutableSharedFlow<SolriTo> = deviceEventFlow

    /**
     * A missing key, or a parse that returns null, gives HeartRateMonitorInfo.Empty.
     */
    override fun getHeartRateMonitor(): HeartRateMonitorInfo =
        preferences.getString(KEY_SAVED_HR_MONITOR, null)?.let(moshi.adapter(HeartRateMonitorInfo.Valid::class.java)::fromJson) ?: HeartRateMonitorInfo.Empty

    override fun observeHasSavedDevices(): MutableStateFlow<Boolean> = hasDevices

    override fun setHeartRateMonitor(hrMonitor: HeartRateMonitorInfo.Valid?) {
        preferences.edit(commit = false) {
            putString(KEY_SAVED_HR_MONITOR, moshi.adapter(HeartRateMonitorInfo.Valid::class.java).toJson(hrMonitor))
        }
    }

    override fun hasSavedDevices(): Boolean = getDevices().isNotEmpty()

    private companion object {
        private const val KEY_SAVED_DEVICES = "savedGalviFen"
        private const val KEY_SAVED_HR_MONITOR = "savedHrMonitor"
        private const val KEY_DEVICE_TO_REPAIR_CONNECTION = "deviceToRepairConnection"
    }

    /**
     * Lifts a snooze early. The pending timer from snoozeDevice still fires later and recomputes
     * hasDevices.
     */
    override fun unsnoozeDevice(solriTo: SolriTo) {
        synchronized(snoozedAddresses) {
            snoozedAddresses -= solriTo.hwAddress
        }
    }

    override fun removeSavedDevice(solriTo: SolriTo) {
        preferences.edit(commit = false) {
            // A missing key starts from an empty mutable list.
            val devicesList = preferences.getString(KEY_SAVED_DEVICES, null)?.let(moshi.listAdapter(SolriTo::class.java)::fromJson)?.toMutableList() ?: mutableListOf()
            devicesList.removeIf(MatchSameDevicePredicate(solriTo))

            putString(KEY_SAVED_DEVICES, moshi.listAdapter(SolriTo::class.java).toJson(devicesList))

            // This only ever clears the flag. Setting it to true is left to saveDevice.
            if (devicesList.isEmpty()) {
                hasDevices.value = false
            }

            // The device is emitted even when nothing matched and the list did not change.
            deviceEvents.tryEmit(solriTo)
        }
    }

    /**
     * SupervisorJob keeps one failed snooze timer from cancelling the others. This is declared
     * after the other members and only used from snoozeDevice, so it is set up before any snooze
     * runs.
     */
    private val coroutineContext = kotlinx.coroutines.SupervisorJob() + dispatcher
    private val scope = CoroutineScope(coroutineContext)
}
