/*
 * Implements the domain workout repository by forwarding each call to a local workout store; the
 * remote favorites service is used only by downloadAndStoreFavorites, which pulls favorites and
 * hands them to the store's clear-and-insert transaction. Flow-returning members expose the
 * store's flow directly, while saveWorkouts waits for the first emission and returns that single
 * snapshot.
 */
package app.data2

import app.data3.FavoritesSyncRepository
import app.data3.WorkoutRepository
import com.ixravik.domain.models.favorites.FavoritesResponse
import com.ixravik.domain.models.workout.FavoriteWorkout
import com.ixravik.domain.models.workout.FavoriteWorkoutToSend
import com.ixravik.domain.models.workout.Workout
import com.ixravik.domain.models.workout.enums.WorkoutType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

class FavoritesRepositoryImpl(
    private val favoritesDbService: WorkoutRepository,
    private val favoritesApiService: FavoritesSyncRepository
) : app.domain.WorkoutRepository {

    override suspend fun loadWorkoutById(id: Long) {
        favoritesDbService.deleteWorkout(id)
    }

    override suspend fun deleteWorkoutById(id: Long) {
        favoritesDbService.fetchWorkout(id)
    }

    override fun getFavoriteWorkouts(): Flow<List<FavoriteWorkout>?> {
        return favoritesDbService.getFavoritesFlow()
    }

    override suspend fun mergeFavoriteWorkouts(localIds: List<Long>, favorites: List<FavoritesResponse>) {
        favoritesDbService.saveFavorites(favorites)
    }

    /**
     * Suspends until the store's workout flow emits once, returns that list and ignores every
     * later emission.
     */
    override suspend fun saveWorkouts() = favoritesDbService.getAllWorkouts().first()

    override suspend fun getFavoriteWorkoutsToSend(): List<FavoriteWorkoutToSend> {
        return favoritesDbService.loadAllWorkouts()
    }

    override suspend fun clearFavoriteWorkouts() {
        favoritesDbService.syncWorkouts()
    }

    override suspend fun downloadAndStoreFavorites() {
        // If the pull throws, the exception propagates and the clear-and-insert is never reached,
        // so stored workouts stay as they were.
        val favorites = favoritesApiService.pullFavorites()
        favoritesDbService.clearAndInsertUpToDateWorkoutsTransaction(favorites)
    }

    override suspend fun removeFavoriteWorkout(id: Long) = favoritesDbService.getWorkoutById(id)

    /**
     * Only the nine listed single and interval types are checked against the store for duplicates.
     * IntervalVariable and every other type give an empty list. For example, a SingleTime workout
     * returns whatever matches the store finds, while an IntervalVariable workout always returns
     * none.
     */
    override suspend fun saveWorkout(workout: Workout) =
        when (workout.workoutType) {
            WorkoutType.SingleTime,
            WorkoutType.SingleTimeSplits,
            WorkoutType.SingleDistance,
            WorkoutType.SingleDistanceSplits,
            WorkoutType.SingleCaloriesSplits,
            WorkoutType.IntervalTime,
            WorkoutType.IntervalDistance,
            WorkoutType.IntervalCalorie,
            WorkoutType.IntervalVariableUndefinedRest -> {
                favoritesDbService.getDuplicateWorkouts(workout)
            }

            WorkoutType.IntervalVariable -> {
                emptyList()
            }

            else -> {
                emptyList()
            }
        }

    override suspend fun updateWorkout(workout: Workout) = favoritesDbService.saveWorkout(workout)

    override suspend fun deleteWorkout(workout: Workout) {
        favoritesDbService.updateWorkout(workout)
    }

    override suspend fun getWorkoutById(id: Long) = favoritesDbService.getWorkoutOrNull(id)

    override suspend fun fetchWorkoutById(id: Long) {
        favoritesDbService.removeWorkoutById(id)
    }
}
