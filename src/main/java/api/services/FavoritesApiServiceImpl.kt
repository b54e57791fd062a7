/*
 * Sends local favorite changes to the remote favorites endpoint and returns what the server sends
 * back. Each public method runs its endpoint call inside runWithErrorReporting. The two private
 * helpers hold the bodies for bulk create and single update, and the mapper turns each
 * FavoriteForSync into a request model.
 */
package api.services

import api.service.BaseRemoteDataSource
import app.api.service.FavoritesService
import app.mapping.FavoriteToRequestMapper
import com.ixravik.api.models.workout.favorite.FavoriteRequestApiModel
import app.usecases.FavoriteNotFoundException
import com.ixravik.domain.models.favorites.FavoriteForSync
import com.ixravik.domain.models.favorites.FavoritesResponse
import com.squareup.moshi.Moshi
import java.net.HttpURLConnection
import app.data3.FavoritesSyncRepository
import workout.support.AnalyticsListener

class FavoritesApiServiceImpl(
    override val analyticsHelper: AnalyticsListener,
    internal val favoritesEndpoint: FavoritesService,
    internal val mapper: FavoriteToRequestMapper,
    moshi: Moshi
): BaseRemoteDataSource(moshi), FavoritesSyncRepository {


    override suspend fun syncFavorites(favorites: List<FavoriteForSync>): List<FavoritesResponse> {
        return runWithErrorReporting { handleUpload(favorites) }
    }

    override suspend fun pushFavorite(favorite: FavoriteForSync) {
        runWithErrorReporting { handleUpdateFavorite(favorite) }
    }

    override suspend fun pullFavorites(): List<FavoritesResponse> {
        return runWithErrorReporting {
            // A null response or a null data field yields an empty list, so callers get a list in
            // every case.
            favoritesEndpoint.getFavorites()?.data ?: emptyList()
        }
    }

    override suspend fun deleteFavorite(id: Long) {
        val response = runWithErrorReporting { favoritesEndpoint.deleteFavorite(id) }
        // The 404 check runs on the response after runWithErrorReporting returns, so a missing
        // favorite surfaces as FavoriteNotFoundException carrying the id. Every other status code
        // returns without error.
        if (response.raw().code == HttpURLConnection.HTTP_NOT_FOUND) {
            throw FavoriteNotFoundException(id)
        }
    }

    private suspend fun handleUpdateFavorite(favorite: FavoriteForSync) {
        // The id is passed separately from the mapped body.
        favoritesEndpoint.updateFavorite(favorite.id, mapper.convert(favorite))
    }

    private suspend fun handleUpload(values: List<FavoriteForSync>): List<FavoritesResponse> {
        // The cast treats the mapper's output as FavoriteRequestApiModel elements. Responses with
        // null data are dropped, so the returned list can be shorter than the input.
        @Suppress("UNCHECKED_CAST")
        val toPush = (mapper.convertAll(values) as Collection<FavoriteRequestApiModel>).toList()
        // The server answers with the favorites it created, each wrapped with its order.
        return favoritesEndpoint.bulkCreateFavorites(toPush).mapNotNull { it.data }
    }
}
