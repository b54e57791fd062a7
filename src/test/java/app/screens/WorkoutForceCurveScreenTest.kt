package app.screens

import android.content.Context
import android.os.Looper
import app.ble.PmOnShadows
import app.ble.PmOnShadows.startDistancePiece
import app.ble.PmOnShadows.texts
import app.ble.PmOnShadows.waitFor
import app.di5.AppComponent
import app.di5.FeatureComponent
import com.ixravik.domain.models.workout.WorkoutDataScreenType
import com.ixravik.ergdata.HostRunner
import com.ixravik.ergdata.R
import com.ixravik.ergdata.StandInServer
import com.ixravik.ergdata.main.activities.MainActivity
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import pmgatt.PmSimulator
import stubs.webservice.ErgDataWebService

// The force curve page of the live workout screens: a 1000 m piece is started on the PM stand-in,
// the force curve page is swiped to, and its cells follow the PM's rowing.
@RunWith(HostRunner::class)
class WorkoutForceCurveScreenTest {
    companion object {
        private lateinit var server: ErgDataWebService

        @BeforeClass @JvmStatic
        fun startServer() {
            server = StandInServer.start()
        }

        @AfterClass @JvmStatic
        fun stopServer() = StandInServer.stop(server)
    }

    private lateinit var pm: PmSimulator
    private lateinit var graph: AppComponent
    private lateinit var activity: MainActivity

    @Before
    fun setUp() {
        pm = PmOnShadows.attach()
        graph = FeatureComponent.appComponent as AppComponent
        // A signed-in user: the signed-out start's log-out would clear the settings (and the key below).
        StandInServer.signInNewUser(graph, "curverower")
        PmOnShadows.connect(graph, pm)
    }

    @After
    fun tearDown() = PmOnShadows.detach(graph)

    @Test
    fun theForceCurvePageShowsTheCellsOfTheRowingPm() {
        // The workout settings' force-curve-screen key, which isShowingIntervals reads (no setter of
        // WorkoutPreferences writes it).
        val context = graph.appContext
        context.getSharedPreferences(context.getString(R.string.settings_workout_preferences_name), Context.MODE_PRIVATE)
            .edit().putBoolean("force_curve_enabled", true).commit()
        activity = PmOnShadows.startMain()
        shadowOf(Looper.getMainLooper()).idle()
        val root = startDistancePiece(activity, "1000", "500")

        // The force curve's page, swiped to as the user does.
        val page = PmOnShadows.page<WorkoutForceCurveFragment>(root, WorkoutDataScreenType.ForceCurve, "the force curve page")

        // The first configured cell (the duration cell) and the flipper's three cells.
        fun shown() = texts(page.binding.legendView.root) + texts(page.binding.chartHeader.root)
        val before = shown()
        pm.row(30, 120.0)
        val first = waitFor("the cells to follow the rowing", ::shown) { it != before }
        waitFor("the cells to move on", ::shown) { it != first }
        // The duration cell shows the view model's first cell.
        waitFor("the duration cell to show the first cell", { texts(page.binding.legendView.root) to page.forceCurveViewModel.restTimeCellLiveData.value?.mainValue }) {
            it.second != null && it.first.contains(it.second)
        }
    }
}
