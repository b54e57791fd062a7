/*
 * Holds one stroke sample of a workout as a cache entry, keyed by workoutId and stroke number;
 * only those two and isOffline are required.
 */
package com.ixravik.domain.models.workout.data

import com.squareup.moshi.JsonClass

import com.ixravik.domain.models.cache.CacheEntry

@JsonClass(generateAdapter = true)
data class WorkoutStrokeData(
    override val isOffline: Boolean,
    val number: Int,
    val workoutId: Int,
    // All optionals
    val time: Double?,
    val distance: Double?,
    val pace: Double?,
    val strokeRate: Int?,
    val heartRate: Int?
) : CacheEntry {

    /**
     * Workout 12, stroke 3 gives "12.stroke.3", so the id changes whenever updatedToSynced swaps
     * workoutId.
     */
    override val cacheId: String
        get() = "$workoutId.stroke.$number"
    override val documentType: String = Companion.documentType

    companion object {
        val documentType = WorkoutStrokeData::class.simpleName ?: ""
    }

    /**
     * Returns a copy; the receiver keeps its old workoutId and offline flag.
     */
    fun updatedToSynced(workoutId: Int): WorkoutStrokeData {
        return copy(
            isOffline = false,
            workoutId = workoutId
        )
    }
}
