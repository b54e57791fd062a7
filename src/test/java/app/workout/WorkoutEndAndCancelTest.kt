package app.workout

import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.test.core.app.ApplicationProvider
import app.ble.PmOnShadows
import app.ble.PmOnShadows.waitFor
import app.di3.ViewModelFactory
import app.di5.AppComponent
import app.di5.FeatureComponent
import app.screens2.LogbookViewModel
import app.ui.panes.SmallAldeRexFragment
import app.workout2.DistanceSplitsViewModel
import com.ixravik.core.dialogs.SelectionDialogFragment
import com.ixravik.domain.models.workout.WorkoutOrigin
import com.ixravik.domain.models.workout.WorkoutTerminationMode
import com.ixravik.domain.models.workout.enums.WorkoutState
import com.ixravik.domain.models.wrappers.Resource
import com.ixravik.ergdata.HostRunner
import com.ixravik.ergdata.main.activities.MainActivity
import com.ixravik.featurelogbookdetails.fragments.WorkoutLogDetailsFragment
import com.ixravik.featureworkout.workout.single.distance.fragments.SingleDistanceFragment
import com.ixravik.featureworkoutscreens.fragments.AldeRexRootFragment
import com.ixravik.featureworkoutscreens.services.AldeRexService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import pmgatt.PmSimulator

// The end and the cancel of a workout on the live screens: a 300 m piece (100 m splits) is set up on
// its setup screen and started on the PM stand-in, whose screens open as the stand-in rows.
@RunWith(HostRunner::class)
class WorkoutEndAndCancelTest {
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

    // The screen on top of the activity's navigation host.
    private fun current(): Fragment? = activity.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.primaryNavigationFragment

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun startRowing(): AldeRexRootFragment {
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
        val pane = waitFor("the small pane", { root.childFragmentManager.fragments.filterIsInstance<SmallAldeRexFragment>().firstOrNull { it.view != null } }) { it != null }!!
        pm.row(30, 90.0)
        // The pane's values move on while the stand-in rows.
        val first = waitFor("the rowing on the pane", { texts(pane.requireView()) }) { "30" in it }
        waitFor("the pane's values to move on", { texts(pane.requireView()) }) { it != first }
        return root
    }

    @Test
    fun aPieceRowedToItsEndIsSavedWithItsSplitsAndShownAsTheResult() {
        val root = startRowing()
        waitFor("the PM to log the workout", { root.viewModel.workoutStateLiveData.value }) { it == WorkoutState.WorkoutLogged }
        waitFor("the results saved", { root.viewModel.finishFlowState.value }) { it is Resource.Success }

        // Where the logbook reads it: its list (the local results, with no server to answer).
        val logbook = ViewModelFactory(AppComponent.viewModelMap(graph)).create(LogbookViewModel::class.java)
        logbook.loadPage(isNextPage = false, reset = true)
        val saved = waitFor("the result in the logbook", { logbook.workoutsLive.value?.firstOrNull { it.distance == 300 } }) { it != null }!!
        // The PM's results (its end-of-workout summary, with the splits it sent), as saved.
        val pmResults = graph.solriToMonitorProvider.get().prileTec()!!
        assertEquals(listOf(1, 2, 3), saved.splits!!.map { it.number })
        assertEquals(pmResults.splits!!.map { it.time }, saved.splits!!.map { it.time })
        assertEquals(pmResults.time, saved.time, 0.0)
        assertNotEquals(0, saved.strokes.size)

        // Ending it to see its details (the termination the end menu offers) opens the results screen.
        root.viewModel.endWorkout(WorkoutTerminationMode.VIEW_DETAILS)
        waitFor("the results screen", ::current) { it is WorkoutLogDetailsFragment }
    }

    @Test
    fun cancellingAsksThenStopsTheSession() {
        val root = startRowing()
        activity.onBackPressedDispatcher.onBackPressed()
        val dialog = waitFor("the cancel dialog", { root.parentFragmentManager.fragments.filterIsInstance<SelectionDialogFragment>().firstOrNull() }) { it != null }!!
        assertEquals(AldeRexRootFragment.REQUEST_CANCEL_WORKOUT, dialog.requestName)
        dialog.getBinding().positiveButton.performClick()

        waitFor("the screens to be left", ::current) { it !is AldeRexRootFragment && it !is SelectionDialogFragment }
        val stopped = shadowOf(ApplicationProvider.getApplicationContext<Application>()).nextStoppedService
        assertEquals(AldeRexService::class.java.name, stopped.component!!.className)
    }
}
