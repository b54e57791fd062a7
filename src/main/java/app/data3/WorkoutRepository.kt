package app.data3

import com.ixravik.domain.models.favorites.FavoritesResponse
import com.ixravik.domain.models.workout.FavoriteWorkout
import com.ixravik.domain.models.workout.FavoriteWorkoutToSend
import com.ixravik.domain.models.workout.Workout
import kotlinx.coroutines.flow.Flow

/**
 * Local storage of favorite workouts. Only the two flows are read without suspending.
 */
interface WorkoutRepository {
    fun getAllWorkouts(): Flow<List<Workout>>

    fun getFavoritesFlow(): Flow<List<FavoriteWorkout>>

    /**
     * deleteWorkout, fetchWorkout and removeWorkoutById all take an id and return nothing.
     */
    suspend fun deleteWorkout(id: Long)

    suspend fun fetchWorkout(id: Long)

    suspend fun syncWorkouts()

    suspend fun getWorkoutById(id: Long): Workout?

    suspend fun getWorkoutOrNull(id: Long): Workout?

    suspend fun loadAllWorkouts(): List<FavoriteWorkoutToSend>

    /**
     * Returns the local id of the stored workout.
     */
    suspend fun saveWorkout(workout: Workout): Long

    suspend fun insertFreshWorkouts(workouts: List<Workout>)

    suspend fun updateWorkout(workout: Workout)

    /**
     * Favorites are saved either from sync responses or as the full up-to-date list.
     */
    suspend fun saveFavorites(favorites: List<FavoritesResponse>)

    suspend fun clearAndInsertUpToDateWorkoutsTransaction(favorites: List<FavoritesResponse>)

    suspend fun removeWorkoutById(id: Long)

    suspend fun getDuplicateWorkouts(workout: Workout): List<Workout>
}
