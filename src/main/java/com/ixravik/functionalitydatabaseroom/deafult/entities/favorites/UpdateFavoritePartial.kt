/*
 * Holds the fields for a partial update of a favorite row, found by localId; remoteId is not among
 * them.
 */
package com.ixravik.functionalitydatabaseroom.deafult.entities.favorites

import androidx.annotation.Keep
import com.ixravik.domain.models.workout.enums.SyncStatus

@Keep
data class UpdateFavoritePartial(
    val localId : Long,
    val name : String,
    val notes : String,
    val workout : WorkoutTemplateEntity,
    val syncStatus : SyncStatus,
)
