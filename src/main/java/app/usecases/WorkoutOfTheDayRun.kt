/*
 * Emits Loading, then fetches the workout of the day from the repository and emits it as Success;
 * a failing fetch ends the flow with its exception.
 */
package app.usecases

import com.ixravik.domain.models.WorkoutOfTheDay
import com.ixravik.domain.models.wrappers.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal class WorkoutOfTheDayRun(
    private val useCase: WorkoutOfTheDayFlow,
) {
    fun run(): Flow<Resource<WorkoutOfTheDay>> = flow {
        emit(Resource.Loading())

        val workout = useCase
            .workoutOfTheDayRepository
            .getWorkoutOfTheDay()

        emit(Resource.Success(workout))
    }
}
