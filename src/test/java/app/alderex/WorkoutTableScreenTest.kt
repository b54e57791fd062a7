package app.alderex

import android.os.Looper
import android.view.ViewGroup
import android.widget.TextView
import app.ble.PmOnShadows
import app.ble.PmOnShadows.current
import app.ble.PmOnShadows.intervalsSetUp
import app.ble.PmOnShadows.startDistancePiece
import app.ble.PmOnShadows.texts
import app.ble.PmOnShadows.waitFor
import app.di5.AppComponent
import app.di5.FeatureComponent
import app.ui.panes.LargeAldeRexFragment
import com.ixravik.domain.models.workout.WorkoutDataScreenType
import com.ixravik.domain.models.workout.enums.WorkoutState
import com.ixravik.ergdata.HostRunner
import com.ixravik.ergdata.R
import com.ixravik.ergdata.main.activities.MainActivity
import com.ixravik.featureworkoutscreens.fragments.AldeRexRootFragment
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import pmgatt.PmSimulator

// The table page of the live workout screens: a 300 m piece in 100 m splits is started on the PM
// stand-in, the table page is swiped to, and each split the PM sends becomes a row. Before it, the
// large page's live values move on while the rower rows.
@RunWith(HostRunner::class)
class WorkoutTableScreenTest {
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
    fun theTablePageShowsTheSplitsOfThePmAsRows() {
        // The workout settings' table-screen switch.
        graph.settingsWorkoutPreferencesProvider.get().setShowPace(true)
        activity = PmOnShadows.startMain()
        shadowOf(Looper.getMainLooper()).idle()
        val root = startDistancePiece(activity, "300", "100")

        // First the large page, swiped to: while the rower rows (1:50 per 500 m, 263 W, for 15 s, then
        // 1:35, 408 W, short of the first split), its watts, cal, cal/hr, projected finish and avg watts
        // show values that are not 0 and move on as it rows: the stroke power, calories per hour and
        // projected time of each stroke (the PM's additional stroke data), the calories so far, which go
        // on with no jump at the change of pace, and the average power, which lies between the two.
        val large = PmOnShadows.page<LargeAldeRexFragment>(root, WorkoutDataScreenType.Large, "the large page")
        val labels = listOf("watts", "cal", "cal/hr", "Projected finish", "Avg watts")
        // The value a cell shows: the text before its label.
        val cells = { texts(large.requireView()).let { shown -> labels.map { label -> shown.take(shown.indexOfFirst { it.trim() == label }.coerceAtLeast(0)).lastOrNull { it.isNotBlank() } } } }
        val notZero = { value: String? -> value != null && value.any { it in '1'..'9' } }
        val number = { value: String? -> value?.toIntOrNull() ?: 0 }
        // The clock rows on for the given seconds; then, the clock stopped, the screen shows what the PM
        // sent (the app publishes it each second of real time).
        val rowFor = { seconds: Long -> shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds)); Thread.sleep(2000); shadowOf(Looper.getMainLooper()).idle() }
        pm.row(20, 110.0)
        rowFor(15)
        val slow = waitFor("the large page's values while rowing", cells) { it.all(notZero) }
        pm.row(24, 95.0)
        rowFor(3)
        // 3 s at 1704 cal/hr add under 2 cal (the whole time counted at the new rate would add 2 more).
        val faster = cells()
        assertTrue("${faster[4]} W, ${slow[1]} then ${faster[1]} cal", number(faster[4]) in 264..407 && number(faster[1]) <= number(slow[1]) + 2)
        waitFor("the large page's values to move on", cells) { it.all(notZero) && it.zip(slow).all { (now, before) -> now != before } }

        // The table's page, swiped to as the user does.
        val table = PmOnShadows.page<AldeRexTableFragment>(root, WorkoutDataScreenType.Table, "the table page")

        pm.row(30, 90.0)
        val rows = waitFor("the three splits in the table", { table.tableAdapter.currentList.toList() }) { it.size == 3 }
        val recycler = table.binding.paramLabelCell.header.recyclerView
        val shown = waitFor("the rows on the screen", { (0 until recycler.childCount).map { texts(recycler.getChildAt(it)) } }) { it.size == 3 }
        // The column titles a rower sees on the header's strip (the views drawn over it), left to right.
        val header = table.binding.paramLabelCell.root as ViewGroup
        val strip = header.indexOfChild(header.findViewById(R.id.labelBackground))
        val titles = (strip + 1 until header.childCount).map { header.getChildAt(it) }.filterIsInstance<TextView>().sortedBy { it.left }
        assertEquals(listOf("#", "Time", "Meters", "Pace /500m", "spm"), titles.map { it.text.toString() })

        // The PM's splits, as its end-of-workout summary gives them.
        waitFor("the PM to log the workout", { root.viewModel.workoutStateLiveData.value }) { it == WorkoutState.WorkoutLogged }
        val pmSplits = graph.solriToMonitorProvider.get().prileTec()!!.splits!!
        assertEquals(pmSplits.map { it.number }, rows.map { it.number })
        assertEquals(pmSplits.map { it.time }, rows.map { it.time })
        // The distance column: the metres rowed at each split's end (SplitRowsObserver takes a distance
        // piece's split distance as it comes).
        assertEquals(listOf(100, 200, 300), rows.map { it.distance })
        assertEquals(listOf("1", "2", "3"), shown.map { it.first() })
    }

    // An interval piece set up on the intervals card's screen (100 m, 1:00 of rest), rowed at 30 strokes a
    // minute: as its rest begins, the table's rows (the interval's, then the one the rest gives, with no
    // interval time from the PM) show stroke rates a rower can row in the spm column.
    @Test
    fun theTablePageShowsTheIntervalRowedAsItsRestBegins() {
        graph.settingsWorkoutPreferencesProvider.get().setShowPace(true)
        activity = PmOnShadows.startMain()
        shadowOf(Looper.getMainLooper()).idle()
        val screen = intervalsSetUp(activity, "100")
        waitFor("the connected PM on the screen", { screen.viewModel.deviceState.value }) { it != null }
        PmOnShadows.tap(screen.binding.submitButton)
        val root = waitFor("the workout screens", { current(activity) }) { it is AldeRexRootFragment } as AldeRexRootFragment
        val table = PmOnShadows.page<AldeRexTableFragment>(root, WorkoutDataScreenType.Table, "the table page")

        pm.row(30, 90.0)
        val recycler = table.binding.paramLabelCell.header.recyclerView
        val shown = waitFor("the rows on the screen as the rest begins", { (0 until recycler.childCount).map { texts(recycler.getChildAt(it)) } }) { it.size == 2 }
        assertEquals(listOf("30"), shown.take(1).map { it[4] })
        assertTrue("$shown", shown.all { (it[4].toIntOrNull() ?: -1) in 0..60 })
    }
}
