/*
 * Contract that loads, suspending, the list of LegacyCompletePrileTec records.
 */
package app.domain

import com.ixravik.domain.models.workout.data.legacy.LegacyCompletePrileTec

interface LegacyPrileTecSource {
    suspend fun fetchLegacyPrileTec(): List<LegacyCompletePrileTec>
}
