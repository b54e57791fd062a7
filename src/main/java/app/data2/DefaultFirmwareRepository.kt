package app.data2

import app.monitoring.Crashlytics
import app.services.FirmwareSyncRepository
import com.ixravik.domain.models.firmware.FirmwareInfo
import java.util.concurrent.CancellationException

class DefaultFirmwareRepository(
    private val firmwareService: FirmwareSyncRepository,
    private val crashlytics: Crashlytics,
) : app.domain.FirmwareRepository {

    /**
     * Cancellation is rethrown so the calling coroutine still stops; every other failure is
     * recorded and yields an empty list.
     */
    override suspend fun getLatestFirmwareInfo(): List<FirmwareInfo> = try {
        firmwareService.syncFirmwareList()
    } catch (e: CancellationException) {
        throw e
    } catch (t: Throwable) {
        crashlytics.recordException(t)
        emptyList()
    }
}
