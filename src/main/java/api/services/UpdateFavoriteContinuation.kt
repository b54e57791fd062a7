/*
 * Converts one favorite with the service's mapper and sends it to the endpoint as an update keyed
 * by its id.
 */
package api.services

import com.ixravik.domain.models.favorites.FavoriteForSync

class UpdateFavoriteContinuation(
    private val service: FavoritesApiServiceImpl,
    private val sync: FavoriteForSync,
) {
    suspend operator fun invoke() {
        service.favoritesEndpoint.updateFavorite(sync.id, service.mapper.convert(sync))
    }
}
