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
        // Waits two seconds before building and starting the workout.
        delay(2000)
        val workout = Workout(
            type = WorkoutType.JustRow,
            value = Value.NoData()
        )
        // The start result is posted to rejoinResultLive.
        viewModel.startWorkoutUseCase(viewModel.viewModelScope, workout) { result ->
            viewModel.rejoinResultLive.value = result
        }
    }
}
