/*
 * Registers new firmware information with the server and reduces the outcome to a Boolean. The
 * request mapper must first produce a request, and then the HTTP status, the body and its success
 * flag are checked in that order. Every failure path records the exception with the error
 * reporter, logs it and returns false, while cancellation is rethrown.
 */
package api.services

import api.errors.ErrorCodeException
import api.errors.NullBodyException
import api.errors.PlainApiException
import api.service.BaseRemoteDataSource
import com.google.firebase.crashlytics.FirebaseCrashlytics as ErrorReporter
import logging.Logger
import api.services.FirmwareUpdateRequestMapper as MutableSharedFlowFactory
import app.repository.FirmwareUpdateRepository
import com.ixravik.domain.models.firmware.FirmwareUpdateRegistryInfo
import com.squareup.moshi.Moshi
import workout.support.AnalyticsListener
import java.util.concurrent.CancellationException

class FirmwareUpdateService(
    override val analyticsHelper: AnalyticsListener,
    private val firmwareUpdateEndpoint: app.api.service.FirmwareUpdateService,
    private val errorReporter: ErrorReporter,
    private val requestMapper: MutableSharedFlowFactory,
    moshi: Moshi
) : BaseRemoteDataSource(moshi),
    FirmwareUpdateRepository {

    override suspend fun registerFirmwareUpdate(newFirmwareInformation: FirmwareUpdateRegistryInfo): Boolean {
        return try {
            // A null mapping stops before any network call, and the return false leaves
            // registerFirmwareUpdate itself, not just the run block.
            val request = requestMapper.toRequestModel(newFirmwareInformation) ?: run {
                val error = PlainApiException()
                errorReporter.recordException(error)
                Logger.log(error)
                return false
            }
            val response = firmwareUpdateEndpoint.registerFirmwareUpdate(request)
            if (!response.isSuccessful) {
                val error = ErrorCodeException(response.code(), response.message())
                errorReporter.recordException(error)
                Logger.log(error)
                false
            } else {
                val body = response.body()
                if (body == null) {
                    val error = NullBodyException()
                    errorReporter.recordException(error)
                    Logger.log(error)
                    false
                } else {
                    // A body whose success field is null counts as failure, so only an explicit
                    // true returns true.
                    body.success ?: false
                }
            }
        } catch (c: CancellationException) {
            // Rethrown so that cancellation propagates instead of being reported as an error and
            // turned into false.
            throw c
        } catch (e: Throwable) {
            errorReporter.recordException(e)
            Logger.log(e)
            false
        }
    }
}
