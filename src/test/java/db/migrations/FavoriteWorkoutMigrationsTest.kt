/*
 * Two tests write an older favorites database by hand with plain SQLite under the name
 * DefaultErgdataDatabase, then open it through ErgDataDatabaseProvider so that Room upgrades it.
 * The version-1 case checks only that opening ends at schema version 4. The version-3 case reads
 * row 7 back through the DAO and checks that its status, name and workout fields survived the
 * upgrade.
 */
package db.migrations

import android.app.Application
import android.database.sqlite.SQLiteDatabase
import app.storage.AppFileLocator
import com.ixravik.domain.models.workout.enums.SyncStatus
import com.ixravik.domain.models.workout.enums.WorkoutType
import database.ErgDataDatabaseProvider
import database.files.DatabaseFileInfo
import kotlinx.coroutines.runBlocking
import migration.FileInfoProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

// Plain Application: the test builds what it uses itself, without the app's start (see ErgDataApplicationStartTest).
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FavoriteWorkoutMigrationsTest {
    private val context = RuntimeEnvironment.getApplication()

    private fun newProvider() = ErgDataDatabaseProvider(
        context, AppFileLocator(context, FileInfoProvider().get() as DatabaseFileInfo)
    )

    // Same 14 columns in the order migration1To2 copies with SELECT *.
    private fun createOldDatabase(version: Int, table: String) {
        // A fresh sandbox may have no databases folder yet, so it is made before SQLite creates
        // the file.
        val file = context.getDatabasePath("DefaultErgdataDatabase").apply { parentFile!!.mkdirs() }
        // use closes the file, so the provider's later open sees both the row and the version
        // written here.
        SQLiteDatabase.openOrCreateDatabase(file, null).use { db ->
            db.execSQL(table)
            // The bare VALUES list depends on the 14-column order: localId 7, remoteId 70, status
            // Edited, type SingleTime, duration 1200, splitDuration 300, targetRate 22 and an
            // empty intervals list, which the version-3 test reads back.
            db.execSQL(
                "INSERT INTO favorite_workouts VALUES (7, 70, 'Edited', 'Old favourite', 'n', 'SingleTime', 1200, 300, NULL, NULL, 22, NULL, NULL, '[]')"
            )
            // This sets SQLite's user_version, which Room reads to choose the migrations to run;
            // left unset, the file would read as version 0.
            db.version = version
        }
    }

    @Test
    fun versionOneDatabaseMigratesToFour() = runBlocking {
        // In this version-1 schema, name and notes may be NULL; in version 3 they are NOT NULL.
        createOldDatabase(
            1,
            "CREATE TABLE favorite_workouts (localId INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, remoteId INTEGER NOT NULL, syncStatus TEXT NOT NULL, name TEXT, notes TEXT, workoutType TEXT NOT NULL, duration INTEGER, splitDuration INTEGER, targetPaceType TEXT, targetPace INTEGER, targetRate INTEGER, targetHr INTEGER, constantIntervalRestDuration INTEGER, intervals TEXT NOT NULL)"
        )
        val db = newProvider().getDatabase() // runs 1->2->3->4 and Room's schema check
        // Only the version is checked here, since the rows are not expected to survive this path.
        assertEquals(4, db.openHelper.readableDatabase.version)
        // migration2To3 recreates the table empty (its given SQL), so version-1 rows don't reach 4;
        // rows kept by 3->4 are checked below.
        db.close()
    }

    @Test
    fun versionThreeRowsAreKeptByMigrationToFour() = runBlocking {
        createOldDatabase(
            3,
            "CREATE TABLE favorite_workouts(localId INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,remoteId INTEGER NOT NULL,syncStatus TEXT NOT NULL,name TEXT NOT NULL,notes TEXT NOT NULL,workoutType TEXT NOT NULL,duration INTEGER,splitDuration INTEGER,targetPaceType TEXT,targetPace INTEGER,targetRate INTEGER,targetHr INTEGER,constantIntervalRestDuration INTEGER,intervals TEXT NOT NULL)"
        )
        val db = newProvider().getDatabase()
        // The row must survive the upgrade; if it is missing, !! throws and the test fails.
        val row = db.favoriteWorkoutsDao().getEntityById(7)!!
        assertEquals(SyncStatus.Edited, row.syncStatus)
        assertEquals("Old favourite", row.name)
        // The text column 'SingleTime' comes back as WorkoutType.SingleTime, and the duration of
        // 1200 and rate of 22 come from their own columns.
        assertEquals(WorkoutType.SingleTime, row.getWorkout().workoutType)
        assertEquals(1200, row.getWorkout().duration)
        assertEquals(22, row.getWorkout().targetRate)
        db.close()
    }
}
