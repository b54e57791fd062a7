/*
 * Hosts the editor for a single workout whose main goal is a time, scoped to the
 * nav_graph_single_time back-stack entry. Both view models come from that entry's store, so they
 * outlive this view and share their instances with other fragments in that graph, including the
 * options fragment. onAttach injects dependencies and onDetach releases the component.
 * onViewCreated connects the included bindings to the view model's LiveData, then registers the
 * picker result callbacks and click listeners that feed picked times back in.
 */
package com.ixravik.featureworkout.workout.single.time.fragments

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.Button
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.viewModelScope
import app.binding3.BaseWorkoutFragment
import app.ui.binding.AbstractJalmeLinBinding
import com.ixravik.core.extensions.registerForValueCallback
import com.ixravik.core.models.TimePickerTime
import com.ixravik.domain.adapters.WorkoutAdapter
import com.ixravik.domain.models.workout.Workout
import com.ixravik.domain.models.workout.WorkoutOrigin
import com.ixravik.ergdata.R
import com.ixravik.featureworkout.workout.single.time.di.WorkoutSingleTimeComponentProvider
import singletime.listeners.PrimaryTimePickListener
import singletime.listeners.SecondaryTimePickListener
import androidx.navigation.fragment.findNavController as requireNavController
import seldelio.TimePacePickerNavigator as TimePickerNavigator
import belnolix.SingleTimeToggleFavoriteCoroutine
import belnolix.WorkoutSingleTimeViewModel
import heartratezone.SingleWorkoutViewModel
import app.ralrevex.SingleWorkoutNavigator
import singletime.listeners.SplitTimeClickListener
import singletime.listeners.TotalTimeClickListener
import kotlinx.coroutines.launch

/**
 * State View with a time as primary target
 */
class SingleTimeFragment : BaseWorkoutFragment<AbstractJalmeLinBinding>() {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    override val layoutId: Int = R.layout.fragment_single_time
    override fun getContentLayoutId(): Int = R.id.singleTimeFragment
    /**
     * Lazy because the nav controller is only reachable once the fragment is attached and in a nav
     * host; looking up the graph entry fails if nav_graph_single_time is not on the back stack.
     */
    private val navBackStackEntry by lazy {
        requireNavController().getBackStackEntry(R.id.nav_graph_single_time)
    }
    /**
     * The JvmName keeps this property's getter from clashing with the getWorkoutViewModel()
     * override below. The injected factory is used when set, and the entry's default factory
     * otherwise.
     */
    @get:JvmName("singleTimeViewModel")
    private val workoutViewModel: WorkoutSingleTimeViewModel by createViewModelLazy(
        WorkoutSingleTimeViewModel::class,
        { navBackStackEntry.viewModelStore },
        factoryProducer = { viewModelFactory ?: navBackStackEntry.defaultViewModelProviderFactory }
    )

    override fun getWorkoutViewModel(): WorkoutSingleTimeViewModel = workoutViewModel

    /**
     * Comes from the same graph store as SingleTimeOptionsFragment.workoutViewModel, so both
     * fragments read and write one instance.
     */
    private val singleWorkoutViewModel: SingleWorkoutViewModel by createViewModelLazy(
        SingleWorkoutViewModel::class,
        { navBackStackEntry.viewModelStore },
        factoryProducer = { viewModelFactory ?: navBackStackEntry.defaultViewModelProviderFactory }
    )

    override fun getOptionsViewModel(): SingleWorkoutViewModel = singleWorkoutViewModel

    /**
     * Set by inject in onAttach; calling getWorkoutActions before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var navigator: TimePickerNavigator

    override fun getWorkoutActions(): SingleWorkoutNavigator = navigator
    override val toolbarButton: Button
        get() = binding.startButton

    /**
     * Read from the arguments once; a missing argument passes null to getOrigin.
     */
    private val origin: WorkoutOrigin? by lazy {
        WorkoutOrigin.getOrigin(arguments?.getString("WORKOUT_ORIGIN"))
    }

    override fun getWorkoutOrigin(): WorkoutOrigin? = origin

    /**
     * Parses the bundled JSON again on every call, with no caching.
     */
    override fun getWorkout(): Workout?
        = WorkoutAdapter.fromJson(
            arguments?.getString(
                "bundled_workout"
            )
        )

    /**
     * One flag drives the title visibility, its enabled state and the favourite icon: true gives
     * VISIBLE, false gives GONE.
     */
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
        // The toolbar's favourite icon shows the state (checked when a favourite), as on the calories screen.
        binding.titleBinding.setEnabled(showHeart)
        binding.distanceBinding.favoriteIcon.visibility = if (showHeart) View.VISIBLE else View.GONE
    }

    override fun showWorkout(workoutData: Workout?) {
        workoutViewModel.startWorkout(workoutData)
    }

    /**
     * Injection runs after super.onAttach, so the navigator and factory are set before any view
     * model or navigator access in onViewCreated.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)

        ((requireActivity().application as WorkoutSingleTimeComponentProvider).component(this)
            ).inject(this)
    }

    /**
     * Pairs with the component created in onAttach.
     */
    override fun onDetach() {
        super.onDetach()
        (requireActivity().application as WorkoutSingleTimeComponentProvider).releaseComponent()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding.unbind()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // These LiveData links are set up before super.onViewCreated is called.
        with(binding) {
            goalUnitsBinding.
                setStatus(workoutViewModel.errorState)
            goalUnitsBinding.setTextLiveData(workoutViewModel.totalTimeInput)
            splitUnitsBinding
                .setSummaryData(workoutViewModel.validityState)
            splitUnitsBinding.setLabelData(workoutViewModel.splitTimeInput)

            distanceBinding
                .setTextLiveData(workoutViewModel.favoriteName) // Inferred from callers: this include is the favourite-name field (JalmeLinSingleTimeBinding)
        }


        super.onViewCreated(view, savedInstanceState)

        // Results picked for the total time come back to this destination under this key; the
        // split picker below uses its own key so the two callbacks do not overwrite each other.
        registerForValueCallback(
            destinationId = R.id.singleTimeFragment,
            key = "time_picker_request",
            onLocalResult = PrimaryTimePickListener(this) as (TimePickerTime) -> Unit
        )

        registerForValueCallback(
            destinationId = R.id.singleTimeFragment,
            key = "split_picker_request",
            onLocalResult = SecondaryTimePickListener(this) as (TimePickerTime) -> Unit
        )

        binding.titleBinding.icon.setOnClickListener {
            // Adds the workout to the favourites or removes it, with the options shown at the tap.
            val options = getOptionsViewModel().getWorkoutOptions()
            // Options are read at the moment of the tap. The toggle runs in viewModelScope, so it
            // keeps going after this view is destroyed and stops only when the graph-scoped view
            // model is cleared.
            workoutViewModel.viewModelScope.launch { SingleTimeToggleFavoriteCoroutine(workoutViewModel, options).toggleFavorite() }
        }

        //NavIcon
        binding.titleBinding.toolbar.setNavigationOnClickListener {
            // Goes back through the activity's normal back handling rather than popping the nav
            // controller directly.
            requireActivity().onBackPressed()
        }

        //Open Time Picker
        binding.goalUnitsBinding.card.setOnClickListener(TotalTimeClickListener(this))

        //Split Input
        binding.splitUnitsBinding
            .inputField.setOnClickListener(SplitTimeClickListener(this))
    }
}
