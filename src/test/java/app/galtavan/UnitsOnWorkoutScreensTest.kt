package app.galtavan

import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import app.ble.PmOnShadows
import app.ble.PmOnShadows.waitFor
import app.di5.AppComponent
import app.di5.FeatureComponent
import app.ui.panes.MediumAldeRexFragment
import app.workout.config.WorkoutCell
import com.ixravik.domain.models.DeviceType
import com.ixravik.domain.models.workout.WorkoutCellPosition
import com.ixravik.domain.models.workout.WorkoutCellType
import com.ixravik.domain.models.workout.WorkoutDataScreenType
import com.ixravik.ergdata.HostRunner
import com.ixravik.ergdata.R
import com.ixravik.ergdata.StandInServer
import com.ixravik.ergdata.main.activities.MainActivity
import com.ixravik.ergdata.main.fragments.MainFragment
import com.ixravik.featuresettings.workout.fragments.SettingsWorkoutFragment
import com.ixravik.featureworkout.workout.single.distance.fragments.SingleDistanceFragment
import com.ixravik.featureworkoutscreens.fragments.AldeRexRootFragment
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

// The unit rows of the workout settings screen change what the live workout screens show: a speed
// cell on the medium pane reads km/h after a tap on the metric row, and mph (the same speed,
// converted) on the next piece after a tap on the imperial row.
@RunWith(HostRunner::class)
class UnitsOnWorkoutScreensTest {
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
        StandInServer.signInNewUser(graph, "unitsrower1")
        PmOnShadows.connect(graph, pm)
        activity = PmOnShadows.startMain()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @After
    fun tearDown() = PmOnShadows.detach(graph)

    private fun current(): Fragment? = PmOnShadows.current(activity)

    private fun fragments(fragment: Fragment): List<Fragment> =
        fragment.childFragmentManager.fragments.flatMap { listOf(it) + fragments(it) }

    // A 300 m piece started on its setup screen: its live screens, and the medium pane's speed cell once the PM rows.
    private fun rowAndReadSpeed(): Pair<AldeRexRootFragment, WorkoutCell> {
        val root = PmOnShadows.startDistancePiece(activity, "300", "100")
        pm.row(24, 120.0)
        val pane = waitFor("the medium pane", { activity.supportFragmentManager.fragments.flatMap { fragments(it) }.filterIsInstance<MediumAldeRexFragment>().firstOrNull { it.view != null } }) { it != null }!!
        assertEquals(WorkoutCellType.Speed, pane.workoutViewModel.thirdCell)
        val cell = waitFor("the speed cell", { pane.workoutViewModel.thirdCellLabel.value }) { it != null && it.mainValue.toDouble() > 0 }!!
        return root to cell
    }

    // The piece rowed to its end and its live screens left (a piece cancelled in the app goes on on the
    // PM, and the app follows a piece running on the PM: it would open the live screens again), then its
    // setup screen left if the live screens went back to it.
    private fun rowToTheEndAndLeave(root: AldeRexRootFragment) {
        PmOnShadows.rowToTheEnd(pm, activity, root)
        val after = waitFor("the live screens to close", ::current) { (it is SingleDistanceFragment && it.view != null) || it is MainFragment }
        if (after is SingleDistanceFragment) activity.onBackPressedDispatcher.onBackPressed()
        waitFor("the main screen", ::current) { it is MainFragment }
    }

    // The unit row tapped on the workout settings screen (opened by a tap on the profile tab's settings row).
    private fun tapUnitRow(imperial: Boolean) {
        val main = current() as MainFragment
        val inner = { main.navHostFragment.childFragmentManager.primaryNavigationFragment }
        if (inner() !is SettingsWorkoutFragment) ProfileTab.tapRow(activity, activity.getString(R.string.settings_main_workout_settings_title))
        val screen = waitFor("the workout settings", inner) { it is SettingsWorkoutFragment && it.view != null } as SettingsWorkoutFragment
        val row = if (imperial) screen.binding.mAppVersionText else screen.binding.mDebugSwitch
        PmOnShadows.tap(row.root.findViewById<View>(R.id.container)!!)
        assertEquals(imperial, screen.viewModel.imperialUnits.value)
    }

    @Test
    fun theUnitRowsChangeTheSpeedCellOfTheWorkoutScreens() {
        // The medium pane's third cell set to speed, as the data-screen configuration's save does.
        graph.workoutCellPreferencesProvider.get().setCell(DeviceType.Row, WorkoutCellPosition.Third, WorkoutCellType.Speed, WorkoutDataScreenType.Medium)
        tapUnitRow(imperial = false)
        val (root, metric) = rowAndReadSpeed()
        assertEquals(activity.getString(R.string.units_kilometer_per_hour), metric.mainLabel)
        rowToTheEndAndLeave(root)

        tapUnitRow(imperial = true)
        val imperial = rowAndReadSpeed().second
        assertEquals(activity.getString(R.string.units_mile_per_hour), imperial.mainLabel)
        assertEquals(metric.mainValue.toDouble() / 1.6093, imperial.mainValue.toDouble(), 0.01)
    }
}
