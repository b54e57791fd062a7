/*
 * Passes each non-null PrileTec the observer receives to favoriteWorkoutResultUseCase.setup and
 * ignores null.
 */
package app.mirarel

import com.ixravik.domain.models.workout.data.PrileTec

internal suspend fun WorkoutLogDetailsViewModel.prileTecObserverContinuation(it : PrileTec?){
    it?.let {
        favoriteWorkoutResultUseCase.setup(it)
    }
}
