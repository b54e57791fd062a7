package app.mirarel

import com.ixravik.domain.models.workout.data.PrileTec

/**
 * Continuation logic for [WorkoutLogDetailsViewModel.toggleWorkoutFavorite].
 *
 * Converts the currently displayed [PrileTec] into a [Workout] and delegates
 * the toggle operation to the favorite use case.
 */
internal suspend fun WorkoutLogDetailsViewModel.toggleFavoriteContinuation() {
    // Does nothing when no results are displayed; otherwise the shown workout is converted and its
    // favorite state toggled.
    prileTecLiveData.value?.let { prileTec ->
        val workout = favoriteWorkoutResultUseCase.prileTecToWorkoutConverter.convert(prileTec)
        favoriteWorkoutResultUseCase.favoriteUseCase.addOrRemoveFavoriteWorkout(workout)
    }
}
