/*
 * Base options screen with three expandable lists: pacer, stroke rate and heart-rate zone. Each
 * list is backed by an adapter tied to the subclass's workout view model and to the view
 * lifecycle. On view creation the adapters are attached, each list's first group follows its
 * enabled LiveData, and a handler is registered for the pace picker result. On view destruction
 * the adapters are detached before the base teardown runs.
 */
package workout.options

import android.os.Bundle
import android.view.View
import android.widget.ExpandableListAdapter
import app.base.BaseFragment
import app.di3.ViewModelFactory
import app.options.HeartRateZoneAdapter
import app.options.PacerOptionsAdapter
import app.options.StrokeOptionsAdapter
import app.ui.binding.ExpandableListsBinding
import kotlin.Pair as IntPair
import com.ixravik.core.extensions.registerForValueCallback
import com.ixravik.domain.models.DeviceType
import com.ixravik.ergdata.R
import heartratezone.SingleWorkoutViewModel
import javax.inject.Inject
import timepicker.TimePickerResultListener
import com.ixravik.core.models.TimePickerTime

abstract class WorkoutOptionsFragment : BaseFragment<ExpandableListsBinding>() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Passed with the pace_picker key when registering the time result callback.
     */
    abstract val containerId: Int

    abstract val workoutViewModel: SingleWorkoutViewModel

    abstract val optionsViewModel:  TimePickerResultListener

    override val layoutId: Int = R.layout.fragment_options

    companion object {
        const val defaultMode = 0
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // Each title pairs a string resource with an icon drawable.
        val pacerTitle = IntPair(R.string.workout_create_single_common_show_pacer_title, R.drawable.ic_target_pace)
        // The click handler takes this fragment, so pace taps can reach the fragment's screens.
        val pacerAdapter = PacerOptionsAdapter(pacerTitle, workoutViewModel, viewLifecycleOwner, PaceTimeClickHandler(this))
        binding.optionsShowPacer.apply {
            setAdapter(pacerAdapter)
            isVerticalScrollBarEnabled = false
        }
        val mode = workoutViewModel.deviceType
        // Only a Bike device gets the bike wording for the stroke-rate title; every other device
        // type uses the general title.
        val isBikeErg = mode == DeviceType.Bike
        val label = if (isBikeErg) R.string.workout_create_single_common_target_stroke_rate_title_bike else R.string.workout_create_single_common_target_stroke_rate_title
        val strokeRateTitle =
                IntPair(label, R.drawable.ic_stroke_rate)
        val strokeAdapter = StrokeOptionsAdapter(strokeRateTitle, workoutViewModel, viewLifecycleOwner)
        binding.optionsTargetStrokeZone.apply {
            setAdapter(strokeAdapter)
            isVerticalScrollBarEnabled = false

        }
        val heartRateTitle =
                IntPair(R.string.workout_create_single_common_target_hr_title, R.drawable.ic_heart_rate)
        val heartRateAdapter = HeartRateZoneAdapter(
                heartRateTitle,
                HeartRateZoneClickHandler(this),
                workoutViewModel,
                viewLifecycleOwner
        )
        binding.optionsTargetHrZone.apply {
            setAdapter(heartRateAdapter)
            isVerticalScrollBarEnabled = false
        }
        // Expanding or collapsing group 0 keeps each list's body in step with its flag on every
        // emission, including the current value at subscription.
        workoutViewModel.heartRateEnabled.observe(
                viewLifecycleOwner
        ) { enabled ->
            if (enabled) binding.optionsTargetHrZone.expandGroup(0) else binding.optionsTargetHrZone.collapseGroup(0)
        }
        workoutViewModel.pacerEnabled.observe(
                viewLifecycleOwner
        ) { enabled ->
            if (enabled) binding.optionsShowPacer.expandGroup(0) else binding.optionsShowPacer.collapseGroup(0)
        }
        workoutViewModel.strokeEnabled.observe(
                viewLifecycleOwner
        ) { enabled ->
            if (enabled) binding.optionsTargetStrokeZone.expandGroup(0) else binding.optionsTargetStrokeZone.collapseGroup(0)
        }

        // The cast gives the handler the function type the registration expects; it then receives
        // the time picked under pace_picker.
        registerForValueCallback(containerId, "pace_picker", WorkoutTimeSelectedHandler(this) as (TimePickerTime) -> Unit)
    }

    override fun onDestroyView() {
        with(binding) {
            // Clearing the adapters drops their references to the view model and the handlers that
            // hold this fragment while the binding is still reachable.
            optionsTargetStrokeZone.setAdapter(null as ExpandableListAdapter?)
            optionsShowPacer.setAdapter(null as ExpandableListAdapter?)
            optionsTargetHrZone.setAdapter(null as ExpandableListAdapter?)
        }
        // The base call comes last because the lines above still read the binding.
        super.onDestroyView()
    }
}

// The binding's lists under the names this screen uses (DividedListsBinding: the pacer list is the first,
// the heart-rate list the second, the stroke-rate list the third).
private val ExpandableListsBinding.optionsShowPacer get() = firstList
private val ExpandableListsBinding.optionsTargetHrZone get() = secondList
private val ExpandableListsBinding.optionsTargetStrokeZone get() = thirdList
