package workout.options

import android.os.Looper
import androidx.databinding.DataBindingUtil
import app.ble.PmOnShadows
import app.ble.PmOnShadows.waitFor
import app.di5.AppComponent
import app.di5.FeatureComponent
import app.ui.binding.HeartRateZoneBinding
import app.ui.binding.IconLabelBinding
import app.ui.binding.RoundUnitsBindingBase
import com.ixravik.domain.models.workout.enums.HeartRateZone
import com.ixravik.domain.models.workout.options.WorkoutOption
import com.ixravik.domain.models.workout.enums.WorkoutType
import com.ixravik.ergdata.HostRunner
import com.ixravik.ergdata.R
import com.ixravik.featureworkout.workout.single.distance.fragments.SingleDistanceFragment
import com.ixravik.featureworkout.workout.single.distance.fragments.SingleDistanceOptionsFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import pmgatt.PmSimulator

// The single-distance setup screen, opened by the create page's distance card, hosts its options
// screen as a child; a target stroke rate switched on and typed there, and a target heart-rate zone
// switched on and chosen by a touch on its card, go with the workout the setup screen's start button
// sends to the PM.
@RunWith(HostRunner::class)
class WorkoutOptionsScreenTest {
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

    @Test
    fun aTargetStrokeRateChosenOnTheOptionsGoesWithTheWorkout() {
        val activity = PmOnShadows.startMain()
        shadowOf(Looper.getMainLooper()).idle()
        PmOnShadows.tap(PmOnShadows.createPage(activity).requireBinding().distanceItem.itemCard)
        val setup = waitFor("the setup screen", { PmOnShadows.current(activity) }) { it is SingleDistanceFragment } as SingleDistanceFragment
        val options = setup.childFragmentManager.findFragmentById(R.id.navContainerSingleDistanceOptions) as SingleDistanceOptionsFragment

        // The stroke-rate row: its switch opens the input, where the rate is typed.
        val strokeList = options.binding.thirdList
        PmOnShadows.tap(DataBindingUtil.getBinding<IconLabelBinding>(strokeList.getChildAt(0))!!.toggleSwitch)
        shadowOf(Looper.getMainLooper()).idle()
        DataBindingUtil.getBinding<RoundUnitsBindingBase>(strokeList.getChildAt(1))!!.roundUnitsEditText.inputField.setText("24")
        // The heart-rate row: its switch shows the zones, zone 2's card is touched.
        val zoneList = options.binding.secondList
        PmOnShadows.tap(DataBindingUtil.getBinding<IconLabelBinding>(zoneList.getChildAt(0))!!.toggleSwitch)
        val zones = waitFor("the zones", { (1 until zoneList.childCount).mapNotNull { DataBindingUtil.getBinding<HeartRateZoneBinding>(zoneList.getChildAt(it)) } }) { it.size == 5 }
        PmOnShadows.tap(zones.single { it.mZone == HeartRateZone.Zone2 }.card)
        setup.binding.distanceField.input.setText("2000")
        shadowOf(Looper.getMainLooper()).idle()

        waitFor("the connected PM in the view model", { setup.getWorkoutViewModel().connectedDevice.value }) { it != null }
        PmOnShadows.tap(setup.requireView().findViewById<android.widget.Button>(R.id.singleWorkoutButton)!!)
        val sent = waitFor("the workout to be sent", { setup.getWorkoutViewModel().workoutSource.value }) { it != null }!!
        assertEquals(WorkoutOption.Stroke(24), sent.workoutGoal!!.options!!.stroke)
        assertEquals(WorkoutOption.HeartRate(HeartRateZone.Zone2), sent.workoutGoal!!.options!!.heartRate)
        assertEquals(WorkoutType.SingleDistanceSplits.value, pm.programmedWorkoutType())
    }
}
