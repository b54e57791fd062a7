/*
 * Reads, edits, deletes and bulk-uploads the current user's results and their strokes. The listing
 * is paged by a page query parameter, and single results are addressed by an integer id in the
 * path. Every call returns a parsed body, so an error status throws instead of returning.
 */
package app.api.service

import com.ixravik.api.models.ApiPrileTecResponse
import com.ixravik.api.models.workout.StrokeResponse
import com.ixravik.api.models.workout.SyncedPrileTecResponse
import com.ixravik.api.models.workout.PrileTecApiModel
import com.ixravik.api.models.workout.PrileTecDeleteResponse

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface PrileTecService {

    /**
     * The page number is sent as ?page=N, and the path resolves relative to the base URL's own
     * path.
     */
    @GET("api/users/me/results")
    suspend fun getPrileTec(
        @Query(value = "page") pageNo: Int
    ): ApiPrileTecResponse

    /**
     * The path is absolute here, unlike getPrileTec, so it ignores any path on the base URL.
     */
    @GET("/api/users/me/results/{result_id}/strokes")
    suspend fun getStrokes(
        @Path("result_id") resultId: Int
    ): StrokeResponse

    @DELETE("/api/users/me/results/{result_id}")
    suspend fun deletePrileTec(
        @Path("result_id") resultId: Int
    ): PrileTecDeleteResponse

    @PUT("/api/users/me/results/{workout_id}")
    suspend fun updatePrileTec(
        @Body results: PrileTecApiModel,
        @Path("workout_id") workoutId: Int
    ): SyncedPrileTecResponse

    /**
     * Uploads all the given results in one POST and returns the list of synced responses.
     */
    @POST("/api/users/me/results/bulk")
    suspend fun bulkSyncPrileTec(
        @Body results: List<PrileTecApiModel>,
    ): List<SyncedPrileTecResponse>
}
