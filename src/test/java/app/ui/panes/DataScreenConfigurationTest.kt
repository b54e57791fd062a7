package app.ui.panes

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import app.adapters.WorkoutConfigurationAdapter
import app.base.WorkoutSaveHandler
import app.ble.PmOnShadows
import app.ble.PmOnShadows.waitFor
import app.di3.ViewModelFactory
import app.di5.AppComponent
import app.di5.FeatureComponent
import app.workout2.DistanceSplitsViewModel
import com.ixravik.core.dialogs.SelectionDialogFragment
import com.ixravik.domain.models.workout.Workout
import com.ixravik.domain.models.workout.WorkoutCellType
import com.ixravik.domain.models.workout.WorkoutOrigin
import com.ixravik.ergdata.HostRunner
import com.ixravik.ergdata.StandInServer
import com.ixravik.featureworkoutscreens.fragments.AldeRexRootFragment
import com.ixravik.featureworkoutscreens.fragments.data.DataScreenConfigurationDialogFragment
import heartratezone.SingleWorkoutViewModel
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import pmgatt.PmSimulator
import stubs.webservice.ErgDataWebService

// The data-screen configuration of the live workout screens: a long press on the medium pane's third
// cell opens the configuration dialog for it; a tap on another data type in its list selects it and
// the save button stores it, so the pane shows that type; when the screens are closed and opened
// again for the next piece, the new pane shows it too.
@RunWith(HostRunner::class)
class DataScreenConfigurationTest {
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

    @Before
    fun setUp() {
        pm = PmOnShadows.attach()
        graph = FeatureComponent.appComponent as AppComponent
        StandInServer.signInNewUser(graph, "rower10")
        PmOnShadows.connect(graph, pm)
    }

    @After
    fun tearDown() = PmOnShadows.detach(graph)

    private fun fragments(fragment: Fragment): List<Fragment> =
        fragment.childFragmentManager.fragments.flatMap { listOf(it) + fragments(it) }

    // A 2000 m piece sent to the PM as its setup screen does (as in WorkoutPanesTest).
    private fun startWorkout(): Workout {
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
        return workout
    }

    @Test
    fun theChosenDataTypeIsShownAndKeptWhenTheScreensOpenAgain() {
        val workout = startWorkout()
        val activity = PmOnShadows.startMain()
        shadowOf(Looper.getMainLooper()).idle()
        val all = { activity.supportFragmentManager.fragments.flatMap { fragments(it) } }
        val mediumPane = {
            waitFor("the medium pane with its cells", { all().filterIsInstance<MediumAldeRexFragment>().firstOrNull { it.view != null } }) {
                it != null && it.workoutViewModel.thirdCell != null && it.workoutViewModel.getDeviceType() != null
            }!!
        }
        if (!activity.mainNavigator.isOnWorkoutScreen()) activity.mainNavigator.openWorkout(workout, WorkoutOrigin.CREATE)
        pm.row(24, 120.0)
        val pane = mediumPane()
        val before = pane.workoutViewModel.thirdCell!!

        pane.binding.rightCell.root.performLongClick()
        val found = waitFor("the configuration dialog", { all().filterIsInstance<DataScreenConfigurationDialogFragment>().firstOrNull() }) { it?.view != null }!!
        val dialog = waitFor("the dialog's list", { found.getBinding().list.let { l -> "${l.adapter?.itemCount} ${l.childCount} ${l.width}x${l.height} ${l.layoutManager}" } }) { found.getBinding().list.childCount > 0 }.let { found }
        val list = dialog.getBinding().list
        // The cell's current type is selected; a tap on another type in the list selects that one.
        assertTrue(dialog.tracker.isSelected(before.name))
        val item = (0 until list.childCount).map { list.getChildAt(it) }.first { child ->
            val key = (list.getChildViewHolder(child) as WorkoutConfigurationAdapter.WorkoutConfigurationViewHolder).getTouchTarget()!!.selectionKey
            key != before.name && WorkoutCellType.values().any { it.name == key }
        }
        val chosen = WorkoutCellType.valueOf((list.getChildViewHolder(item) as WorkoutConfigurationAdapter.WorkoutConfigurationViewHolder).getTouchTarget()!!.selectionKey)
        val x = item.left + item.width / 2f
        val y = item.top + item.height / 2f
        val time = SystemClock.uptimeMillis()
        list.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0))
        list.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, y, 0))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(chosen.name), dialog.tracker.selection.toList())

        dialog.getBinding().saveButton.performClick()
        waitFor("the dialog to close", { all().filterIsInstance<DataScreenConfigurationDialogFragment>() }) { it.isEmpty() }
        waitFor("the pane to show the chosen type", { pane.workoutViewModel.thirdCell }) { it == chosen }

        // The screens closed (the cancel the back press asks for) and opened again for a second
        // piece: the new pane shows the chosen type.
        activity.onBackPressedDispatcher.onBackPressed()
        val cancel = waitFor("the cancel dialog", { all().filterIsInstance<SelectionDialogFragment>().firstOrNull() }) { it?.view != null }!!
        cancel.getBinding().positiveButton.performClick()
        waitFor("the screens to close", { all().filterIsInstance<AldeRexRootFragment>() }) { it.isEmpty() }
        activity.mainNavigator.openWorkout(startWorkout(), WorkoutOrigin.CREATE)
        pm.row(24, 120.0)
        val reopened = waitFor("the new pane", mediumPane) { it !== pane }
        assertTrue(reopened.workoutViewModel !== pane.workoutViewModel)
        assertEquals(chosen, reopened.workoutViewModel.thirdCell)
    }
}
