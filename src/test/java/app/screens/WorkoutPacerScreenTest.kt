package app.screens

import android.os.Looper
import androidx.databinding.DataBindingUtil
import app.ble.PmOnShadows
import app.ble.PmOnShadows.current
import app.ble.PmOnShadows.texts
import app.ble.PmOnShadows.waitFor
import app.di5.AppComponent
import app.di5.FeatureComponent
import app.ui.binding.IconLabelBinding
import app.ui.binding.PacerOptionsBinding
import com.ixravik.core.dialogs.TimePickerDialogFragment
import com.ixravik.domain.models.workout.WorkoutDataScreenType
import com.ixravik.ergdata.HostRunner
import com.ixravik.ergdata.R
import com.ixravik.ergdata.StandInServer
import com.ixravik.featureworkout.workout.single.distance.fragments.SingleDistanceFragment
import com.ixravik.featureworkoutscreens.fragments.AldeRexRootFragment
import org.junit.After
import org.junit.AfterClass
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import pmgatt.PmSimulator
import stubs.webservice.ErgDataWebService
import workout.options.WorkoutOptionsFragment

// The pacer page of the live workout screens: a 1000 m piece with the pacer switched on (at 2:00.0)
// on its options screen is started on the PM stand-in, the pacer page is swiped to, its cells follow
// the PM's rowing and its pacer view gets the pacer data.
@RunWith(HostRunner::class)
class WorkoutPacerScreenTest {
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
        StandInServer.signInNewUser(graph, "pacerrower")
        PmOnShadows.connect(graph, pm)
    }

    @After
    fun tearDown() = PmOnShadows.detach(graph)

    @Test
    fun thePacerPageFollowsTheRowingPm() {
        val activity = PmOnShadows.startMain()
        val looper = shadowOf(Looper.getMainLooper())
        looper.idle()
        PmOnShadows.tap(PmOnShadows.createPage(activity).requireBinding().distanceItem.itemCard)
        val setup = waitFor("the setup screen", { current(activity) }) { it is SingleDistanceFragment } as SingleDistanceFragment

        // The options screen's pacer row: its switch opens the pacer input, whose pace field opens the picker.
        val options = setup.childFragmentManager.findFragmentById(R.id.navContainerSingleDistanceOptions) as WorkoutOptionsFragment
        PmOnShadows.tap(DataBindingUtil.getBinding<IconLabelBinding>(options.binding.firstList.getChildAt(0))!!.toggleSwitch)
        looper.idle()
        PmOnShadows.tap(DataBindingUtil.getBinding<PacerOptionsBinding>(options.binding.firstList.getChildAt(1))!!.paceUnitsLabel.inputField)
        looper.idle()
        with(activity.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.fragments
            .filterIsInstance<TimePickerDialogFragment>().single().getBinding()) {
            minutesPicker.value = 2
            secondsPicker.value = 0
            secondsTenthsPicker.value = 0
            PmOnShadows.tap(positiveButton)
        }
        looper.idle()

        setup.binding.distanceField.input.setText("1000")
        setup.binding.splitDistanceField.inputField.setText("500")
        waitFor("the connected PM in the setup", { setup.getWorkoutViewModel().connectedDevice.value }) { it != null }
        // The live screens' animations (the pacer's buoy lines scroll on while the piece is rowed) ask for
        // a frame each frame: Robolectric's running choreographer moves the clock on at each frame and runs
        // the next at once, so the looper would never go idle. Paused, frames come as the clock is moved on.
        ShadowChoreographer.setPaused(true)
        PmOnShadows.tap(setup.requireView().findViewById<android.widget.Button>(R.id.singleWorkoutButton)!!)
        val root = waitFor("the workout screens", { current(activity) }) { it is AldeRexRootFragment } as AldeRexRootFragment

        // The pacer's page, swiped to as the user does.
        val page = PmOnShadows.page<PacerFragment>(root, WorkoutDataScreenType.Pacer, "the pacer page")

        // The duration cell and the flipper's cells, and the pace boats' labels.
        fun cells() = texts(page.binding.containerLayout)
        fun boats() = texts(page.binding.pacerContainer)
        val before = cells()
        pm.row(30, 120.0)
        val first = waitFor("the cells to follow the rowing", ::cells) { it != before }
        waitFor("the cells to move on", ::cells) { it != first }
        // The pacer data reach the pacer view: the pacer's boat is labelled with the target pace set on the
        // options screen.
        waitFor("the pacer view to show the pacer's target", ::boats) { it.contains("2:00.0") }
    }
}
