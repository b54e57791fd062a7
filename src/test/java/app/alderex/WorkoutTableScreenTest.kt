package app.alderex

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
import com.ixravik.domain.models.workout.enums.WorkoutState
import com.ixravik.ergdata.HostRunner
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

// The table page of the live workout screens: a 300 m piece in 100 m splits is started on the PM
// stand-in, the table page is swiped to, and each split the PM sends becomes a row.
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

    private fun current(): Fragment? = activity.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.primaryNavigationFragment

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun theTablePageShowsTheSplitsOfThePmAsRows() {
        // The workout settings' table-screen switch.
        graph.settingsWorkoutPreferencesProvider.get().setShowPace(true)
        activity = PmOnShadows.startMain()
        shadowOf(Looper.getMainLooper()).idle()
        activity.mainNavigator.openWorkoutSingleDistance(null, WorkoutOrigin.CREATE)
        val setup = waitFor("the setup screen", ::current) { it is SingleDistanceFragment } as SingleDistanceFragment
        val setupViewModel = setup.getWorkoutViewModel() as DistanceSplitsViewModel
        setupViewModel._distanceInput.value = "300"
        setupViewModel._splitInput.value = "100"
        waitFor("the connected PM in the setup", { setupViewModel.connectedDevice.value }) { it != null }
        setup.startWorkoutIfReady()
        val root = waitFor("the workout screens", ::current) { it is AldeRexRootFragment } as AldeRexRootFragment

        // The table's page, swiped to as the user does.
        val pages = root.viewModel.screenTypes.filter { it in root.hostFragmentProviders }
        root.binding.screenPager.currentItem = pages.indexOf(WorkoutDataScreenType.Table)
        val table = waitFor("the table page", { root.childFragmentManager.fragments.filterIsInstance<AldeRexTableFragment>().firstOrNull { it.view != null } }) { it != null }!!

        pm.row(30, 90.0)
        val rows = waitFor("the three splits in the table", { table.tableAdapter.currentList.toList() }) { it.size == 3 }
        val recycler = table.binding.paramLabelCell.header.recyclerView
        val shown = waitFor("the rows on the screen", { (0 until recycler.childCount).map { texts(recycler.getChildAt(it)) } }) { it.size == 3 }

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
}
