/*
 * Fetches the latest firmware list; any failure other than coroutine cancellation is reported to
 * Crashlytics and turned into an empty list.
 */
package app.data2

import app.data3.SyncTrigger
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.ixravik.domain.models.firmware.FirmwareInfo
import java.util.concurrent.CancellationException

class DefaultFirmwareRepository(
    private val firmwareService: SyncTrigger,
    private val crashlytics: FirebaseCrashlytics,
) : app.domain.FirmwareRepository {

    override suspend fun getFirmwareInfoList(): List<FirmwareInfo> = try {
        firmwareService.getLatestFirmware()
    } catch (e: CancellationException) {
        // Rethrown so cancellation still stops the caller instead of being recorded as a crash.
        throw e
    } catch (t: Throwable) {
        crashlytics.recordException(t)
        emptyList()
    }
}
