/*
 * Converts every favorite with the service's mapper, sends them in one bulk create call and keeps
 * each item's non-null data.
 */
package api.services

import com.ixravik.domain.models.favorites.FavoriteForSync

class UploadFavoritesContinuation(
    private val service: FavoritesApiServiceImpl,
    private val syncs: List<FavoriteForSync>,
) {
    suspend operator fun invoke() = service.favoritesEndpoint.bulkCreateFavorites(syncs.map { service.mapper.convert(it) }).mapNotNull { it.data }
}
