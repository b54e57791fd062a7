/*
 * Maps each stored favorite workout value to whether it was added on the repository's current
 * date. Null always gives false. The date comparison is recomputed on every emission, against the
 * date the repository was built with.
 */
package app.data2

import com.ixravik.domain.models.favorites.FavoriteWodInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import java.time.temporal.ChronoUnit
import java.util.Date

class FavoriteStatusFlow(
    private val flow: Flow<FavoriteWodInfo?>,
    private val repository: WorkoutOfTheDayRepositoryImpl
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        flow.collect { favoriteWod ->
            collector.emit(
                if (favoriteWod == null) {
                    false
                } else {
                    val lastDate = Date(favoriteWod.lastDateWodWasAdded)
                    // Instants are truncated in UTC, so two times on either side of UTC midnight
                    // count as different days.
                    lastDate.toInstant().truncatedTo(ChronoUnit.DAYS) ==
                            repository.currentDate.toInstant().truncatedTo(ChronoUnit.DAYS)
                }
            )
        }
    }
}
