package data.favorites

import com.ixravik.domain.models.workout.enums.WorkoutType
import com.ixravik.functionalitydatabaseroom.deafult.entities.favorites.FavoriteWorkoutEntity
import com.ixravik.functionalitydatabaseroom.deafult.entities.favorites.UpdateFavoritePartial
import kotlinx.coroutines.flow.Flow
import java.util.ArrayList

interface FavoriteWorkoutsDao {
    suspend fun insertFavorite(favorite: FavoriteWorkoutEntity): Long

    suspend fun getFavoriteById(id: Long): FavoriteWorkoutEntity?

    suspend fun insert(favoriteWorkoutEntity: FavoriteWorkoutEntity): Long

    // Inserts the entity; when the insert was ignored (-1) the stored one is updated instead.
    suspend fun upsert(favoriteWorkoutEntity: FavoriteWorkoutEntity) {
        // When the insert returns -1, the row is updated in place rather than written again.
        if (insert(favoriteWorkoutEntity) == -1L) {
            updateFavorite(favoriteWorkoutEntity)
        }
    }

    suspend fun updateFavorite(favoriteWorkoutEntity: FavoriteWorkoutEntity)

    suspend fun updatePartial(vararg updateFavoritePartial: UpdateFavoritePartial)

    suspend fun countFor(id: Long): Int

    suspend fun findById(id: Long): FavoriteWorkoutEntity?

    suspend fun getByIdWithDetails(id: Long): Any?

    suspend fun loadById(id: Long): Any?

    suspend fun deleteById(id: Long)

    suspend fun clearFavorites()

    suspend fun getAllSorted():List<FavoriteWorkoutEntity>
    suspend fun getFavoritesByType(type: WorkoutType, limit: Int?, offset: Int?): List<FavoriteWorkoutEntity>

    suspend fun insertMany(workouts: ArrayList<FavoriteWorkoutEntity>)

    /**
     * Upserts run one by one in argument order, and an empty call does nothing.
     */
    suspend fun upsertMany(vararg workouts: FavoriteWorkoutEntity) {
        for (workout in workouts) {
            upsert(workout)
        }
    }

    /**
     * Emitted lists may contain null entries, so readers must skip them.
     */
    fun getAll(): Flow<List<FavoriteWorkoutEntity?>>

    fun watchAll(): Flow<List<FavoriteWorkoutEntity?>>

    suspend fun insertAll(workouts: List<FavoriteWorkoutEntity>)

    // Removes the stored favorites before inserting the given ones.
    suspend fun replaceAll(workouts: List<FavoriteWorkoutEntity>) {
        // The delete must come first, because deleting afterwards would also remove the rows just
        // inserted.
        deleteAll()
        insertAll(workouts)
    }

    suspend fun deleteAll()
}
