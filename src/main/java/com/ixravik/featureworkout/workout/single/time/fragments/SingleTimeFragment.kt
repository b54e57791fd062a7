package com.ixravik.featureworkout.workout.single.time.fragments

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.Button
import androidx.fragment.app.createViewModelLazy
import base.BaseFragment
import app.binding3.BaseWorkoutFragment
import app.ui.binding.AbstractJalmeLinBinding
import com.ixravik.core.extensions.registerForValueCallback
import com.ixravik.domain.adapters.WorkoutAdapter
import com.ixravik.domain.models.workout.Workout
import com.ixravik.domain.models.workout.WorkoutOrigin
import com.ixravik.ergdata.R
import com.ixravik.featureworkout.workout.single.time.di.WorkoutSingleTimeComponentProvider
import injection.DaggerAppComponent
import singletime.listeners.PrimaryTimePickListener
import singletime.listeners.SecondaryTimePickListener
import navigation.requireNavController
import navigators.TimePickerNavigator
import belnolix.WorkoutSingleTimeViewModel
import heartratezone.SingleWorkoutViewModel

/**
 * State View with a time as primary target
 */
class SingleTimeFragment : BaseWorkoutFragment<AbstractJalmeLinBinding>() {

    /**
     * Fallback sent to the time picker when the goal or split field has no value yet.
     */
    companion object {
        const val DEFAULT_VALUE = 0
    }

    override val layoutResId: Int = R.layout.fragment_single_time
    override val containerId: Int = R.id.singleTimeFragment
    /**
     * Lazy because the nav controller is only reachable once the fragment is attached. Scoping to
     * the nav_graph_single_time entry lets every fragment in that graph share one ViewModel
     * instance.
     */
    private val navBackStackEntry by lazy {
        requireNavController().getBackStackEntry(R.id.nav_graph_single_time)
    }
    /**
     * viewModelFactory is assigned in onAttach, so this must not be read before attach; if it is
     * still null, the entry's default factory is used.
     */
    override val workoutViewModel: WorkoutSingleTimeViewModel by createViewModelLazy(
        WorkoutSingleTimeViewModel::class,
        { navBackStackEntry.viewModelStore },
        { viewModelFactory ?: navBackStackEntry.defaultViewModelProviderFactory }
    )

    /**
     * Same graph-scoped store as SingleTimeOptionsFragment's workoutViewModel, so both fragments
     * see the same instance.
     */
    override val optionsViewModel: SingleWorkoutViewModel by createViewModelLazy(
        SingleWorkoutViewModel::class,
        { navBackStackEntry.viewModelStore },
        { viewModelFactory ?: navBackStackEntry.defaultViewModelProviderFactory }
    )

    override lateinit var navigator: TimePickerNavigator
    override val toolbarButton: Button
        get() = binding.startButton

    /**
     * Read once. A missing WORKOUT_ORIGIN argument is passed to getOrigin as null.
     */
    override val workoutOrigin: WorkoutOrigin by lazy {
        WorkoutOrigin.getOrigin(arguments?.getString("WORKOUT_ORIGIN"))
    }

    /**
     * Not cached: the JSON argument is parsed again on every read.
     */
    override val workout: Workout?
        get() = WorkoutAdapter.fromJson(
            arguments?.getString(
                "bundled_workout"
            )
        )

    override fun setConnectedState(showHeart: Boolean) {
        binding.titleBinding.setVisible(showHeart)
        val accessibilityFeedbackResId = if (showHeart) {
            R.string.accessibility_feedback_favorite_workout_added
        } else {
            R.string.accessibility_feedback_favorite_workout_removed
        }
        val feedback = getString(accessibilityFeedbackResId)
        // Feedback is only announced when explicitly enabled; it is not enabled here
        val announceFeedback: Boolean? = null
        if (announceFeedback == true) {
            binding.titleBinding.button.announceForAccessibility(feedback)
        }
        binding.distanceBinding.favoriteIcon.visibility = if (showHeart) View.VISIBLE else View.GONE
    }

    override fun showWorkout(workoutData: Workout) {
        workoutViewModel.startWorkout(workoutData)
    }

    /**
     * The component is cast to the concrete implementation and throws ClassCastException if the
     * provider returns any other type.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)

        ((requireActivity().application as WorkoutSingleTimeComponentProvider).component(this)
            as DaggerAppComponent.WorkoutSingleTimeComponentImpl).apply {
            // Must be set before either lazy ViewModel is first accessed.
            this@SingleTimeFragment.viewModelFactory = viewModelFactoryProvider.get()
            activityComponent = DaggerAppComponent.AppComponentImpl.provideActivityComponent(appComponentImpl)
            navigator = navigatorProvider.get()
        }
    }

    override fun onDetach() {
        super.onDetach()
        (requireActivity().application as WorkoutSingleTimeComponentProvider).releaseComponent()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        BaseFragment.clearBinding(this)
    }

    /**
     * The bindings get their LiveData sources before super.onViewCreated runs.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with(binding) {
            goalUnitsBinding.
                setStatus(workoutViewModel.errorStateLive)
            goalUnitsBinding.setTextLiveData(workoutViewModel.totalTimeInput)
            splitUnitsBinding
                .setSummaryData(workoutViewModel.validityLive)
            splitUnitsBinding.setLabelData(workoutViewModel.splitTimeInput)

            distanceBinding
                .setStatus(workoutViewModel.distanceStatus)
        }


        super.onViewCreated(view, savedInstanceState)

        // Picker results arrive under these request keys, one listener per field.
        registerForValueCallback(
            navController = R.id.singleTimeFragment,
            requestKey = "time_picker_request",
            callback = PrimaryTimePickListener(this)
        )

        registerForValueCallback(
            navController = R.id.singleTimeFragment,
            requestKey = "split_picker_request",
            callback = SecondaryTimePickListener(this)
        )

        binding.titleBinding.icon.setOnClickListener {
            binding.titleBinding.setVisible(!binding.titleBinding.getVisible())
        }

        //NavIcon
        binding.titleBinding.toolbar.setNavigationOnClickListener {
            requireActivity().onBackPressed()
        }

        binding.goalUnitsBinding.card.setOnClickListener {
            //Open Time Picker
            val timePickerNavigator = navigator
            // A null goal value falls back to DEFAULT_VALUE, and so does a null split label.
            requireNavController().navigate(
                timePickerNavigator.getTimePickerUri(
                    primaryTime = binding.goalUnitsBinding
                        .getTextLiveData().value?.toInt()
                        ?: DEFAULT_VALUE,
                    secondaryTime = binding.splitUnitsBinding.getLabelData()
                        ?: DEFAULT_VALUE
                )
            )
        }

        //Split Input
        binding.splitUnitsBinding
            .inputField.setOnClickListener {
                // Opens the same picker, with the same arguments, as the goal card.
                val timePickerNavigator = navigator
                requireNavController().navigate(
                    timePickerNavigator.getTimePickerUri(
                        primaryTime = binding.goalUnitsBinding.getTextLiveData()
                            .value?.toInt()
                            ?: DEFAULT_VALUE,
                        secondaryTime = binding.splitUnitsBinding
                            .getLabelData()
                            ?: DEFAULT_VALUE
                    )
                )
            }
    }
}
