/*
 * Shows the details of one logged workout: its title, its list of splits or intervals, a graph, a
 * heart-rate row and an editable note, with rerow, favorite and delete actions. onAttach gets a
 * component from the application and builds the navigator, the view model factory and the date
 * formatter. The viewModels delegate and the observers depend on these. onViewCreated loads a
 * cached result if the view model has none and registers two confirmation callbacks. It then wires
 * click listeners and binds the view model's LiveData to the layout bindings and the splits
 * adapter. A window-insets listener sizes a divider to fill the gap between the note and the
 * bottom inset. A scroll listener gets a shared Rect, an AtomicBoolean and the AutoTransition.
 * onDestroyView removes that listener and ends pending transitions.
 */
package com.ixravik.featurelogbookdetails.fragments

import app.navbar.NoOpAction
import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import android.text.InputType
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import android.view.inputmethod.EditorInfo
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import androidx.transition.AutoTransition
import androidx.transition.Transition
import androidx.transition.TransitionManager
import app.base.BaseFragment
import app.workoutlog.databinding.SplitsOrIntervalsBinding
import app.workoutlog.databinding.WorkoutLogDetailBinding
import com.ixravik.core.extensions.registerForConfirmationCallback
import com.ixravik.domain.models.workout.data.WorkoutMachineType
import com.ixravik.domain.models.workout.data.PrileTec
import com.ixravik.domain.models.workout.WorkoutDetailSplitOrIntervalEntry
import com.ixravik.ergdata.R
import records.RecordsProvider as LogbookDetailsComponentProvider
import app.mirarel.RedoWorkoutHandler
import app.mirarel.WorkoutLogDetailsViewModel
import app.di3.ViewModelFactory
import app.clicklisteners.CreateNoteClickReference
import app.clicklisteners.DetailsRefreshAction
import app.clicklisteners.IntervalVisibilityScrollListener
import app.clicklisteners.NoteEditingChangeReference
import app.clicklisteners.NoteEditorActionListener
import app.clicklisteners.ResultsIdAction
import app.clicklisteners.DeleteWorkoutClickListener
import app.clicklisteners.GraphExpandClickListener
import app.clicklisteners.ScrollToTopRunnable
import injection.AppComponentImpl
import java.util.concurrent.atomic.AtomicBoolean
import workout.adapters.SplitOrIntervalAdapter as WorkoutDetailsAdapter
import navigation.MainNavigator
import app.melrivio.WorkoutLogDetailsNavigator
import app.melrivio.WorkoutLogDetailsNavigator as WorkoutLogDetailsNavigatorImpl
import observing.observeEvent
import app.ui3.DateFormatter as ScreenController

class WorkoutLogDetailsFragment : BaseFragment<WorkoutLogDetailBinding>() {

    /**
     * Vars
     */
    override val layoutId = R.layout.fragment_workout_log_details
    /**
     * The factory lambda runs on first access, so onAttach must assign viewModelFactory before the
     * view code reads viewModel.
     */
    val viewModel: WorkoutLogDetailsViewModel by viewModels { viewModelFactory }

    /**
     * Created lazily on first use in onViewCreated and kept for the fragment's life, across view
     * recreations.
     */
    val adapter: WorkoutDetailsAdapter by lazy {
        WorkoutDetailsAdapter(WorkoutDetailsNavigationHandler(this))
    }

    /**
     * A getter rather than a stored value, so it always reads the current view's nested binding;
     * it is only valid between onViewCreated and onDestroyView.
     */
    val workoutListBinding: SplitsOrIntervalsBinding
        get() = binding.includeSplitsOrIntervalsLogDetails.layoutItemWorkoutLogList

    lateinit var navigator: WorkoutLogDetailsNavigator
    lateinit var viewModelFactory: ViewModelFactory
    /**
     * DateFormatter under an import alias; only the dataLiveData observer uses it, through
     * formatDate.
     */
    lateinit var dateTimeFormatter: ScreenController

