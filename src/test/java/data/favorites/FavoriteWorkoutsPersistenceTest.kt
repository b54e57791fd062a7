/*
 * Two Robolectric tests of the favorites table, each opening the database through a fresh
 * ErgDataDatabaseProvider wired with the app's file locator. The first writes one favorite, closes
 * the database and reads the row back from a second provider, by id and from the watched list. The
 * second moves rows through DAO calls and, after each call, checks the row's sync status or
 * whether it is gone, and what the lists still show.
 */
package data.favorites

import android.app.Application
import app.storage.AppFileLocator
import com.ixravik.domain.models.workout.enums.SyncStatus
import com.ixravik.domain.models.workout.enums.TemplateIntervalType
import com.ixravik.domain.models.workout.enums.WorkoutType
import com.ixravik.functionalitydatabaseroom.deafult.entities.favorites.FavoriteWorkoutEntity
import com.ixravik.functionalitydatabaseroom.deafult.entities.favorites.IntervalTemplateEntity
import com.ixravik.functionalitydatabaseroom.deafult.entities.favorites.WorkoutTemplateEntity
import database.ErgDataDatabaseProvider
import database.files.DatabaseFileInfo
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import migration.FileInfoProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

// Plain Application: the test builds what it uses itself, without the app's start (see ErgDataApplicationStartTest).
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FavoriteWorkoutsPersistenceTest {
    private val context = RuntimeEnvironment.getApplication()

    // Wired as in SwitchingProvider / FileStoreProvider.
    private fun newProvider() = ErgDataDatabaseProvider(
        context, AppFileLocator(context, FileInfoProvider().get() as DatabaseFileInfo)
    )

    /**
     * The name carries localId, so favorite(2, 12, SyncStatus.Edited) is named "Pyramid 2"; the
     * nested template with one 500 m interval, 60 rest and rate 24 must come back intact for the
     * equality checks below to pass.
     */
    private fun favorite(localId: Long, remoteId: Long, status: SyncStatus) = FavoriteWorkoutEntity(
        localId, remoteId, status, "Pyramid $localId", "notes",
        WorkoutTemplateEntity(
            workoutType = WorkoutType.IntervalDistance,
            duration = 500,
            constantIntervalRestDuration = 60,
            intervals = listOf(IntervalTemplateEntity(TemplateIntervalType.Distance, 500, 60, targetRate = 24)),
        ),
    )

    @Test
    fun savedFavoritesSurviveClosingAndReopeningTheDatabase() = runBlocking {
        val first = newProvider().getDatabase()
        val saved = favorite(1, 11, SyncStatus.New)
        first.favoriteWorkoutsDao().insert(saved)
        // Closing before a second provider opens means the reopened database reads back what was
        // written, not an instance still held open.
        first.close()

        val reopened = newProvider().getDatabase()
        // This expects the entity read back to equal the one written, nested template and
        // intervals included.
        assertEquals(saved, reopened.favoriteWorkoutsDao().getEntityById(1))
        // watchAll gives a Flow; first() takes its current list and stops collecting.
        assertEquals(listOf(saved), reopened.favoriteWorkoutsDao().watchAll().first())
        reopened.close()
    }

    // Remove (user) marks Deleted; a pushed edit becomes UpToDate; a server-side delete removes the row.
    @Test
    fun statusStatementsFollowTheSyncFlow() = runBlocking {
        val db = newProvider().getDatabase()
        val dao = db.favoriteWorkoutsDao()
        // Row 1 starts UpToDate and row 2 Edited, so each call below has a status to change.
        dao.insertAll(listOf(favorite(1, 11, SyncStatus.UpToDate), favorite(2, 12, SyncStatus.Edited)))

        // The row is not removed: getEntityById still finds it with status Deleted, while watchAll
        // leaves it out.
        dao.deleteById(1) // FavoriteWorkoutsDatabaseRoomService.fetchWorkout <- removeFavoriteWorkout
        assertEquals(SyncStatus.Deleted, dao.getEntityById(1)?.syncStatus)
        assertEquals(listOf(2L), dao.watchAll().first().map { it!!.localId })

        // Row 2 goes from Edited to UpToDate.
        dao.findById(2) // deleteWorkout <- SendFavoriteWorkoutsChangesUseCase.Update on success
        assertEquals(SyncStatus.UpToDate, dao.getEntityById(2)?.syncStatus)

        // Only this call removes row 1 for good; getAll then lists row 2 alone, as watchAll did.
        dao.getFavoriteById(1) // removeWorkoutById <- SendFavoriteWorkoutsChangesUseCase.Delete on success
        assertNull(dao.getEntityById(1))
        assertEquals(listOf(2L), dao.getAll().first().map { it!!.localId })
        db.close()
    }
}
