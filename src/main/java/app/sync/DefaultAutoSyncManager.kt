/*
 * Runs a workout sync each time the connectivity-restored flow emits Success, and publishes
 * progress as a StateFlow. The states are IdleEvent while a sync is running, SyncedEvent briefly
 * after success, and null otherwise. startAutoSyncJob launches the single collector, and
 * cancelSync stops it so that it can be started again. syncNow may also be called directly, and
 * the IdleEvent state keeps a second call from starting while a sync is in progress.
 */
package app.sync

import app.data.OfflineSyncManager
import app.data.OfflineSyncManager.OfflineSyncEvent
import app.usecases.GetConnectivityRestoredUseCase
import app.usecases.SyncWorkoutsResultsUseCase
import com.ixravik.domain.models.wrappers.Resource
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class DefaultAutoSyncManager(
    getConnectivityRestored: GetConnectivityRestoredUseCase,
    syncWorkoutsResults: SyncWorkoutsResultsUseCase,
    dispatcher: CoroutineDispatcher
) : OfflineSyncManager {

    private val connectivityRestored = getConnectivityRestored
    private val syncWorkouts = syncWorkoutsResults
    /**
     * With SupervisorJob, a failing child does not cancel the scope, so later launches still work.
     */
    private val scope = CoroutineScope(dispatcher + SupervisorJob())
    private var syncJob: Job? = null

    private val syncState = MutableStateFlow<OfflineSyncEvent?>(null)
    private val syncStatus: StateFlow<OfflineSyncEvent?> = syncState

    override fun startAutoSyncJob() {
        // A second call does nothing until cancelSync clears syncJob.
        if (syncJob != null) {
            return
        }

        syncJob = scope.launch {
            connectivityRestored.execute(null).collect { connectedResult ->
                when {
                    // After cancellation, an event that still arrives resets the status instead of
                    // syncing.
                    !isActive -> syncState.value = null
                    // syncNow suspends this collector, so later connectivity events wait until
                    // the sync finishes.
                    connectedResult is Resource.Success<*> -> syncNow()
                }
            }
        }
    }

    override fun observeStatus(): StateFlow<OfflineSyncEvent?> {
        return syncStatus
    }

    override suspend fun syncNow() {
        // IdleEvent serves as the in-progress marker, so a call during a running sync returns at
        // once.
        if (syncState.value == OfflineSyncEvent.IdleEvent.INSTANCE) {
            return
        }

        syncState.value = OfflineSyncEvent.IdleEvent.INSTANCE

        syncWorkouts.execute(Unit).collect { syncResult ->
            when (syncResult) {
                is Resource.Success -> {
                    // Observers see SyncedEvent for about 200 ms before it is cleared to null.
                    syncState.value = OfflineSyncEvent.SyncedEvent(syncResult.data)
                    delay(200)
                    syncState.value = null
                }
                is Resource.Error -> {
                    syncState.value = null
                }
                is Resource.Loading -> {
                    //Do nothing.
                }
            }
        }
    }

    override fun cancelSync() {
        syncJob?.cancel()
        // Clearing the reference lets a later startAutoSyncJob launch a new collector.
        syncJob = null
    }
}
