/*
 * Shows the small workout data pane: a single view model bound to the layout, with its tiles and
 * footer routed to the navigator or to a stroke-mode toggle. The screen component built in
 * onAttach supplies the navigator and the view model factory, which both lazily created view
 * models read on first access. While the shared edit-mode flag is set, logbook results, state
 * changes and finish events are all ignored.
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
import app.workoutdata.WorkoutDataViewModel
import app.databinding5.SummaryListBinding
import app.di5.AppComponent
import app.ui.panes.PaneNavigator as WorkoutNavigator
import app.workout.pacer.AldeRexRootViewModel as WorkoutScreensRootViewModel

class SmallAldeRexFragment :
    BaseFragment<SummaryListBinding>() {

    lateinit var navigator: WorkoutNavigator

    /**
     * Read only by the view model delegates, which first run in onViewCreated, after onAttach has
     * assigned it.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override val layoutId = R.layout.fragment_workout_screens_data_small

    // Shared with the other workout screens through the navigation graph's back stack entry
    private val sharedViewModel: WorkoutScreensRootViewModel by navGraphViewModels(R.id.nav_graph_workout_screens) {
        viewModelFactory
    }
    private val viewModel: WorkoutDataViewModel by viewModels {
        viewModelFactory
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val component = (requireActivity().application as WorkoutScreenComponentProvider)
            .createScreen(this) as AppComponent.ScreenComponent
        navigator = component.workoutNavigator()
        viewModelFactory = component.viewModelFactoryProvider.get()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Set before the binding gets the view model, so its first evaluation already has the
        // shared goal options.
        viewModel.workoutGoalOptions = sharedViewModel.workoutGoalOptions
        viewBinding.vm = viewModel
        viewBinding.header.closeButton.setOnClickListener {
            navigator.closeScreen()
        }
        viewBinding.body.secondTile.root.setOnClickListener {
            viewModel.toggleStrokeMode()
        }
        viewBinding.footer.root.setOnClickListener {
            navigator.showSettingsScreen()
        }
        viewBinding.body.firstTile.root.setOnClickListener {
            navigator.showFullScreenGraph()
        }
        sharedViewModel.pmBluetoothPublic.observe(viewLifecycleOwner) { navigator.FMobileBluetoothPermissionMissing() }
        sharedViewModel.pmLogbookResults.observe(viewLifecycleOwner) {
            if (sharedViewModel.toggleEditModePublic) return@observe
            viewModel.updateLogbookResults(it)
        }
        viewModel.workoutStateLiveData.observe(viewLifecycleOwner) {
            if (sharedViewModel.toggleEditModePublic) return@observe
            viewBinding.invalidateAll()
        }
        sharedViewModel.finishFlowStatePublic.observe(viewLifecycleOwner) {
            if (sharedViewModel.toggleEditModePublic) return@observe
            // A finished flow is handled as a tap on the second tile, which toggles the stroke
            // mode through the listener above.
            viewBinding.body.secondTile.root.performClick()
        }
    }
}
