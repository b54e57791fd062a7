package workout.options

import android.os.Looper
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.NavHostFragment
import app.ble.PmOnShadows
import app.di5.AppComponent
import app.di5.FeatureComponent
import app.ui.binding.IconLabelBinding
import app.ui.binding.PacerOptionsBinding
import com.ixravik.core.dialogs.TimePickerDialogFragment
import com.ixravik.ergdata.HostRunner
import com.ixravik.ergdata.R
import com.ixravik.featureworkout.workout.interval.fixed.fragments.WorkoutFixedIntervalFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import pmgatt.PmSimulator

// The fixed-interval setup screen, opened by the create page's intervals card, hosts its
// options child; the options' pace field opens the app's time picker dialog (nav_graph_main's
// timePickerDialog), and the pace confirmed there comes back into the options' workout view model.
@RunWith(HostRunner::class)
class IntervalOptionsAndPacePickerTest {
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
    fun aPacePickedInTheDialogReachesTheFixedIntervalOptions() {
        val activity = PmOnShadows.startMain()
        shadowOf(Looper.getMainLooper()).idle()
        PmOnShadows.tap(PmOnShadows.createPage(activity).requireBinding().intervalsItem.itemCard)
        shadowOf(Looper.getMainLooper()).idle()
        val host = activity.supportFragmentManager.primaryNavigationFragment as NavHostFragment
        val screen = host.childFragmentManager.primaryNavigationFragment as WorkoutFixedIntervalFragment
        val options = screen.childFragmentManager.findFragmentById(R.id.navContainerFixedIntervalOptions) as WorkoutOptionsFragment

        // The pacer row: its switch opens the pacer input; a click on the pace field opens the picker.
        val pacerList = options.binding.firstList
        PmOnShadows.tap(DataBindingUtil.getBinding<IconLabelBinding>(pacerList.getChildAt(0))!!.toggleSwitch)
        shadowOf(Looper.getMainLooper()).idle()
        PmOnShadows.tap(DataBindingUtil.getBinding<PacerOptionsBinding>(pacerList.getChildAt(1))!!.paceUnitsLabel.inputField)
        shadowOf(Looper.getMainLooper()).idle()

        val picker = host.childFragmentManager.fragments.filterIsInstance<TimePickerDialogFragment>().single()
        with(picker.getBinding()) {
            minutesPicker.value = 1
            secondsPicker.value = 45
            secondsTenthsPicker.value = 5
            PmOnShadows.tap(positiveButton)
        }
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(0, host.childFragmentManager.fragments.filterIsInstance<TimePickerDialogFragment>().size)
        assertEquals("1:45.5", options.workoutViewModel.paceTime.value)
    }
}
