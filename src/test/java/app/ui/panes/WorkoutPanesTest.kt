package app.ui.panes

import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import app.base.WorkoutSaveHandler
import app.ble.PmOnShadows
import app.ble.PmOnShadows.texts
import app.ble.PmOnShadows.waitFor
import app.di3.ViewModelFactory
import app.di5.AppComponent
import app.di5.FeatureComponent
import app.workout2.DistanceSplitsViewModel
import com.ixravik.domain.models.workout.WorkoutOrigin
import com.ixravik.ergdata.HostRunner
import com.ixravik.ergdata.main.activities.MainActivity
import heartratezone.SingleWorkoutViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import pmgatt.PmSimulator

// The live workout screens' data panes, as the app opens them once a workout is running on the PM
// stand-in: the main navigator opens the workout screens, whose pager builds the panes; while the
// stand-in rows, the pane shows its view model's cells, and they move on.
@RunWith(HostRunner::class)
class WorkoutPanesTest {
    private lateinit var pm: PmSimulator
    private lateinit var graph: AppComponent

    @Before
    fun setUp() {
        pm = PmOnShadows.attach()
        graph = FeatureComponent.appComponent as AppComponent
        PmOnShadows.connect(graph, pm)
    }

    @After
    fun tearDown() = PmOnShadows.detach(graph)

    private fun panes(fragment: Fragment): List<Fragment> =
        fragment.childFragmentManager.fragments.flatMap { listOf(it) + panes(it) }

    @Test
    fun theSmallPaneShowsTheRowingAsThePmRowsIt() {
        // A 2000 m piece set up and sent to the PM as its setup screen does (WorkoutSetupToPmTest).
        val factory = ViewModelFactory(AppComponent.viewModelMap(graph))
        val setup = factory.create(DistanceSplitsViewModel::class.java)
        val options = factory.create(SingleWorkoutViewModel::class.java)
        setup._distanceInput.value = "2000"
        setup._splitInput.value = "500"
        waitFor("the connected PM in the view model", { setup.connectedDevice.value }) { it != null }
        setup.onRunningChanged(false)
        assertTrue(options.validateInputs() && setup.isTimed())
        val workout = setup.createWorkout(options.workoutOptions)
        setup.startWorkoutUseCase.launch(setup.viewModelScope, workout, WorkoutSaveHandler(setup, workout))
        waitFor("the workout to be sent", { setup.workoutSource.value }) { it != null }

        // The setup screen hands the workout to the main navigator, which opens the workout screens.
        val activity = PmOnShadows.startMain()
        shadowOf(Looper.getMainLooper()).idle()
        if (!activity.mainNavigator.isOnWorkoutScreen()) activity.mainNavigator.openWorkout(workout, WorkoutOrigin.CREATE)
        val pane = waitFor("the small pane", {
            activity.supportFragmentManager.fragments.flatMap { panes(it) }.filterIsInstance<SmallAldeRexFragment>().firstOrNull { it.view != null }
        }) { it != null }!!

        pm.row(24, 120.0)
        val model = pane.binding.model!!
        // The pane shows its second cell's value (the binding puts it in the body's output box).
        val first = waitFor("the rowing on the pane", { texts(pane.requireView()) }) { shown ->
            val second = model.secondCellData.value?.mainValue
            !second.isNullOrEmpty() && second in shown
        }
        val later = waitFor("the pane's values to move on", { texts(pane.requireView()) }) { it != first }
        // The small screen's second cell is the stroke rate (a rower's default layout): the stand-in's 24 spm.
        assertEquals("24", model.secondCellData.value!!.mainValue)
        assertTrue("24" in later)
    }
}
