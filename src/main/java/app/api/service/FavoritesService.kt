/*
 * Covers the current user's favorites with one read, a per-id update and delete, and a bulk
 * create. The paths have no leading slash, so they resolve under any path on the base URL.
 */
package app.api.service

import com.ixravik.api.models.workout.favorite.FavoriteRequestApiModel
import com.ixravik.domain.models.favorites.FavoritesEnvelope
import com.ixravik.domain.models.favorites.NestedFavoritesResponse

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface FavoritesService {

    @GET("api/users/me/favorites")
    suspend fun getFavorites(
    ): FavoritesEnvelope

    /**
     * Update and delete return Response<Unit>, so a failed status comes back to the caller as a
     * value rather than as an exception.
     */
    @PUT("api/users/me/favorites/{id}")
    suspend fun updateFavorite(
        @Path("id") id: Long,
        @Body favorite: FavoriteRequestApiModel,
    ): Response<Unit>

    @DELETE("api/users/me/favorites/{id}")
    suspend fun deleteFavorite(
        @Path("id") id: Long,
    ): Response<Unit>

    @POST("api/users/me/favorites/bulk")
    suspend fun bulkCreateFavorites(
        @Body favorites: List<FavoriteRequestApiModel>,
    ): List<NestedFavoritesResponse>
}
