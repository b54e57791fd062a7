package dashboard

import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.di5.AppComponent
import app.di5.FeatureComponent
import app.state.RunState
import app.storage.AppFileLocator
import com.ixravik.domain.models.Value
import com.ixravik.domain.models.wrappers.Resource
import com.ixravik.ergdata.ErgDataApplication
import com.ixravik.ergdata.HostRunner
import com.ixravik.functionalitydatabaseroom.legacymigration.LegacyMigrationErgDataDatabase
import database.files.DatabaseFileInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import java.io.File

// A results database left by the old app ("db_ergdata" in the databases folder, the legacy Room
// schema) is read by the dashboard's migration (DashboardGraph.migrateLegacyPrileTecUseCase): its
// results that were neither uploaded nor deleted move to the app's results cache, the legacy
// database is closed (LegacyDatabaseCleaner) and its file removed, so a second run finds nothing.
@RunWith(HostRunner::class)
class LegacyResultsMigrationTest {

    @Test
    fun legacyResultsMoveToTheCacheAndTheOldDatabaseIsCleanedUp() {
        val app = ApplicationProvider.getApplicationContext<ErgDataApplication>()
        // A new process has no legacy database holder yet; Robolectric keeps DashboardGraph's
        // (opened on an earlier test's data folder) across test classes.
        DashboardGraph::class.java.getDeclaredField("legacyDatabase").apply { isAccessible = true }.set(null, null)
        val old = Room.databaseBuilder(app, LegacyMigrationErgDataDatabase::class.java, "db_ergdata").build()
        val sql = "INSERT INTO workout_results (workouttype, workoutname, date, distance, time, dateLong, uploaded, markedForDeletion, strokeCount) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?)"
        old.openHelper.writableDatabase.apply {
            execSQL(sql, arrayOf<Any>(2, "2k", "2020-05-01 09:30", 2000, 420.5, 1588325400000L, 0, 0, 210))
            execSQL(sql, arrayOf<Any>(2, "5k", "2020-05-03 18:00", 5000, 1150.0, 1588528800000L, 0, 0, 480))
            execSQL(sql, arrayOf<Any>(2, "sent", "2020-05-02 07:00", 1000, 200.0, 1588402800000L, 1, 0, 90))
        }
        old.close()
        val file = File(app.filesDir.parentFile, "databases/db_ergdata")
        assertTrue(file.isFile)

        val graph = FeatureComponent.appComponent as AppComponent
        @Suppress("UNCHECKED_CAST")
        val states = runBlocking {
            (DashboardGraph.migrateLegacyPrileTecUseCase(graph).execute(Unit) as Flow<Resource<RunState>>).toList()
        }.map { it.data }
        assertEquals(listOf(RunState.RUNNING, RunState.FINISHED, RunState.IDLE), states)

        val migrated = runBlocking { graph.workoutApiProvider.get().syncPrileTec() }
        assertEquals(listOf(2000, 5000), migrated.map { it.distance }.sorted())
        assertFalse(DashboardGraph.legacyDatabaseProvider(graph).database.isOpen)
        assertFalse(file.exists())
        assertFalse(File(file.parentFile, "db_ergdata.backup").exists())
        val locator = AppFileLocator(app, migration.FileInfoProvider.SingletonHolder.INSTANCE.get() as DatabaseFileInfo)
        assertTrue(locator.databaseFile is Value.NoData<*>)

        @Suppress("UNCHECKED_CAST")
        val again = runBlocking {
            (DashboardGraph.migrateLegacyPrileTecUseCase(graph).execute(Unit) as Flow<Resource<RunState>>).toList()
        }.map { it.data }
        assertEquals(listOf(RunState.IDLE), again)
    }
}
