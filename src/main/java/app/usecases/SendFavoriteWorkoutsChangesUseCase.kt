/*
 * Sends local favorite workout changes to a sync service and then refreshes local workout data,
 * with one subclass per kind of change: delete, update and upload of new favorites. Each subclass
 * passes the favorites through an API call and then a repository call. Update falls back to
 * UploadNew for any favorite the server reports as not found.
 */
package app.usecases

import app.data3.FavoritesSyncRepository
import app.domain.FavoriteWodRepository
import app.domain.WorkoutRepository
import com.ixravik.domain.models.favorites.FavoriteForSync
import com.ixravik.domain.models.favorites.FavoriteWodInfo

sealed class SendFavoriteWorkoutsChangesUseCase(
    val favoritesRepository: WorkoutRepository,
    val favoritesApiService: FavoritesSyncRepository
) {
    abstract suspend fun performAction(favorites: List<FavoriteForSync>)

    class Delete(
        favoritesRepository: WorkoutRepository,
        favoritesApiService: FavoritesSyncRepository
    ) : SendFavoriteWorkoutsChangesUseCase(favoritesRepository, favoritesApiService) {
        override suspend fun performAction(favorites: List<FavoriteForSync>) {
            // Each favorite is handled on its own. Any failure other than
            // FavoriteNotFoundException is swallowed and the loop moves on. A not-found result
            // counts like a successful delete and still refetches the local workout.
            favorites.requireNoNulls().forEach { favorite ->
                runCatching { favoritesApiService.deleteFavorite(favorite.id) }.onSuccess {
                    favoritesRepository.fetchWorkoutById(favorite.localId)
                }.onFailure {
                    if (it is FavoriteNotFoundException) favoritesRepository.fetchWorkoutById(
                        favorite.localId
                    )
                }
            }
        }
    }

    class Update(
        favoritesRepository: WorkoutRepository,
        private val wodRepository: FavoriteWodRepository,
        favoritesApiService: FavoritesSyncRepository
    ) : SendFavoriteWorkoutsChangesUseCase(favoritesRepository, favoritesApiService) {
        override suspend fun performAction(favorites: List<FavoriteForSync>) {
            // Only the push sits inside runCatching, so an exception from the follow-up repository
            // call or from the fallback upload escapes and stops the remaining favorites.
            favorites.forEach { favorite ->
                runCatching {
                    favoritesApiService.pushFavorite(favorite)
                }.onSuccess {
                    favoritesRepository.loadWorkoutById(favorite.localId)
                }.onFailure {
                    // Unknown on the server: upload it as a new favorite instead
                    if (it is FavoriteNotFoundException) UploadNew(
                        favoritesRepository,
                        wodRepository,
                        favoritesApiService
                    ).performAction(listOf(favorite))
                }
            }
        }
    }

    class UploadNew(
        favoritesRepository: WorkoutRepository,
        private val wodRepository: FavoriteWodRepository,
        favoritesApiService: FavoritesSyncRepository
    ) : SendFavoriteWorkoutsChangesUseCase(favoritesRepository, favoritesApiService) {

        // Flags the favorite whose local id matches the unsynced favorite WOD
        suspend fun List<FavoriteForSync>.copyWithUnsyncedFlag(): List<FavoriteForSync> {
            // This is null unless the stored favorite WOD is the unsynced kind; with an unsynced
            // localId of 7 and favorites at localIds 3 and 7, only the second is flagged.
            val unsyncedLocalId =
                (wodRepository.getFavoriteWod() as? FavoriteWodInfo.UnsyncedFavoriteWodInfo)?.localId
            return map {
                // With no unsynced favorite WOD, every item gets isCreatedFromWod = false.
                it.copy(isCreatedFromWod = unsyncedLocalId != null && it.localId == unsyncedLocalId)
            }
        }

        override suspend fun performAction(favorites: List<FavoriteForSync>) {
            // The flag is set before the call so the server gets it. The returned items are stored
            // first, then merged against the original local ids in input order.
            val withUnsyncedInfo = favorites.copyWithUnsyncedFlag()
            val items = favoritesApiService.syncFavorites(withUnsyncedInfo)
            wodRepository.saveFavorites(items)
            favoritesRepository.mergeFavoriteWorkouts(
                favorites.map(FavoriteForSync::localId), items
            )
        }
    }
}
