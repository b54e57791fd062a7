/*
 * Tests the database held by WorkoutDatabaseManager through the query and delete helpers. One test
 * saves stroke documents for two workouts and then checks the filtered, ordered query at each
 * stage: after an update, after reopening through a second manager on the same context, and after
 * a deletion, an expiration and a clear. Stored state carries from each step to the next, so the
 * order of the steps matters.
 */
package app.cache

import android.app.Application
import app.di2.WorkoutDatabaseManager
import com.couchbase.lite.MutableDocument
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.util.Date

// The workout cache: documents written through WorkoutDatabaseManager's database and read back
// with the CacheQueries helpers CacheWorkoutsService uses.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WorkoutCacheDatabaseTest {
    private val context = RuntimeEnvironment.getApplication()

    /**
     * The id joins the workout and the number, so a given pair always names the same document.
     */
    private fun stroke(workoutId: Int, number: Int) = MutableDocument(
        "stroke-$workoutId-$number",
        mapOf("documentType" to "stroke", "workoutId" to workoutId, "number" to number, "power" to 100.5)
    )

    /**
     * Keeps only the strokes whose workoutId equals the given one, ordered by number. Each number
     * is read as Number because the stored integer need not come back as Int.
     */
    private fun strokeNumbers(manager: WorkoutDatabaseManager, workoutId: Int): List<Int> =
        queryDocuments(manager.database, "stroke", orderParameter = "number",
            expressions = *arrayOf(propertyEquals(workoutId, "workoutId")))
            .execute().map { (resultData(it)["number"] as Number).toInt() }

    @Test
    fun storedStrokesAreQueriedByWorkoutInOrderAndSurviveARestart() {
        val manager = WorkoutDatabaseManager(context)
        val database = manager.database
        // The strokes are saved out of order, as 3, 1, 2 for workout 7, so the sorted result shows
        // that the order comes from the query.
        database.inBatch(Runnable {
            listOf(stroke(7, 3), stroke(7, 1), stroke(8, 1), stroke(7, 2)).forEach { database.save(it) }
        })
        assertEquals(listOf(1, 2, 3), strokeNumbers(manager, 7))

        // An update keeps one document per id.
        database.save(database.getDocument("stroke-7-2")!!.toMutable()
            .setData(mapOf("documentType" to "stroke", "workoutId" to 7, "number" to 4)))
        // The document stroke-7-2 keeps its id but now holds number 4, which gives 1, 3, 4 rather
        // than 1, 2, 3, 4.
        assertEquals(listOf(1, 3, 4), strokeNumbers(manager, 7))

        // A new manager (app restart) opens the same stored documents.
        val restarted = WorkoutDatabaseManager(context)
        assertEquals(listOf(1, 3, 4), strokeNumbers(restarted, 7))
        assertEquals(100.5, (resultData(queryDocuments(restarted.database, "stroke", 1).execute().first())["power"] as Number).toDouble(), 0.0)

        // Deleted and expired documents are gone; clearing drops everything.
        CacheBase.deleteDocument(restarted.database, "stroke-7-1")
        // The expiration is a second in the past, and the test expects the document to be gone at
        // once.
        restarted.database.setDocumentExpiration("stroke-7-3", Date(System.currentTimeMillis() - 1000))
        assertNull(restarted.database.getDocument("stroke-7-3"))
        // Trace: 7-1 is deleted and 7-3 has expired, which leaves only the renumbered 4.
        assertEquals(listOf(4), strokeNumbers(restarted, 7))
        // Workout 8's stroke is untouched by the changes to workout 7.
        assertNotNull(restarted.database.getDocument("stroke-8-1"))

        restarted.clearDatabase()
        // After the clear, even workout 8's earlier stroke is gone.
        assertEquals(emptyList<Int>(), strokeNumbers(restarted, 8))
    }
}
