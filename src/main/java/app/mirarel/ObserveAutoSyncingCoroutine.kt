/*
 * Follows the auto-sync status flow for as long as the calling coroutine runs, driving
 * isRefreshing only while the loaded workout is offline. After a sync, the workout's offline id is
 * matched against the synced pairs and, if found, the workout is reloaded under its online id.
 */
package app.mirarel

import app.data.OfflineSyncManager
import kotlinx.coroutines.flow.collect

suspend fun observeAutoSyncing(viewModel: WorkoutLogDetailsViewModel) {
    var previousSyncStatus: OfflineSyncManager.OfflineSyncEvent? = null
    viewModel.autoSyncManager.observeStatus().collect { syncStatus ->
        val workout = viewModel.prileTecLiveData.value ?: return@collect
        if (workout.isOffline) {
            if (syncStatus is OfflineSyncManager.OfflineSyncEvent.IdleEvent) {
                viewModel.isRefreshing.value = true
            } else if (syncStatus is OfflineSyncManager.OfflineSyncEvent.SyncedEvent &&
                previousSyncStatus != null
            ) {
                val onlineId = syncStatus.syncedWorkouts
                    .firstOrNull { it.offlineId == workout.id }
                    ?.onlineId
                if (onlineId != null) {
                    val nextWorkout = workout.copy(
                        id = onlineId,
                    )
                    viewModel.loadWorkout(nextWorkout, forceSync = true)
                }
                viewModel.isRefreshing.value = false
            } else {
                viewModel.isRefreshing.value = false
            }
        }
        // Not reached for events that arrive while no workout is loaded, so a SyncedEvent counts
        // only after an earlier event was recorded.
        previousSyncStatus = syncStatus
    }
}
