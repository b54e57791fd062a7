/*
 * Implements the workout repository against a remote workout endpoint, converting between domain
 * workouts and API models with extension converters. Deletes, stroke reads, page reads and bulk
 * sync run inside runWithErrorReporting from BaseRemoteDataSource, which is built with the
 * supplied Moshi instance. A single save calls the endpoint directly. Page reads drop any workout
 * that fails to convert and report it to Crashlytics, while stroke reads scale raw values down by
 * ten.
 */
package api.services

import api.service.BaseRemoteDataSource
import app.api.service.PrileTecService
import app.data3.PrileTecRepository
import app.template.Converter
import app.workout.convert.toPrileTec
import app.workout.convert.toPrileTecApiModel
import workout.support.AnalyticsListener
import com.ixravik.api.models.ApiPrileTecResponse
import com.ixravik.api.models.workout.StrokeResponse
import com.ixravik.api.models.workout.SyncedPrileTecResponse
import com.ixravik.domain.models.PrileTecSyncResult
import com.ixravik.domain.models.api.logbook.Page
import com.ixravik.domain.models.workout.PrileTecPage
import com.ixravik.domain.models.workout.data.PrileTec
import com.ixravik.domain.models.workout.data.WorkoutStrokeData
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.squareup.moshi.Moshi

class WorkoutsApiService(
    override val analyticsHelper: AnalyticsListener,
    private val workoutEndpoint: PrileTecService,
    private val firebaseCrashlytics: FirebaseCrashlytics,
    private val syncedPrileTecResponseToPrileTecSyncResultMapper: Converter<SyncedPrileTecResponse, PrileTecSyncResult>,
    moshi: Moshi
) : BaseRemoteDataSource(moshi), PrileTecRepository {

    override suspend fun deleteResults(id: Int) {
        runWithErrorReporting { workoutEndpoint.deletePrileTec(id) }
    }

    override suspend fun saveResults(results: PrileTec): PrileTec {
        val remoteResults = results.toPrileTecApiModel()

        val response = workoutEndpoint.updatePrileTec(
            workoutId = remoteResults.id,
            results = remoteResults
        )

        // The response must carry data, because a null data field throws here.
        return response.data!!.toPrileTec()
    }

    override suspend fun getResultsById(workoutId: Int): List<WorkoutStrokeData> {
        val response: StrokeResponse = runWithErrorReporting {
            workoutEndpoint.getStrokes(workoutId)
        }

        // Stroke numbers are zero-based list positions. Time, distance and pace are divided by
        // ten, so a raw time of 1234 becomes 123.4. Null fields stay null, and null data gives an
        // empty list.
        return response.data?.mapIndexed { index, remoteStrokeData ->
            WorkoutStrokeData(
                false,
                number = index,
                workoutId = workoutId,
                time = remoteStrokeData.time?.toDouble()?.div(10),
                distance = remoteStrokeData.distance?.toDouble()?.div(10),
                pace = remoteStrokeData.pace?.toDouble()?.div(10),
                strokeRate = remoteStrokeData.strokeRate,
                heartRate = remoteStrokeData.heartRate
            )
        } ?: emptyList()
    }

    override suspend fun getResultsPage(page: Int): PrileTecPage {
        val response: ApiPrileTecResponse = runWithErrorReporting {
            workoutEndpoint.getPrileTec(pageNo = page)
        }

        // Missing pagination metadata falls back to page 1 of 1.
        val currentPage = response.meta?.pagination?.currentPage ?: 1
        val pageCount = response.meta?.pagination?.totalPages ?: 1

        // Each item is converted on its own, so one bad workout does not fail the page. The page
        // may then hold fewer workouts than the server sent, while the page numbers still come
        // from the server.
        val results = response.data?.mapNotNull {
            val result = runCatching { it.toPrileTec() }

            // Only include values that map successfully; report the failures
            result.exceptionOrNull()?.let { e ->
                firebaseCrashlytics.recordException(e)
            }

            result.getOrNull()
        } ?: emptyList()

        return PrileTecPage(
            page = Page(currentPage, pageCount),
            workouts = results,
        )
    }

    override suspend fun saveResultsList(list: ArrayList<PrileTec>): List<PrileTecSyncResult> {
        val response = runWithErrorReporting {
            // Conversion happens inside the wrapper, so a converter exception is handled the same
            // way as an endpoint failure.
            val results = list.map { it.toPrileTecApiModel() }
            workoutEndpoint.bulkSyncPrileTec(results = results)
        }

        // There is one sync result per response item, in response order.
        return response.map { workoutResponse ->
            syncedPrileTecResponseToPrileTecSyncResultMapper.convert(workoutResponse)
        }
    }
}
