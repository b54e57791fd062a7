package app.data3

import com.ixravik.domain.models.favorites.FavoriteForSync
import com.ixravik.domain.models.favorites.FavoritesResponse

/**
 * Deletes, pulls, pushes and bulk-syncs favorites. Bulk sync returns the favorites the server
 * created.
 */
interface FavoritesSyncRepository {
    suspend fun deleteFavorite(id: Long)

    suspend fun pullFavorites(): List<FavoritesResponse>

    suspend fun pushFavorite(favorite: FavoriteForSync)

    suspend fun syncFavorites(favorites: List<FavoriteForSync>): List<FavoritesResponse>
}
