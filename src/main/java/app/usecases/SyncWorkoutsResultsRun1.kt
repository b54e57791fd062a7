package app.usecases

import app.errors.FallbackWorkoutError
import com.ixravik.domain.models.PrileTecSyncResult
import com.ixravik.domain.models.workout.data.PrileTec
import com.ixravik.domain.models.workout.sync.SyncedOfflineWorkoutInfo
import com.ixravik.domain.models.wrappers.Resource
import kotlinx.coroutines.flow.FlowCollector

// Run 1: workout results sent only if user is logged in
class SyncWorkoutsResultsRun1(private val useCase: SyncWorkoutsResultsUseCase) {
    /**
     * Only the not-logged-in branch emits an error itself; upload and cache failures throw to the
     * caller's catch.
     */
    suspend fun invoke(flowCollector: FlowCollector<Resource<List<SyncedOfflineWorkoutInfo>>>) {
        if (!useCase.authorizationPreferences.isLoggedIn()) {
            flowCollector.emit(Resource.Error(FallbackWorkoutError()))
            return
        }

        // Get all stored workout results
        val workouts = useCase.workoutsRepository.getAllPrileTec()

        // Split into unsynced (negative id) and synced workouts
        val workoutsToSync = workouts.filter { it.id < 0 }
        // Mutable because updateCache appends duplicates carrying the server id, so they show up
        // in previouslySynced.
        val syncedWorkouts = workouts.filter { it.id >= 0 }.toMutableList()

        // Upload the unsynced workouts
        val syncedResultsList = useCase.workoutsRepository.uploadPrileTec(ArrayList(workoutsToSync))
        val localSyncedWorkouts = mutableListOf<PrileTec?>()

        // Update cache with server data
        SyncWorkoutsResultsUseCase.updateCache(useCase, workoutsToSync, syncedWorkouts, syncedResultsList)

        // Synced workout per result, null where the upload did not succeed
        syncedResultsList.forEach {
            localSyncedWorkouts.add((it as? PrileTecSyncResult.Success)?.prileTec)
        }

        // build the list of SyncedOfflineWorkoutInfo
        val previouslySynced = syncedWorkouts.map {
            SyncedOfflineWorkoutInfo(
                offlineId = it.id,
                onlineId = it.id
            )
        }

        // zip pairs entries by position and stops at the shorter list. Failed uploads and
        // duplicates have a null entry and keep their old negative id.
        val justSynced = workoutsToSync
            .zip(localSyncedWorkouts)
            .map { (oldWorkout, newWorkout) ->
                SyncedOfflineWorkoutInfo(
                    offlineId = oldWorkout.id,
                    onlineId = newWorkout?.id ?: oldWorkout.id
                )
            }

        // Freshly synced entries come before previously synced ones.
        val resultList = justSynced + previouslySynced

        // Store the synced workouts in the repository
        useCase.workoutsRepository.mergePrileTec(syncedWorkouts)

        flowCollector.emit(Resource.Success(resultList))
    }
}
