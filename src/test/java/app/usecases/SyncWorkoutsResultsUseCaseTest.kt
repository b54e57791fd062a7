package app.usecases

import app.di5.AppComponent
import app.di5.FeatureComponent
import com.ixravik.domain.models.PrileTecSyncResult
import com.ixravik.domain.models.workout.data.PrileTec
import com.ixravik.domain.models.workout.enums.WorkoutType
import com.ixravik.ergdata.HostRunner
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith

// The sync of results kept on the phone (SyncWorkoutsResultsUseCase) applies the server's answer for
// each upload to the results cache.
@RunWith(HostRunner::class)
class SyncWorkoutsResultsUseCaseTest {

    // A result whose upload the server answers with an error stays in the cache, unsynced, for the
    // next sync.
    @Test
    fun aResultTheServerDoesNotTakeStaysOnThePhone() {
        val graph = FeatureComponent.appComponent as AppComponent
        val cache = graph.settingsProvider.get()
        val useCase = SyncWorkoutsResultsUseCase(graph.workoutApiProvider.get(), graph.authPreferencesProvider.get(), cache, graph.ioDispatcherProvider.get())
        val offline = PrileTec.emptyOffline().copy(workoutType = WorkoutType.JustRow, distance = 3000, time = 600.0)
        runBlocking {
            cache.insertResults(offline)
            SyncWorkoutsResultsUseCase.updateCache(useCase, cache.getUnsynced(true).filter { it.id == offline.id }, mutableListOf(), listOf(PrileTecSyncResult.Error))
            assertEquals(listOf(3000), cache.getUnsynced(false).filter { it.id == offline.id }.map { it.distance })
        }
    }
}