    /**
     * Lifecycle
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws ClassCastException if the application does not implement the details component
        // provider.
        val networkComponent =
            (requireActivity().application as LogbookDetailsComponentProvider).provideLogbookDetailsComponent(this)

        navigator = WorkoutLogDetailsNavigatorImpl(
            networkComponent.fragment,
            networkComponent.appComponent.mainNavigatorProvider.get()
        )
        viewModelFactory = networkComponent.viewModelFactoryProvider.get()
        dateTimeFormatter = AppComponentImpl.ScreenControllerFactory.create(networkComponent.appComponent)
    }

    /**
     * Functions
     */

    // Build workout title
    fun buildTitle(results: PrileTec?): String {
        // The suffix is empty for a null result. Rower, Dynamic and Slides share the row suffix,
        // and any machine type not listed falls to the else branch and gets an empty suffix.
        val suffix = if (results != null) {
            val context = requireContext()
            when (results.workoutMachineType) {
                WorkoutMachineType.Rower,
                WorkoutMachineType.Dynamic,
                WorkoutMachineType.Slides ->
                    context.getString(R.string.workout_log_detail_title_suffix_row)
                WorkoutMachineType.SkiErg ->
                    context.getString(R.string.workout_log_detail_title_suffix_ski)
                WorkoutMachineType.Bike ->
                    context.getString(R.string.workout_log_detail_title_suffix_bike)
                WorkoutMachineType.MultiErg ->
                    context.getString(R.string.workout_log_detail_title_suffix_multi)
                else -> ""
            }
        } else {
            ""
        }
        // Name and suffix are joined by a space. A SkiErg result yields its name, a space and the
        // ski string. An unlisted type yields the name followed by a trailing space, and null
        // yields an empty title.
        return if (results != null) "${results.workoutName} $suffix" else ""
    }

    // Connect to monitor
    fun connectWorkout() {
        // When the monitor is not disconnected, the erg screen opens on the modal stack; otherwise
        // the rerow flow starts here.
        if (!viewModel.bluetoothManager.bluetoothManager.isDisconnected()) {
            with(MainNavigator) {
                (navigator as WorkoutLogDetailsNavigatorImpl).mainNavigator.navigateToErg(isModalStack = true)
            }
        } else {
            // Posting Unit notifies the RerowSentObserver registered in onViewCreated.
            viewModel.selectedWorkoutLiveData.value = Unit
            // Runs in viewModelScope, so the launch is not tied to this view, and passes whatever
            // result is current, which may be null.
            viewModel.rerowWorkout.launch(
                viewModel.viewModelScope,
                viewModel.prileTecLiveData.value,
                RedoWorkoutHandler(viewModel)
            )
        }
    }

    /**
     * Handles a consistent transition between modes
     */
    fun updateActionVisibility(isViewing: Boolean, t: Transition) {
        // Must come before the visibility changes: beginDelayedTransition records the starting
        // state, and without it the changes below would apply at once with no animation.
        TransitionManager.beginDelayedTransition(binding.root as ViewGroup, t)
        // isInvisible keeps the label's space in the layout, while isGone on the left toolbar part
        // removes it.
        binding.labelHeartRate?.isInvisible = !isViewing
        // Viewing mode shows favorite and rerow and hides the header and left part; passing false
        // reverses each one. Nullable bindings belong to views missing from some layout variants
        // and are skipped there.
        binding.includedHeader?.root?.isVisible = !isViewing
        binding.includedToolbar.apply {
            toggleFavorite.isVisible = isViewing
            navigateRerow.isVisible = isViewing
            leftBinding?.root?.isGone = isViewing
        }
    }

