/*
 * Workouts are addressed by Long id. Several methods, such as loadWorkoutById, fetchWorkoutById
 * and downloadAndStoreFavorites, return Unit, so their effect shows only through later reads or
 * the getFavoriteWorkouts flow.
 */
package app.domain

import com.ixravik.domain.models.favorites.FavoritesResponse
import com.ixravik.domain.models.workout.FavoriteWorkout
import com.ixravik.domain.models.workout.FavoriteWorkoutToSend
import com.ixravik.domain.models.workout.Workout
import kotlinx.coroutines.flow.Flow

/**
 * Favorite workouts, stored locally and synced with the server. getFavoriteWorkouts is the only
 * read that does not suspend.
 */
interface WorkoutRepository {
    suspend fun loadWorkoutById(id: Long)

    suspend fun deleteWorkoutById(id: Long)

    /**
     * The emitted list is nullable, so a collector must tell null apart from an empty list.
     */
    fun getFavoriteWorkouts(): Flow<List<FavoriteWorkout>?>

    suspend fun mergeFavoriteWorkouts(localIds: List<Long>, favorites: List<FavoritesResponse>)

    suspend fun saveWorkouts(): List<Workout>

    suspend fun getFavoriteWorkoutsToSend(): List<FavoriteWorkoutToSend>

    suspend fun clearFavoriteWorkouts()

    suspend fun downloadAndStoreFavorites()

    suspend fun removeFavoriteWorkout(id: Long): Workout?

    suspend fun saveWorkout(workout: Workout): List<Workout>

    /**
     * Returns Long?, so a caller must handle a null id.
     */
    suspend fun updateWorkout(workout: Workout): Long?

    suspend fun deleteWorkout(workout: Workout)

    suspend fun getWorkoutById(id: Long): Workout?

    suspend fun fetchWorkoutById(id: Long)
}
