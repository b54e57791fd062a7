/*
 * Runs suspend remote calls so that any exception they throw is turned into a TypedException by
 * CommonUtils.toApiError, reported to analytics and then rethrown. executeApiCall routes
 * non-successful Retrofit responses through the same path, and subclasses supply the analytics
 * listener.
 */
package api.service

import app.core3.CommonUtils
import app.errors.TypedException
import com.ixravik.domain.models.Value
import com.ixravik.domain.models.analytics.AnalyticsEvent
import com.squareup.moshi.Moshi
import retrofit2.HttpException
import retrofit2.Response
import workout.support.AnalyticsListener

abstract class BaseRemoteDataSource(@PublishedApi internal val moshi: Moshi) {

    abstract val analyticsHelper: AnalyticsListener

    fun reportHttpError(error: TypedException) {
        // Only a Value.Data result is logged; any other result from fromException is dropped
        // without an event.
        val value = AnalyticsEvent.HttpException.fromException(error)
        if (value is Value.Data) {
            analyticsHelper.logEvent(value.data)
        }
    }

    suspend inline fun <T> runWithErrorReporting(block: suspend () -> T): T =
        runCatching {
            block()
        }.getOrElse { e ->
            throw CommonUtils.toApiError(e, moshi).also {
                reportHttpError(it)
            }
        }

    suspend fun executeApiCall(block: suspend () -> Response<Unit>) {
        runWithErrorReporting {
            val response = block()
            // A non-2xx response is thrown as HttpException so that it reaches the conversion and
            // reporting in runWithErrorReporting; a successful body is discarded.
            if (response.isSuccessful) {
                response.body()
            } else {
                throw HttpException(response)
            }
        }
    }
}
