/*
 * Shows the large workout data pane: it binds a pane-specific view model to the layout and routes
 * taps on its tiles and cards to navigator screens or to toggles on that view model. A screen
 * component built in onAttach supplies the navigator and a view model factory. Both view models
 * are created lazily through that factory on first use in onViewCreated. A flag on the shared root
 * view model, toggleEditModePublic, changes several handlers: while it is set, logbook results,
 * state changes and finish events are ignored.
 */
package app.ui.panes

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.navGraphViewModels
import app.base.BaseFragment
import com.ixravik.ergdata.R
import app.provider2.ScreenFactory as WorkoutScreenComponentProvider
import app.workoutdata.WorkoutDataLargeViewModel
import app.databinding5.ResultsBaseBinding
import app.di5.AppComponent
import app.ui.panes.PaneNavigator as WorkoutNavigator
import app.workout.pacer.AldeRexRootViewModel as WorkoutScreensRootViewModel
import view.ViewUtils as VisibilityHelper

class LargeAldeRexFragment :
    BaseFragment<ResultsBaseBinding>() {

    /**
     * Set in onAttach; both view model delegates read it only on first access, so touching either
     * view model before onAttach runs fails with an uninitialized-property error.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var navigator: WorkoutNavigator

    override val layoutId = R.layout.fragment_workout_screens_data_large

    // Shared with the other workout screens through the navigation graph's back stack entry
    private val sharedViewModel: WorkoutScreensRootViewModel by navGraphViewModels(R.id.nav_graph_workout_screens) {
        viewModelFactory
    }
    private val workoutViewModel: WorkoutDataLargeViewModel by viewModels {
        viewModelFactory
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The application must implement the component provider and the created screen must be an
        // AppComponent.ScreenComponent, otherwise either cast throws ClassCastException.
        val component = (requireActivity().application as WorkoutScreenComponentProvider)
            .createScreen(this) as AppComponent.ScreenComponent
        viewModelFactory = component.viewModelFactoryProvider.get()
        navigator = component.workoutNavigator()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Copied before the binding receives its view model, so binding expressions evaluated from
        // then on already see the shared goal options.
        workoutViewModel.workoutGoalOptions = sharedViewModel.workoutGoalOptions
        viewBinding.vm = workoutViewModel
        viewBinding.header.closeButton.setOnClickListener {
            navigator.closeScreen()
        }
        viewBinding.flipper.thirdTile.root.setOnClickListener {
            navigator.showCaptureScreen()
        }
        viewBinding.flipper.fourthTile.root.setOnClickListener {
            navigator.showFullScreenGraph()
        }
        viewBinding.flipper.secondTile.root.setOnClickListener {
            workoutViewModel.toggleStrokeMode()
        }
        viewBinding.flipper.firstTile.root.setOnClickListener {
            workoutViewModel.toggleSplitMode()
        }
        viewBinding.secondCard.root.setOnClickListener {
            navigator.showSettingsScreen()
        }
        viewBinding.fifthCard.root.setOnClickListener {
            navigator.showMetricsScreen()
        }
        viewBinding.fourthCard.root.setOnClickListener {
            // In edit mode this card just leaves the screen; outside it the user is asked to
            // confirm saving the workout.
            if (sharedViewModel.toggleEditModePublic) {
                navigator.closeScreen()
            } else {
                navigator.confirmSaveWorkout()
            }
        }
        viewBinding.firstCard.root.setOnClickListener {
            navigator.confirmDiscardWorkout()
        }
        viewBinding.thirdCard.root.setOnClickListener {
            workoutViewModel.toggleIntervalMode()
        }
        viewBinding.summary.root.setOnClickListener {
            workoutViewModel.switchUpperLower()
        }
        sharedViewModel.pmBluetoothPublic.observe(viewLifecycleOwner) { navigator.FMobileBluetoothPermissionMissing() }
        sharedViewModel.pmLogbookResults.observe(viewLifecycleOwner) {
            if (sharedViewModel.toggleEditModePublic) return@observe
            workoutViewModel.updateLogbookResults(it)
        }
        workoutViewModel.workoutStateLiveData.observe(viewLifecycleOwner) {
            if (sharedViewModel.toggleEditModePublic) return@observe
            // The emitted state is not read; invalidateAll forces every binding expression to
            // re-evaluate against the view model.
            viewBinding.invalidateAll()
        }
        sharedViewModel.finishFlowStatePublic.observe(viewLifecycleOwner) {
            if (sharedViewModel.toggleEditModePublic) return@observe
            // Replays the summary's own tap, so a finished flow runs switchUpperLower through the
            // listener registered above.
            viewBinding.summary.root.performClick()
        }
        viewBinding.summary.let {
            // The listeners for both rows get the whole summary binding, so either row's handler
            // can adjust the other row when its text size changes or its text overflows.
            VisibilityHelper.setVisibility(it.secondary.valueText, 0)
            it.primary.valueText.setOnTextSizeChangedListener(PrimaryTextSizeListener(it))
            it.secondary.valueText.setOnTextSizeChangedListener(SecondaryTextSizeListener(it))
            it.primary.valueText.setOnTextOutOfBoundsListener(PrimaryPaneOrderListener(it))
            it.secondary.valueText.setOnTextOutOfBoundsListener(SecondaryPaneOrderListener(it))
        }
    }
}
