package app.alderex

import android.os.Looper
import app.ble.PmOnShadows
import app.ble.PmOnShadows.startDistancePiece
import app.ble.PmOnShadows.waitFor
import app.di5.AppComponent
import app.di5.FeatureComponent
import com.ixravik.domain.models.workout.WorkoutDataScreenType
import com.ixravik.ergdata.HostRunner
import com.ixravik.ergdata.main.activities.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import pmgatt.PmSimulator

// The graph page of the live workout screens: a 2000 m piece is started on the PM stand-in, the
// graph page is swiped to, and the strokes the PM sends are plotted, more as the rower goes on.
@RunWith(HostRunner::class)
class WorkoutGraphScreenTest {
    private lateinit var pm: PmSimulator
    private lateinit var graph: AppComponent
    private lateinit var activity: MainActivity

    @Before
    fun setUp() {
        pm = PmOnShadows.attach()
        graph = FeatureComponent.appComponent as AppComponent
        PmOnShadows.connect(graph, pm)
    }

    @After
    fun tearDown() = PmOnShadows.detach(graph)

    @Test
    fun theGraphPagePlotsTheStrokesOfThePm() {
        // The workout settings' graph-screen switch (the key isFirstRun reads).
        graph.settingsWorkoutPreferencesProvider.get().setShowIntervals(true)
        activity = PmOnShadows.startMain()
        shadowOf(Looper.getMainLooper()).idle()
        val root = startDistancePiece(activity, "2000", "500")

        // The graph's page, swiped to as the user does.
        val page = PmOnShadows.page<AldeRexGraphFragment>(root, WorkoutDataScreenType.Graph, "the graph page")
        val paceGraph = page.binding.paceGraph

        pm.row(30, 100.0)
        val first = waitFor("strokes on the pace graph", { paceGraph.currentDataPoints.toList() }) { it.size >= 3 }
        val later = waitFor("more strokes on the pace graph", { paceGraph.currentDataPoints.toList() }) { it.size > first.size + 2 }

        // Each point is a stroke of the PM: its pace (100 s/500 m), along the distance rowed.
        assertEquals(setOf(100f), later.map { it.value }.toSet())
        assertTrue(later.zipWithNext().all { (a, b) -> b.duration >= a.duration })
        assertEquals(later.size, page.binding.powerGraph.currentDataPoints.size)
        // A line of several strokes, each at the stroke power the PM sends for it (1:40 per 500 m, 350 W).
        assertTrue(later.map { it.duration }.toSet().size >= 3)
        assertEquals(setOf(350f), page.binding.powerGraph.currentDataPoints.map { it.value }.toSet())
        // The page's hint ("... drawn here as you row.") goes once the piece is rowed.
        assertFalse(page.binding.powerPanel.valueText.isShown)
        pm.stopRowing()
    }
}
