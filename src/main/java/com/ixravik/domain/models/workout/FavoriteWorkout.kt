/*
 * A workout saved as a favorite, with local and remote ids.
 */
package com.ixravik.domain.models.workout

data class FavoriteWorkout(
    val localId: Long,
    val remoteId: Long,
    val workout: Workout,
)
