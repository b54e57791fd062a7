/*
 * Sets up a single distance workout. The distance, split and name inputs are bound to live data on
 * DistanceSplitsViewModel, and each input gets a length limit. The toolbar buttons are wired to
 * start the workout, navigate up, and add or remove a favourite. Dagger injection runs in onAttach
 * through the application, which is cast to the progress host, and the host's dismiss2 is called
 * in onDetach. The fields are bound before super.onViewCreated runs, and the listeners are set
 * after it.
 */
package com.ixravik.featureworkout.workout.single.distance.fragments

import android.content.Context
import android.os.Bundle
import android.text.InputFilter
import android.view.View
import android.widget.Button
import androidx.lifecycle.viewModelScope
import androidx.navigation.navGraphViewModels
import com.ixravik.domain.adapters.WorkoutAdapter
import com.ixravik.domain.models.DeviceType
import com.ixravik.domain.models.workout.Workout
import com.ixravik.domain.models.workout.WorkoutOrigin
import com.ixravik.ergdata.R
import progress.ProgressHost as WorkoutSingleDistanceComponentProvider
import app.ui.binding.SingleDistanceBaseBinding
import workout.distancefocus.EditorDoneFalseListener
import workout.distancefocus.EditorDoneTrueListener
import workout.distancefocus.FocusLostSetFalseListener
import workout.distancefocus.FocusLostSetTrueListener
import navigation.FragmentNavigator
import app.workout2.DistanceSplitsViewModel
import app.workout2.addOrRemoveFavoriteWorkout
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.binding3.BaseWorkoutFragment
import app.ralrevex.SingleWorkoutNavigator
import heartratezone.SingleWorkoutViewModel

class SingleDistanceFragment : BaseWorkoutFragment<SingleDistanceBaseBinding>() {

    companion object {
        const val DEFAULT_OPTION = 0
    }

    @Inject
    lateinit var navigator: FragmentNavigator

    override val layoutId = R.layout.fragment_single_distance

    /**
     * Lazy, so the arguments are read only on first access. If there are no arguments or no origin
     * key, getOrigin receives null.
     */
    private val origin by lazy { WorkoutOrigin.getOrigin(arguments?.getString("WORKOUT_ORIGIN")) }

    // Both view models are scoped to the single distance navigation graph
    private val distanceSplitsViewModel: DistanceSplitsViewModel by navGraphViewModels(R.id.nav_graph_single_distance) { viewModelFactory }

    private val singleWorkoutViewModel: SingleWorkoutViewModel by navGraphViewModels(R.id.nav_graph_single_distance) { viewModelFactory }

    override fun getOptionsViewModel(): SingleWorkoutViewModel = singleWorkoutViewModel

    override fun getWorkoutViewModel(): DistanceSplitsViewModel = distanceSplitsViewModel

    override fun getWorkoutActions(): SingleWorkoutNavigator = navigator

    override fun getWorkoutOrigin(): WorkoutOrigin? = origin

    /**
     * Parses the bundled JSON again on every call, with no caching. If the arguments or the key
     * are missing, null is passed to fromJson.
     */
    override fun getWorkout(): Workout? = WorkoutAdapter.fromJson(arguments?.getString("bundled_workout"))

    override fun getContentLayoutId(): Int {
        return R.id.singleDistanceFragment
    }

    override val toolbarButton: Button
        get() = binding.nextButton

    /**
     * The connected flag drives the header's visibility and enabled state and the name field's
     * favourite icon. The accessibility string is chosen the same way.
     */
    override fun setConnectedState(connected: Boolean) {
        binding.backButtonBinding.setVisible(connected)
        val header = binding.backButtonBinding
        val accessibilityStringResource = if (connected) {
            R.string.accessibility_feedback_favorite_workout_added
        } else {
            R.string.accessibility_feedback_favorite_workout_removed
        }
        val accessibilityString = getString(accessibilityStringResource)
        // The announcement flag is never set, so nothing is announced
        val announce: Boolean? = null
        if (announce == true) {
            header.toolbar.announceForAccessibility(accessibilityString)
        }
        // The toolbar's favourite icon shows the state (checked when a favourite), as on the calories screen.
        binding.backButtonBinding.setEnabled(connected)
        binding.nameField.favoriteIcon.visibility = if (connected) View.VISIBLE else View.GONE
    }

