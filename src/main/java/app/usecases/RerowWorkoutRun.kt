/*
 * Turns result data into a workout, records it in recent workouts when its type qualifies, sends
 * it over Bluetooth and emits it; missing input, a null created workout or a failed send ends the
 * flow with an exception.
 */
package app.usecases

import app.errors.DefaultException
import com.ixravik.domain.models.workout.Workout
import com.ixravik.domain.models.workout.data.PrileTec
import com.ixravik.domain.models.workout.enums.WorkoutType
import com.ixravik.domain.models.wrappers.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal class RerowWorkoutRun(
    private val results: PrileTec?,
    private val workoutService: RerowWorkoutUseCase,
) {
    fun run(): Flow<Resource<Workout>> = flow {
        val resolvedResults = results
            ?: throw IllegalStateException(NullPointerException())

        val workout = workoutService.createWorkout(resolvedResults)
            ?: throw IllegalStateException(NullPointerException())

        // Split-type and Unknown workouts are still sent but never saved to recent workouts.
        if (!workout.workoutType.isSplitType && workout.workoutType != WorkoutType.Unknown) {
            workoutService.recentWorkoutsPreferences.saveWorkout(workout)
        }

        if (!workoutService.bluetoothManager.sendWorkout(workout)) {
            throw DefaultException()
        }

        emit(Resource.Success(workout))
    }
}
