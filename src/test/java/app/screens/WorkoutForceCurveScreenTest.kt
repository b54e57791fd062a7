package app.screens

import android.content.Context
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.ble.PmOnShadows
import app.ble.PmOnShadows.waitFor
import app.di5.AppComponent
import app.di5.FeatureComponent
import app.workout2.DistanceSplitsViewModel
import com.ixravik.domain.models.workout.WorkoutDataScreenType
import com.ixravik.domain.models.workout.WorkoutOrigin
import com.ixravik.ergdata.HostRunner
import com.ixravik.ergdata.R
import com.ixravik.ergdata.main.activities.MainActivity
import com.ixravik.featureworkout.workout.single.distance.fragments.SingleDistanceFragment
import com.ixravik.featureworkoutscreens.fragments.AldeRexRootFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import pmgatt.PmSimulator

// The force curve page of the live workout screens: a 1000 m piece is started on the PM stand-in,
// the force curve page is swiped to, and its cells follow the PM's rowing.
@RunWith(HostRunner::class)
class WorkoutForceCurveScreenTest {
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

    private fun current(): Fragment? = activity.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.primaryNavigationFragment

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun theForceCurvePageShowsTheCellsOfTheRowingPm() {
        activity = PmOnShadows.startMain()
        shadowOf(Looper.getMainLooper()).idle()
        // The workout settings' force-curve-screen key, which isShowingIntervals reads (no setter of
        // WorkoutPreferences writes it), set once the signed-out start has cleared the settings.
        val context = graph.appContext
        context.getSharedPreferences(context.getString(R.string.settings_workout_preferences_name), Context.MODE_PRIVATE)
            .edit().putBoolean("force_curve_enabled", true).commit()
        activity.mainNavigator.openWorkoutSingleDistance(null, WorkoutOrigin.CREATE)
        val setup = waitFor("the setup screen", ::current) { it is SingleDistanceFragment } as SingleDistanceFragment
        val setupViewModel = setup.getWorkoutViewModel() as DistanceSplitsViewModel
        setupViewModel._distanceInput.value = "1000"
        setupViewModel._splitInput.value = "500"
        waitFor("the connected PM in the setup", { setupViewModel.connectedDevice.value }) { it != null }
        setup.startWorkoutIfReady()
        val root = waitFor("the workout screens", ::current) { it is AldeRexRootFragment } as AldeRexRootFragment

        // The force curve's page, swiped to as the user does.
        val pages = root.viewModel.screenTypes.filter { it in root.hostFragmentProviders }
        root.binding.screenPager.currentItem = pages.indexOf(WorkoutDataScreenType.ForceCurve)
        val page = waitFor("the force curve page", { root.childFragmentManager.fragments.filterIsInstance<WorkoutForceCurveFragment>().firstOrNull { it.view != null } }) { it != null }!!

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