    override fun showWorkout(workout: Workout?) {
        // Delegates to the workout view model rather than binding anything here.
        getWorkoutViewModel().startWorkout(workout)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The application must implement the progress host, or the cast throws. Because onAttach
        // runs before onViewCreated, navigator is injected by the time the listeners below use it.
        val component = (requireActivity().application as WorkoutSingleDistanceComponentProvider).createProgressView(this)
        component.inject(this)
    }

    override fun onDetach() {
        super.onDetach()
        (requireActivity().application as WorkoutSingleDistanceComponentProvider).dismiss2()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Runs after the base teardown, so the binding stays usable while super.onDestroyView
        // runs.
        binding.unbind()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with(binding) {
            distanceField.setTextLiveData(getWorkoutViewModel().distanceInput)
            distanceField.setStatus(getWorkoutViewModel().distanceErrors)
            val deviceType = getWorkoutViewModel().deviceType
            // Assigning a new array replaces any filters already on the input. A Row device allows
            // 6 characters and any other device 5, so "100000" fits only for Row.
            distanceField.input.filters = arrayOf(InputFilter.LengthFilter(when (deviceType) {
                DeviceType.Row -> 6 // Inferred from callers: the rowing ergometer; DeviceType has no ERGOMETER
                else -> 5
            }))

            splitDistanceField.setLabelData(getWorkoutViewModel().splitInput)
            splitDistanceField.setSummaryData(getWorkoutViewModel().splitErrors)
            // The split input always allows 5 characters, whatever the device type.
            splitDistanceField.inputField.filters = arrayOf(InputFilter.LengthFilter(5))
            nameField.setTextLiveData(getWorkoutViewModel().favoriteName) // Inferred from callers: the name field edits the favourite name createWorkout reads
        }

        // The base setup runs after the fields are bound to the view model and before the
        // listeners below are set.
        super.onViewCreated(view, savedInstanceState)
        binding.backButtonBinding.button.setOnClickListener { startWorkoutIfReady() } // Inferred from callers: this is the toolbar action button the base wires to the start
        binding.backButtonBinding.toolbar.setNavigationOnClickListener { navigator.navigateUp() }
        // The toolbar's favourite icon adds the workout to the favourites or removes it, with the options shown at the tap.
        binding.backButtonBinding.icon.setOnClickListener {
            // The options are read on the main thread at the moment of the tap, before the
            // coroutine starts, so later edits don't change what is saved.
            val options = getOptionsViewModel().getWorkoutOptions()
            // Launched in viewModelScope, so the favourite change is not cancelled when this view
            // is destroyed. It is cancelled only when the graph-scoped view model is cleared.
            getWorkoutViewModel().viewModelScope.launch { getWorkoutViewModel().addOrRemoveFavoriteWorkout(options) }
        }
        with(binding) {
            // The distance input gets the True variants of the focus-loss and editor-done
            // listeners, and the split input gets the False variants. Each listener is given this
            // fragment.
            distanceField.input.onFocusChangeListener = FocusLostSetTrueListener(this@SingleDistanceFragment)
            distanceField.input.setOnEditorActionListener(EditorDoneTrueListener(this@SingleDistanceFragment))
            splitDistanceField.inputField.onFocusChangeListener = FocusLostSetFalseListener(this@SingleDistanceFragment)
            splitDistanceField.inputField.setOnEditorActionListener(EditorDoneFalseListener(this@SingleDistanceFragment))
        }
    }
}
