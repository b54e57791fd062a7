/*
 * After a two-second pause, starts an unnamed JustRow workout through the view model's
 * start-workout use case and stores the result in rejoinResultLive.
 */
package app.zenronor

import androidx.lifecycle.viewModelScope
import com.ixravik.domain.models.Value
import com.ixravik.domain.models.workout.Workout
import com.ixravik.domain.models.workout.enums.WorkoutType
import kotlinx.coroutines.delay

internal class StartJustRowWorkout(
    private val viewModel: ZenroNorViewModel,
) {
    suspend operator fun invoke() {
        // The delay is cancellable, so cancelling the calling coroutine here means no workout
        // starts.
        delay(2000)
        val workout = Workout(
            workoutType = WorkoutType.JustRow,
            nameValue = Value.NoData()
        )
        viewModel.startWorkoutUseCase.launch(viewModel.viewModelScope, workout) { result ->
            @Suppress("UNCHECKED_CAST")
            viewModel.rejoinResultLive.value = result as com.ixravik.domain.models.wrappers.Resource<Unit>?
        }
    }
}
