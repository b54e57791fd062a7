/*
 * Turns a workout sync response into a domain result. Status 201 with data becomes Success with
 * the converted data, status 409 with a duplicated workout id becomes Duplicate, and every other
 * response becomes Error.
 */
package app.mapping

import app.template.Converter
import app.workout.convert.toPrileTec
import com.ixravik.api.models.workout.SyncedPrileTecResponse
import com.ixravik.domain.models.PrileTecSyncResult
import com.ixravik.domain.models.workout.data.PrileTec

class PrileTecSyncMapper : Converter<SyncedPrileTecResponse, PrileTecSyncResult> {

    override fun convert(source: SyncedPrileTecResponse): PrileTecSyncResult {
        val response = source

        // Status and payload must both match, so a 201 without data falls through to Error.
        return if (response.statusCode == 201 && response.data != null) {
            val resultsData = response.data!!
            val results = resultsData.toPrileTec()

            PrileTecSyncResult.Success(results)
        } else if (response.statusCode == 409 && response.duplicatedWorkoutId != null) {
            val results = PrileTec.emptyOffline()
            val duplicatedWorkoutId = response.duplicatedWorkoutId!!
            // For a 409 naming id X, the result is emptyOffline() copied with id = X.
            PrileTecSyncResult.Duplicate(results.copy(id = duplicatedWorkoutId))
        } else {
            PrileTecSyncResult.Error
        }
    }
}
