/*
 * A favorite prepared for syncing, paired with its current sync status.
 */
package com.ixravik.domain.models.workout

import com.ixravik.domain.models.favorites.FavoriteForSync
import com.ixravik.domain.models.workout.enums.SyncStatus

data class FavoriteWorkoutToSend(
    val workout: FavoriteForSync,
    val syncStatus: SyncStatus
)
