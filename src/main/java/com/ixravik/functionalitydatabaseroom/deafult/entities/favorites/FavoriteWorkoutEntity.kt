/*
 * Holds one saved favorite workout: local and remote ids, sync status, name, notes and a private
 * workout template. The companion builds a copy that differs only in sync status.
 */
package com.ixravik.functionalitydatabaseroom.deafult.entities.favorites

import androidx.annotation.Keep
import com.ixravik.domain.models.workout.enums.SyncStatus

data class FavoriteWorkoutEntity(
    val localId : Long,
    val remoteId : Long,
    val syncStatus : SyncStatus,
    val name : String,
    val notes : String,
    @Keep
    private val workout : WorkoutTemplateEntity,
)
{
    companion object {

        // Copy of the given entity with only the sync status replaced.
        @JvmStatic
        fun withSyncStatus(
            entity : FavoriteWorkoutEntity,
            syncStatus : SyncStatus,
        ) : FavoriteWorkoutEntity =
            entity.run {
                // Builds the copy by passing each field through by hand; the template is read with
                // getWorkout().
                FavoriteWorkoutEntity(
                    localId = localId,
                    remoteId = remoteId,
                    syncStatus = syncStatus,
                    name = name,
                    notes = notes,
                    workout = getWorkout(),
                )
            }
    }

    /**
     * Public read access to the template, whose property is declared private.
     */
    fun getWorkout() = workout
}
