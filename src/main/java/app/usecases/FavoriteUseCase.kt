/*
 * Toggles a workout's favorite status in a workout repository and publishes the result as an (is
 * favorite, workout) pair in workoutState, with currentWorkout mirroring the workout. When
 * currentWorkout is empty, addOrRemoveFavoriteWorkout adopts a stored workout whose type and goals
 * match, or stores the given one. When currentWorkout is set, it is stored if no match exists and
 * removed otherwise. Removal also clears the stored workout-of-the-day info if that info resolves
 * to the same id.
 */
package app.usecases

import app.domain.FavoriteWodRepository
import app.domain.WorkoutRepository
import com.ixravik.domain.models.favorites.FavoriteWodInfo
import com.ixravik.domain.models.workout.Workout
import kotlinx.coroutines.flow.MutableStateFlow

class FavoriteUseCase(val favoritesRepository: WorkoutRepository,
                      val workoutOfTheDayRepository: FavoriteWodRepository,
                      val sync: Startable) {

    // (is favorite, workout)
    val workoutState = MutableStateFlow<Pair<Boolean, Workout?>>(false to null)
    var currentWorkout: Workout? = null

    suspend fun addOrRemoveFavoriteWorkout(w: Workout) {
        val current = currentWorkout
        // When a workout is already current, the argument is ignored and the current workout is
        // toggled instead.
        if (current == null) { handleAddingNewFavorite(w) }
        else { handlePreviouslySetWorkout(current) }
        sync.start()
    }

    suspend fun updateFavoriteWorkout(w: Workout) {
        currentWorkout?.let {
            val updatedWorkout = w.copy(id = it.id)
            // Workout supports copy, so this comparison covers every field: re-applying identical
            // data skips storage and sync.
            if(currentWorkout != updatedWorkout) {
                favoritesRepository.deleteWorkout(updatedWorkout)
                updateCurrentWorkout(updatedWorkout)
                sync.start()
            }
        }
    }

    suspend fun handlePreviouslySetWorkout(w: Workout) {
        val findMatching = findWorkoutIfSavedAsFavorite(w)
        if (findMatching == null) { addOrOverwriteDuplicateFavoriteWorkout(w) }
        else removeFavoriteWorkout(w)
    }

    suspend fun removeFavoriteWorkout(w: Workout) {
        removeWODInfoIfWorkoutIsCreatedFromWOD(w)
        favoritesRepository.deleteWorkoutById(w.id)
        // The removed workout stays in the pair, so observers still know which workout lost its
        // favorite status.
        workoutState.value = (false to w)
        currentWorkout = null
    }

    suspend fun removeWODInfoIfWorkoutIsCreatedFromWOD( workout: Workout) {

        // Synced info is resolved by remoteId and unsynced info by localId; null info yields null,
        // so the id check is skipped.
        when(val wodInfo: FavoriteWodInfo? = workoutOfTheDayRepository.getFavoriteWod()) {
            null -> null
            is FavoriteWodInfo.SyncedFavoriteWodInfo -> {
                favoritesRepository.removeFavoriteWorkout(wodInfo.remoteId)
            }
            is FavoriteWodInfo.UnsyncedFavoriteWodInfo -> {
                favoritesRepository.getWorkoutById(wodInfo.localId)
            }
        }?.let { foundWod ->
            if (workout.id == foundWod.id) workoutOfTheDayRepository.clearFavoriteWod()
        }
     }

    suspend fun handleAddingNewFavorite(w: Workout) {
        val findMatching = findWorkoutIfSavedAsFavorite(w)

        if (findMatching == null) addOrOverwriteDuplicateFavoriteWorkout(w)
        else {
            workoutState.value = (true to findMatching)
            currentWorkout = findMatching
        }
    }

    suspend fun findWorkoutIfSavedAsFavorite(w: Workout): Workout? {
        // Matching uses currentWorkout when set, not the argument.
        val current = currentWorkout ?: w
        val favWorkouts = favoritesRepository.saveWorkouts()

        // Only type and goals are compared, so workouts that differ in other fields still count as
        // the same favorite.
        return favWorkouts.find { f ->
            ((f.workoutType == current.workoutType) &&
                    (f.workoutGoals == current.workoutGoals))
        }
    }

    suspend fun addOrOverwriteDuplicateFavoriteWorkout(workout: Workout) {
        val sameWorkout = favoritesRepository.saveWorkout(workout)

        // On a non-empty result, the first entry's id is kept so the given workout takes over that
        // stored entry.
        val refreshedTemplate = if(sameWorkout.isNotEmpty()) {
            val favoriteWorkoutId = sameWorkout.first().id
            val workoutWithUpdatedTimestamp = workout.copy(id = favoriteWorkoutId)
            favoritesRepository.deleteWorkout(workoutWithUpdatedTimestamp)
            workoutWithUpdatedTimestamp
        } else {
            // A null id from updateWorkout leaves the workout's own id unchanged.
            favoritesRepository.updateWorkout(workout)?.let { newWorkoutId ->
                workout.copy(id = newWorkoutId)
            } ?: workout
        }

        workoutState.value = (true to refreshedTemplate)
        currentWorkout = refreshedTemplate
    }

    /**
     * Returns true only for a non-null workout that differs from the current one; it is then
     * published as a favorite without calling sync.
     */
    fun updateCurrentWorkout(workout: Workout?): Boolean {
        if (workout != null) {
            if (currentWorkout != workout) {
                currentWorkout = workout
                workoutState.value = (true to workout)
                return true
            }
        }
        return false
    }

}
