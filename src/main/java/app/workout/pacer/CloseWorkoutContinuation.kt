/*
 * Stops the workout after any pending finish job completes, but only if the finish state is then
 * success or unset. Automatic finishes with no finish state first wait one second.
 */
package app.workout.pacer

import com.ixravik.domain.models.wrappers.Resource
import kotlinx.coroutines.delay

internal suspend fun AldeRexRootViewModel.closeWorkoutWithDelay(automaticFinish: Boolean) {
    if (automaticFinish && finishFlowState.value == null) {
        delay(1000)
    }
    // Wait for fetch results.
    finishFlowJob?.join()
    if (finishFlowState.value is Resource.Success || finishFlowState.value == null) {
        onWorkoutStopped()
    }
}
