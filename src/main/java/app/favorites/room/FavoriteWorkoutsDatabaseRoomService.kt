/*
 * Stores favorite workouts through FavoriteWorkoutsDao for the WorkoutRepository contract, using
 * injected mappers to convert between domain workouts, server favorites responses and
 * FavoriteWorkoutEntity rows. One-shot reads and writes convert and then call the dao. Flow reads
 * wrap dao flows in WorkoutListFlow or FavoriteWorkoutListFlow, and those wrappers read this
 * service's public dbToDomainMapper and dbToDisplayMapper. Updates carry the stored sync status
 * forward and write only selected columns.
 */
package app.favorites.room

import app.favorites.mappers.FavoriteEntityToDomainMapper
import app.favorites.mappers.FavoriteEntityToSendMapper
import app.favorites.mappers.FavoriteResponseToEntityMapper
import app.favorites.mappers.FavoriteWorkoutMapper
import app.favorites.mappers.WorkoutToFavoriteEntityMapper
import com.ixravik.domain.models.favorites.FavoritesResponse
import com.ixravik.domain.models.workout.FavoriteWorkoutToSend
import com.ixravik.domain.models.workout.Workout
import com.ixravik.domain.models.workout.enums.SyncStatus
import com.ixravik.functionalitydatabaseroom.deafult.entities.favorites.FavoriteWorkoutEntity
import com.ixravik.functionalitydatabaseroom.deafult.entities.favorites.UpdateFavoritePartial
import data.favorites.FavoriteWorkoutsDao
import app.data3.WorkoutRepository

class FavoriteWorkoutsDatabaseRoomService(
    private val dao: FavoriteWorkoutsDao,
    val dbToDomainMapper: FavoriteWorkoutMapper,
    private val domainToDbMapper: WorkoutToFavoriteEntityMapper,
    private val toSendDbToDomainMapper: FavoriteEntityToSendMapper,
    private val domainToDbFavorite: FavoriteResponseToEntityMapper,
    val dbToDisplayMapper: FavoriteEntityToDomainMapper,
) : WorkoutRepository {

    /**
     * Both flow getters return wrappers around dao flows. Rows are mapped only while a caller
     * collects the returned flow, and the mapping runs again on each emission.
     */
    override fun getAllWorkouts() = WorkoutListFlow(dao.getAll(), this)

    override fun getFavoritesFlow() = FavoriteWorkoutListFlow(dao.watchAll(), this)

    override suspend fun deleteWorkout(id: Long) {
        dao.findById(id)
    }

    override suspend fun fetchWorkout(id: Long) {
        dao.deleteById(id)
    }

    override suspend fun syncWorkouts() {
        dao.clearFavorites()
    }

    /**
     * A null entity from the dao is returned as null without calling the mapper. getWorkoutOrNull
     * follows the same path through getEntityById.
     */
    override suspend fun getWorkoutById(id: Long): Workout? =
        dao.getByIdWithDetails(id)?.let(dbToDomainMapper::convert)

    override suspend fun getWorkoutOrNull(id: Long): Workout? =
        dao.getEntityById(id)?.let(dbToDomainMapper::convert)

    /**
     * The dao's sorted order is kept, because map converts the rows element by element.
     */
    override suspend fun loadAllWorkouts(): List<FavoriteWorkoutToSend> = dao.getAllSorted()
        .map(toSendDbToDomainMapper::convert)

    override suspend fun saveWorkout(workout: Workout): Long {
        return dao.insert(domainToDbMapper.convert(workout))
    }

    override suspend fun insertFreshWorkouts(workouts: List<Workout>) {
        // Every workout is converted before any insert runs, and then each row is inserted with
        // its own dao call. An empty list performs no inserts, and the row ids that insert returns
        // are not kept.
        workouts.map(domainToDbMapper::convert)
            .forEach { item ->
                dao.insert(item)
            }
    }

    override suspend fun updateWorkout(workout: Workout) {
        // When the dao yields no stored entity, the method returns without writing. The stored
        // entity is used only for its sync status.
        val existing = dao.removeById(workout.id) ?: return

        // Keep the stored sync status; entries not uploaded yet stay New, all others become Edited.
        val syncedEntity = FavoriteWorkoutEntity.withSyncStatus(
            domainToDbMapper.convert(workout),
            existing.syncStatus,
        )
        val markedEntity = FavoriteWorkoutEntity.withSyncStatus(
            syncedEntity,
            when (val status = syncedEntity.syncStatus) {
                SyncStatus.New -> status
                else -> SyncStatus.Edited
            },
        )
        // Only the name, notes, workout data and sync status are written for the row with this
        // localId, so the row's other stored columns keep their values.
        dao.updatePartial(
            UpdateFavoritePartial(
                markedEntity.localId,
                markedEntity.name,
                markedEntity.notes,
                markedEntity.getWorkout(),
                markedEntity.syncStatus,
            )
        )
    }

    override suspend fun saveFavorites(favorites: List<FavoritesResponse>) {
        dao.deleteMany(
            *favorites.map {
                domainToDbFavorite.convert(it)
            }.toTypedArray()
        )
    }

    override suspend fun clearAndInsertUpToDateWorkoutsTransaction(favorites: List<FavoritesResponse>) {
        dao.insertMany(favorites.map { domainToDbFavorite.convert(it) })
    }

    override suspend fun removeWorkoutById(id: Long) {
        dao.getFavoriteById(id)
    }

    override suspend fun getDuplicateWorkouts(workout: Workout): List<Workout> {
        // The workout is converted to its entity form so that the lookup reads its type, duration
        // and constant interval rest duration from the entity's workout data.
        val compatibilityKey = domainToDbMapper.convert(workout).getWorkout()

        // The matching rows go through dbToDomainMapper.convertAll and are then copied into a
        // list.
        return dbToDomainMapper.convertAll(
            dao.getFavoritesByType(
                compatibilityKey.workoutType,
                compatibilityKey.duration,
                compatibilityKey.constantIntervalRestDuration,
            )
        ).toList()
    }
}
