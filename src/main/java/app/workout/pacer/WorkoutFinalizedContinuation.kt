/*
 * Marks the finish as successful and reads results from PM memory to save them. It stops the
 * workout only if a termination mode is set and that read returns true.
 */
package app.workout.pacer

import com.ixravik.domain.models.workout.WorkoutTerminationMode
import com.ixravik.domain.models.wrappers.Resource

internal suspend fun AldeRexRootViewModel.onWorkoutFinalized() {
    finishFlowState.value = Resource.Success(Unit)
    val finished = getResultsFromPmMemoryAndSave()
    if (terminationMode != WorkoutTerminationMode.NONE && finished) {
        onWorkoutStopped()
    }
}
