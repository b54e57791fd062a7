/*
 * Stores the workout among recent workouts unless it is a just-row or unknown type, sends it over
 * Bluetooth, and emits one result telling whether sending succeeded.
 */
package app.usecases

import com.ixravik.domain.models.workout.Workout
import com.ixravik.domain.models.workout.enums.WorkoutType
import com.ixravik.domain.models.wrappers.Resource
import kotlinx.coroutines.flow.FlowCollector
import app.errors.DefaultException

class StartWorkoutContinuation(val workout: Workout?, val owner: SaveRecentWorkoutUseCase) {

    suspend fun FlowCollector<Resource<Unit>>.invoke() {
        // A null workout emits an error; the next line's return is still needed because emitting
        // does not end the function.
        workout ?: emit(Resource.Error(IllegalStateException()))
        workout ?: return

        if (workout.workoutType !in listOf(
                WorkoutType.JustRow,
                WorkoutType.JustRowSplits,
                WorkoutType.Unknown
            )
        )
            owner.recentWorkoutsPreferences.saveWorkout(workout)

        if (owner.bluetoothManager.sendWorkout(workout))
            emit(Resource.Success(Unit))
        else
            emit(Resource.Error(DefaultException()))
    }
}
