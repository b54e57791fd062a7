/*
 * Serves the favorite workout of the day from local storage and fetches the day's workout
 * remotely, keyed by the fixed current date passed to the formatter. A favorite is either
 * unsynced, holding a local id, or synced, holding a remote id. Once the server's list returns a
 * remote id for it, saveFavorites promotes an unsynced favorite to synced. getStatus passes this
 * repository to the status flow so the flow can read currentDate.
 */
package app.data2

import app.data.FavoriteWodStore
import app.domain.FavoriteWodRepository
import app.data3.WorkoutOfTheDayRepository
import com.ixravik.domain.models.WorkoutOfTheDay
import com.ixravik.domain.models.favorites.FavoriteWodInfo
import com.ixravik.domain.models.favorites.FavoritesResponse
import kotlinx.coroutines.flow.Flow
import java.text.SimpleDateFormat
import java.time.temporal.ChronoUnit
import java.util.Date

class WorkoutOfTheDayRepositoryImpl(
    private val wodService: WorkoutOfTheDayRepository,
    private val wodDateFormatter: SimpleDateFormat,
    val currentDate: Date,
    private val wodPreferences: FavoriteWodStore
) : FavoriteWodRepository {
    override fun getFavoriteWod(): FavoriteWodInfo? {
        return wodPreferences.favorite
    }

    override fun saveFavoriteWod(info: FavoriteWodInfo) {
        wodPreferences.addFavorite(info)
    }

    override fun clearFavoriteWod() {
        wodPreferences.clearFavorites()
    }

    /**
     * Returns false when nothing is stored. Otherwise it is true only if the favorite's timestamp
     * and date fall on the same UTC day.
     */
    override fun isWodAvailable(date: Date): Boolean {
        return wodPreferences.favorite?.let {
            val lastDate = Date(it.lastDateWodWasAdded)
            lastDate.toInstant()
                .truncatedTo(ChronoUnit.DAYS) == date.toInstant()
                .truncatedTo(ChronoUnit.DAYS)
        } ?: false
    }

    override suspend fun saveFavorites(favorites: List<FavoritesResponse>) {
        val favoriteWod = getFavoriteWod()
        // A synced favorite or none is left as is. An unsynced one is replaced only if some
        // response has its localId, keeping the original added time.
        if (favoriteWod is FavoriteWodInfo.UnsyncedFavoriteWodInfo) {
            favorites.firstOrNull { it.localId == favoriteWod.localId }
                ?.let { response ->
                    saveFavoriteWod(
                        FavoriteWodInfo.SyncedFavoriteWodInfo(
                            response.remoteId,
                            favoriteWod.lastDateWodWasAdded
                        )
                    )
                }
        }
    }

    override fun getStatus(): FavoriteStatusFlow {
        return FavoriteStatusFlow(wodPreferences.observeFavorites(), this)
    }

    override suspend fun getWorkoutOfTheDay(): WorkoutOfTheDay {
        return wodService.getWorkoutOfTheDay(wodDateFormatter.format(currentDate))
    }
}