    /**
     * Lifecycle
     */
    override fun onDestroyView() {
        // The explicit cast picks the View.OnScrollChangeListener overload for null, which would
        // otherwise be ambiguous.
        binding.scrollView.setOnScrollChangeListener(null as View.OnScrollChangeListener?)
        // Ends any delayed transition still pending on this hierarchy before the view is torn
        // down.
        TransitionManager.endTransitions(binding.root as ViewGroup)
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Load the cached workout only when no results are shown yet, then clear the cache
        viewModel.run {
            // Loads only when no result is held yet, so a recreated view keeps the result the view
            // model already has.
            if (prileTecLiveData.value == null) {
                loadWorkout(prileTecTemporaryCache.results, forceSync = true)
            }
            // The cache is cleared whether or not it was used, so a later recreation cannot load
            // the same cached result again.
            prileTecTemporaryCache.results = null
            // Each key maps a confirmed dialog to its action, and the negative answer to
            // NoOpAction.
            registerForConfirmationCallback(
                R.id.workoutLogDetailsFragment, "workout_is_connected_key", DetailsRefreshAction(this@WorkoutLogDetailsFragment), NoOpAction.INSTANCE
            )
            registerForConfirmationCallback(
                R.id.workoutLogDetailsFragment, "workout_delete", ResultsIdAction(this@WorkoutLogDetailsFragment), NoOpAction.INSTANCE
            )
        }
        // Back nav
        binding.includedToolbar.toolbar.setNavigationOnClickListener { navigator.navigateBack() }
        // Rerow
        binding.includedToolbar.navigateRerow.setOnClickListener { connectWorkout() }
        // Favorite
        binding.includedToolbar.toggleFavorite.setOnClickListener { viewModel.addFavorite() }
        binding.apply {
            // Heart rate info
            rowHeartRate.heartRateInfo.setOnClickListener {
                // Comparing with true makes a null or false value become true and a true value
                // become false.
                rowHeartRate.showInfo = rowHeartRate.showInfo != true
            }
            // List selection
            includeSplitsOrIntervalsLogDetails.splitsNavigate.setOnClickListener {
                // Same toggle as the count label below; both flip one expanded flag, so either one
                // opens or closes the list.
                includeSplitsOrIntervalsLogDetails.expanded = includeSplitsOrIntervalsLogDetails.expanded != true
            }
            // Dismiss keyboard on heart rate click
            rowHeartRate.heartRateContainer.setOnClickListener {
                includeWorkoutLogDetailsNote.inputField.clearFocus()
            }
            // Total label
            workoutListBinding.countLabel.setOnClickListener {
                includeSplitsOrIntervalsLogDetails.expanded = includeSplitsOrIntervalsLogDetails.expanded != true
            }
            // Delete: actionButton is the layouts' delete button (it called connectWorkout, which is the rerow button's); it opens the delete confirmation
            actionButton.setOnClickListener(DeleteWorkoutClickListener(this@WorkoutLogDetailsFragment))
            // Graph card chevron: opens or closes the card
            includeCardWorkoutGraphLogDetails.iconImage.setOnClickListener(GraphExpandClickListener(this))
        }
        // The layouts' bindings read all their values from the view model.
        binding.setSummary(viewModel)
        // Splits list
        workoutListBinding.splitsList.adapter = adapter
        // No item animations
        workoutListBinding.splitsList.itemAnimator = null
        // Bound to the LiveData itself, so the layout updates on its own as the value changes.
        workoutListBinding.splitsShown = viewModel.detailsEventLiveData
        // Derived from prileTecDisplay, so it follows each new result.
        workoutListBinding.intervalsShown =
            viewModel.prileTecLiveData.map { it?.isIntervalType() == true }
        // Live data
        viewModel.run {
            detailsLoadingLiveData.observe(viewLifecycleOwner) {
                binding.isLoading = it
            }

            detailsStateLiveData.observe(viewLifecycleOwner) {
                adapter.submitList(it)
            }

            resultsGraphLiveData.observe(viewLifecycleOwner) {
                binding.resultsGraph = it
            }

            screenLiveData.observe(viewLifecycleOwner) {
                binding.screen = it
            }

            dataLiveData.observe(viewLifecycleOwner) {
                // Each new date value is formatted before it reaches the binding.
                binding.date = dateTimeFormatter.formatDate(it)
            }

            isLoadingDebounced.observe(viewLifecycleOwner) {
                binding.isLoadingDebounced = it
            }

            calibrationLiveData.observeEvent(viewLifecycleOwner) {
                navigator.navigateToCalibration()
            }

            viewModelEventLiveData.observeEvent(viewLifecycleOwner) {
                navigator.handleEvent(it)
            }
            // Row again without a PM: the workout tab opens (the left-out ViewModelStateObserver case 2).
            selectedWorkoutLiveData.observe(viewLifecycleOwner, RerowSentObserver(this@WorkoutLogDetailsFragment))

            viewModelStateLiveData.observeEvent(viewLifecycleOwner) {
                binding.state = it
            }

            val noteEditingObserver = NoteEditingChangeReference(this@WorkoutLogDetailsFragment)
            // At runtime the cast only checks for a one-argument function; the Boolean argument
            // type goes unchecked, hence the suppression.
            @Suppress("UNCHECKED_CAST") noteEditLiveData.observe(viewLifecycleOwner, noteEditingObserver as (Boolean) -> Unit)

            prileTecLiveData.observe(viewLifecycleOwner) {
                // Runs for null results too, when buildTitle gives an empty title.
                binding.title = buildTitle(it)
                workoutListBinding.headerBinding.setEntry(WorkoutDetailSplitOrIntervalEntry.fromPrileTec(it))
            }

            dialogLiveData.observe(viewLifecycleOwner) {
                navigator.showDialog(it)
            }

            val noteBinding = binding.includeWorkoutLogDetailsNote
            // The note's visibility follows noteSaveLiveData, and its enabled state follows
            // noteEditLiveData.
            noteBinding.setVisibleLive(noteSaveLiveData)
            noteBinding.setEnabledLive(noteEditLiveData)
            noteBinding.setTextLive(noteTextLiveData)

            noteBinding.setOnClear(CreateNoteClickReference(this))
            // Done is the action key, and NO_EXTRACT_UI keeps the keyboard from covering the
            // screen with a full-screen editor in landscape.
            noteBinding.inputField.imeOptions =
                EditorInfo.IME_ACTION_DONE or EditorInfo.IME_FLAG_NO_EXTRACT_UI
            // setRawInputType changes only the keyboard type, not the key listener; without the
            // multi-line flag, the keyboard shows the Done action.
            noteBinding.inputField.setRawInputType(InputType.TYPE_CLASS_TEXT)
            noteBinding.inputField.setOnEditorActionListener(
                NoteEditorActionListener(this@WorkoutLogDetailsFragment)
            )
        }

        binding.root.setOnApplyWindowInsetsListener { _, insets ->
            // the offset is the distance of the note section to the bottom of its parent view
            // the height is the size of the parent view
            val bottom = binding.includeWorkoutLogDetailsNote.root.bottom
            // Example: parent height 2000 and note bottom 1800 give an offset of 200; a bottom
            // inset of 500 gives a gap of 300, and an inset of 150 gives -50, clamped to 0.
            val height = (binding.includeWorkoutLogDetailsNote.root.parent as View).height
            val offset = height - bottom
            val gap = (insets.systemWindowInsetBottom - offset).coerceAtLeast(0)
            // size the divider so it covers the gap left by the window insets
            (binding.divider?.layoutParams as ConstraintLayout.LayoutParams?)?.height = gap
            binding.divider?.requestLayout()
            // Scrolls only when the inset actually overlaps the space under the note.
            if (gap > 0) {
                binding.scrollView.post(ScrollToTopRunnable(this))
            }
            // Returning CONSUMED stops these insets from reaching child views.
            WindowInsets.CONSUMED
        }

        // The targets limit the animation to the views that updateActionVisibility changes, so
        // other layout changes are not animated; nullable views are added only when present.
        val t = AutoTransition().apply {
            duration = 300
            binding.labelHeartRate?.let { addTarget(it) }
            binding.includedHeader?.root?.let { addTarget(it) }
            binding.includedToolbar.toggleFavorite.let { this.addTarget(it) }
            binding.includedToolbar.navigateRerow.let { this.addTarget(it) }
            binding.includedToolbar.leftBinding?.root?.let { this.addTarget(it) }
        }

        val rect = Rect()
        // A mutable holder handed to the scroll listener, so the viewing state lasts across its
        // callbacks; it starts as true.
        val isViewing = AtomicBoolean(true)

        binding.scrollView.setOnScrollChangeListener(
            IntervalVisibilityScrollListener(
                rect,
                this,
                isViewing,
                t
            )
        )
    }

    /**
     * Companion
     */
    companion object {
        const val defaultPosition = 0
    }
}
