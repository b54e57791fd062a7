/*
 * Fetches the latest firmware list and copies each entry field by field into domain FirmwareInfo
 * objects. A reply with no data list becomes a TypedException rather than an empty result.
 */
package api.services

import api.service.BaseRemoteDataSource
import app.api.service.FirmwareService
import app.errors.TypedException
import com.squareup.moshi.Moshi
import com.ixravik.domain.models.firmware.FirmwareInfo
import app.data3.SyncTrigger
import workout.support.AnalyticsListener

class DefaultFirmwareService(
    override val analyticsHelper: AnalyticsListener,
    private val endpoint: FirmwareService,
    moshi: Moshi
) : SyncTrigger, BaseRemoteDataSource(moshi) {

    override suspend fun getLatestFirmware(): List<FirmwareInfo> {
        val response = runWithErrorReporting {
            endpoint.getLatestFirmware()
        }
        val firmware = response.data?.map {
            FirmwareInfo(
                version = it.version,
                majorVersion = it.majorVersion,
                minorVersion = it.minorVersion,
                monitor = it.monitor,
                machine = it.machine,
                pm = it.pm,
                hardware = it.hardware,
                status = it.status,
                description = it.description,
                shortDescription = it.shortDescription,
                releaseDate = it.releaseDate
            )
        }
        // firmware is null only when response.data is null, so an empty data list passes and
        // returns an empty list.
        if (firmware == null) {
            val error = IllegalStateException("Incorrect model")
            // The IllegalStateException supplies both the message and the cause of the
            // TypedException.
            throw TypedException(error.localizedMessage, error, 0, 3)
        }
        return firmware
    }
}
