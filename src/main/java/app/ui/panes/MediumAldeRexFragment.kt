/*
 * Shows the medium workout data pane, wiring taps on its cells and tiles to navigator screens, a
 * view model toggle or the shared root view model. As on the large pane, the component built in
 * onAttach supplies the navigator and factory, and the view models are created lazily on first
 * access in onViewCreated. Two controls change meaning under the shared edit-mode flag: the
 * divider asks to discard instead of to calibrate, and the first tile asks to save instead of
 * advancing the shared workout state. This pane also opens cell configuration on a long press and
 * reapplies a saved screen configuration.
 */
package app.ui.panes

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.navGraphViewModels
import app.base.BaseFragment
import app.clicklisteners.DataCellClickListener
import app.gardalio.DataScreenTypeObserver
import com.ixravik.ergdata.R
import app.provider2.ScreenFactory as WorkoutScreenComponentProvider
import app.workoutdata.WorkoutDataMediumViewModel
import app.databinding5.SectionBinding
import app.di5.AppComponent
import app.ui.panes.PaneNavigator as WorkoutNavigator
import app.workout.pacer.AldeRexRootViewModel as WorkoutScreensRootViewModel
import view.ViewUtils as VisibilityHelper

class MediumAldeRexFragment :
    BaseFragment<SectionBinding>() {

    /**
     * Must be assigned in onAttach before either lazy view model delegate is read.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var navigator: WorkoutNavigator

    override val layoutId = R.layout.fragment_workout_screens_data_medium

    // Shared with the other workout screens through the navigation graph's back stack entry
    private val sharedViewModel: WorkoutScreensRootViewModel by navGraphViewModels(R.id.nav_graph_workout_screens) {
        viewModelFactory
    }
    val workoutViewModel: WorkoutDataMediumViewModel by viewModels {
        viewModelFactory
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val component = (requireActivity().application as WorkoutScreenComponentProvider)
            .createScreen(this) as AppComponent.ScreenComponent
        viewModelFactory = component.viewModelFactoryProvider.get()
        navigator = component.workoutNavigator()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Goal options are handed over before the binding receives the view model, so its
        // expressions evaluate with them from the start.
        workoutViewModel.workoutGoalOptions = sharedViewModel.workoutGoalOptions
        viewBinding.vm = workoutViewModel
        viewBinding.primaryRow.closeButton.setOnClickListener {
            navigator.closeScreen()
        }
        viewBinding.contentView.secondTile.root.setOnClickListener {
            workoutViewModel.toggleStrokeMode()
        }
        viewBinding.rightCell.root.setOnClickListener {
            navigator.showFullScreenGraph()
        }
        // Inferred from callers: a long press on the third cell opens its data configuration
        // (app.clicklisteners.DataCellClickListener).
        viewBinding.rightCell.root.setOnLongClickListener { DataCellClickListener(2, this).onClick(it); true }
        // Inferred from callers: the screen type whose configuration the dialog saved
        // (app.gardalio.DataScreenTypeObserver reapplies the medium screen's).
        sharedViewModel.screenTypeLiveDataPublic.observe(viewLifecycleOwner, DataScreenTypeObserver(6, this))
        viewBinding.leftCell.root.setOnClickListener {
            navigator.showSettingsScreen()
        }
        viewBinding.divider.root.setOnClickListener {
            if (sharedViewModel.toggleEditModePublic) {
                navigator.confirmDiscardWorkout()
                return@setOnClickListener
            }
            navigator.confirmCalibrateMachine()
        }
        viewBinding.contentView.firstTile.root.setOnClickListener {
            if (sharedViewModel.toggleEditModePublic) {
                navigator.confirmSaveWorkout()
                return@setOnClickListener
            }
            sharedViewModel.updateWorkoutStatePublic()
        }
        sharedViewModel.pmBluetoothPublic.observe(viewLifecycleOwner) { navigator.FMobileBluetoothPermissionMissing() }
        sharedViewModel.pmLogbookResults.observe(viewLifecycleOwner) {
            if (sharedViewModel.toggleEditModePublic) return@observe
            workoutViewModel.updateLogbookResults(it)
        }
        // Acts only as a refresh trigger: the value is ignored and all binding expressions are
        // recomputed.
        workoutViewModel.workoutStateLiveData.observe(viewLifecycleOwner) {
            if (sharedViewModel.toggleEditModePublic) return@observe
            viewBinding.invalidateAll()
        }
        sharedViewModel.finishFlowStatePublic.observe(viewLifecycleOwner) {
            if (sharedViewModel.toggleEditModePublic) return@observe
            // Replays the first tile's tap; because edit mode was just ruled out here, the tap
            // goes on to updateWorkoutStatePublic rather than to the save prompt.
            viewBinding.contentView.firstTile.root.performClick()
        }
        viewBinding.divider.let {
            // Both rows' listeners receive the whole divider binding, so either row's resize or
            // overflow handler can reach the other row.
            VisibilityHelper.setVisibility(it.secondary.valueText, 0)
            it.primary.valueText.setOnTextSizeChangedListener(PrimaryTextSizeWatcher(it))
            it.secondary.valueText.setOnTextSizeChangedListener(SecondaryTextSizeWatcher(it))
            it.primary.valueText.setOnTextOutOfBoundsListener(PrimaryPaneOrderWatcher(it))
            it.secondary.valueText.setOnTextOutOfBoundsListener(SecondaryPaneOrderWatcher(it))
        }
    }
}
