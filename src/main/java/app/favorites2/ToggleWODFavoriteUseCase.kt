/*
 * Toggles the workout-of-the-day favorite. If wodRepository reports a WOD for the current date,
 * the stored favorite is removed. Otherwise the workout is saved and recorded as an unsynced
 * favorite. The starter runs after either branch.
 */
package app.favorites2

import app.domain.FavoriteWodRepository
import app.domain.WorkoutRepository
import app.usecases.Startable
import com.ixravik.domain.models.favorites.FavoriteWodInfo
import com.ixravik.domain.models.workout.Workout
import java.util.Date

class ToggleWODFavoriteUseCase (
    private val favoritesRepository: WorkoutRepository,
    private val wodRepository: FavoriteWodRepository,
    private val starter: Startable
) {

    suspend fun addWodToFavorites(workout: Workout) {
        // If updateWorkout returns null, nothing is recorded. Otherwise the returned local id is
        // paired with the current epoch milliseconds.
        val localId = favoritesRepository.updateWorkout(workout)?:return
        wodRepository.saveFavoriteWod(FavoriteWodInfo.UnsyncedFavoriteWodInfo(localId, Date().time))
    }

    suspend fun removeWodRelatedFavorite() {
        val wodFavoriteInfo = wodRepository.getFavoriteWod()
        // An unsynced record is looked up by its local id. A synced record goes through
        // removeFavoriteWorkout with its remote id. Either lookup may yield null.
        val workout = when (wodFavoriteInfo) {
            null -> null
            is FavoriteWodInfo.UnsyncedFavoriteWodInfo -> favoritesRepository.getWorkoutById(wodFavoriteInfo.localId)
            is FavoriteWodInfo.SyncedFavoriteWodInfo -> favoritesRepository.removeFavoriteWorkout(wodFavoriteInfo.remoteId)
        }
        workout?.run { favoritesRepository.deleteWorkoutById(id) }
        // The stored record is cleared even when no workout was found.
        wodRepository.clearFavoriteWod()
    }

    suspend fun toggle(workout: Workout) {
        val date = Date()
        if(wodRepository.isWodAvailable(date)) {
            removeWodRelatedFavorite()
        } else addWodToFavorites(workout)
        starter.start()
    }
}
