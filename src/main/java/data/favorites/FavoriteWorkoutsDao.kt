/*
 * Declares data access for stored favorite workouts: suspend calls for single and bulk writes and
 * reads, Flows for observing the whole list, and default methods that combine the abstract calls
 * into upsert and replace-all operations.
 */
package data.favorites

import com.ixravik.domain.models.workout.enums.WorkoutType
import com.ixravik.functionalitydatabaseroom.deafult.entities.favorites.FavoriteWorkoutEntity
import com.ixravik.functionalitydatabaseroom.deafult.entities.favorites.UpdateFavoritePartial
import kotlinx.coroutines.flow.Flow

interface FavoriteWorkoutsDao {
    suspend fun insertFavorite(favorite: FavoriteWorkoutEntity): Long

    suspend fun getFavoriteById(id: Long)

    suspend fun insert(favoriteWorkoutEntity: FavoriteWorkoutEntity): Long

    // Inserts the entity; when the insert was ignored (-1) the stored one is updated instead.
    suspend fun upsert(favoriteWorkoutEntity: FavoriteWorkoutEntity) {
        // Only a result of exactly -1 triggers the update; any other returned id counts as a
        // completed insert.
        if (insert(favoriteWorkoutEntity) == -1L) {
            updateFavorite(favoriteWorkoutEntity)
        }
    }

    suspend fun updateFavorite(favoriteWorkoutEntity: FavoriteWorkoutEntity)

    suspend fun updatePartial(vararg updateFavoritePartial: UpdateFavoritePartial)

    suspend fun getEntityById(id: Long): FavoriteWorkoutEntity?

    suspend fun findById(id: Long)

    suspend fun getByIdWithDetails(id: Long): FavoriteWorkoutEntity?

    suspend fun removeById(id: Long): FavoriteWorkoutEntity?

    suspend fun deleteById(id: Long)

    suspend fun clearFavorites()

    suspend fun getAllSorted():List<FavoriteWorkoutEntity>
    suspend fun getFavoritesByType(type: WorkoutType, duration: Int?, constantIntervalRestDuration: Int?): List<FavoriteWorkoutEntity>

    suspend fun insertMany(workouts: List<FavoriteWorkoutEntity>)

    suspend fun deleteMany(vararg workouts: FavoriteWorkoutEntity)

    suspend fun upsertAll(vararg workouts: FavoriteWorkoutEntity) {
        for (workout in workouts) {
            // Runs one upsert per item in argument order; calling it with no items does nothing.
            upsert(workout)
        }
    }

    /**
     * Both streams emit lists whose elements are typed nullable, so collectors must handle null
     * entries.
     */
    fun getAll(): Flow<List<FavoriteWorkoutEntity?>>

    fun watchAll(): Flow<List<FavoriteWorkoutEntity?>>

    suspend fun insertAll(workouts: List<FavoriteWorkoutEntity>)

    // Removes the stored favorites before inserting the given ones.
    suspend fun clearAndInsertUpToDateTransaction(workouts: List<FavoriteWorkoutEntity>) {
        deleteUpToDate()
        // With an empty list, only the deletion takes effect.
        insertAll(workouts)
    }

    suspend fun deleteUpToDate()
}
