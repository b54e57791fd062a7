/*
 * Contract for the favourite workout of the day: checking availability for a date, reading
 * (possibly null), saving or clearing the favourite, loading the workout, saving favourites
 * responses and exposing a status flow.
 */
package app.domain

import app.data2.FavoriteStatusFlow
import com.ixravik.domain.models.WorkoutOfTheDay
import com.ixravik.domain.models.favorites.FavoriteWodInfo
import com.ixravik.domain.models.favorites.FavoritesResponse
import java.util.Date

interface FavoriteWodRepository {
    fun isWodAvailable(date: Date): Boolean

    fun getFavoriteWod(): FavoriteWodInfo?

    suspend fun getWorkoutOfTheDay(): WorkoutOfTheDay

    fun clearFavoriteWod()

    fun saveFavoriteWod(favoriteWodInfo: FavoriteWodInfo)

    suspend fun saveFavorites(list: List<FavoritesResponse>)

    fun getStatus(): FavoriteStatusFlow
}
