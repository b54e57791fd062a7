/*
 * Pairs an offline workout id with its matching online id.
 */
package com.ixravik.domain.models.workout.sync

data class SyncedOfflineWorkoutInfo(val offlineId: Int, val onlineId: Int)
