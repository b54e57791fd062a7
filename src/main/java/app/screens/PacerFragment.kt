/*
 * Builds the pacer workout screen. onAttach gets a screen component from the application for the
 * view-model factory and navigator, and onViewCreated connects the graph view model's shared state
 * to the pacer view model, binds it, wires the duration cell and four flipper cells to click
 * listeners, and observes graph and pacer live data. The rowing, pacer-data and user-profile
 * observers are added only after the root view has been laid out. The factory must be set in
 * onAttach before either view model is first read, because both delegates build their view models
 * from it.
 */
package app.screens

import app.base.BaseFragment
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.view.ViewCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.navGraphViewModels
import app.clicklisteners.CellClickListener
import app.clicklisteners.CellNavigationClickListener
import app.listeners.PacerSecondCellClickListener as NavigationClickListener
import app.gardalio.PacerBuoyLineObserver as ObserverSwitch
import telverix.PacerThirdCellClickListener as WorkoutCellClickListener
import app.gardalio.PacerActiveObserver as ObserverRouter
import listeners2.PacerCloseClickListener as ActionClickListener
import app.gardalio.PacerLogbookObserver as ObserverDispatcher
import app.databinding5.PacerScreenBinding
import app.di5.AppComponent
import app.handlers.FinishFlowStateObserver
import app.observers.PacerDataObserver
import app.observers.PacerUserObserver as SetupObserver
import app.workout.pacer.PacerViewModel
import app.workout.pacer.AldeRexRootViewModel2
import com.ixravik.ergdata.R
import com.ixravik.featureworkoutscreens.di.WorkoutScreenComponentProvider
import workout.config.WorkoutNavigator
import telverix.ChangeObserver

class PacerFragment : BaseFragment<PacerScreenBinding>() {
    override val layoutId = R.layout.fragment_workout_screens_pacer

    private lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var coordinator: WorkoutNavigator
    /**
     * Scoped to the workout screens navigation graph, so it is shared with other fragments in that
     * graph, while the pacer view model below is scoped to this fragment.
     */
    private val graphViewModel: AldeRexRootViewModel2 by navGraphViewModels(R.id.nav_graph_workout_screens) {
        viewModelFactory
    }
    val viewModel: PacerViewModel by viewModels { viewModelFactory }
    // Inferred from callers: the click and observer cases read the pacer view model under this name.
    val pacerViewModel get() = viewModel

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws ClassCastException if the application does not implement the provider interface
        // or the component is not a ScreenComponent.
        val screenComponent = (requireActivity().application as WorkoutScreenComponentProvider).createScreen(
            screenKey
        ) as AppComponent.ScreenComponent
        viewModelFactory = screenComponent.viewModelFactoryProvider.get()
        coordinator = screenComponent.navigator()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Runs before the binding gets the view model, so the layout reads the options list taken
        // from the graph view model.
        viewModel.workoutOptionsList = graphViewModel.sharedState
        binding.viewModel = viewModel
        binding.durationCell.value.setOnClickListener(ActionClickListener(5, this))
        binding.flipperCell.first.root.setOnClickListener(NavigationClickListener(this, 4))
        binding.flipperCell.second.root.setOnClickListener(WorkoutCellClickListener(this, 4))
        binding.flipperCell.third.root.setOnClickListener(CellClickListener(1, this))
        binding.flipperCell.fourth.root.setOnClickListener(CellNavigationClickListener(3, this))
        graphViewModel.workoutLive.observe(
            viewLifecycleOwner,
            ChangeObserver(6, this)
        )
        graphViewModel.pmLogbookResults.observe(viewLifecycleOwner, ObserverDispatcher(5, this))
        viewModel.workoutActiveLiveData.observe(viewLifecycleOwner, ObserverRouter(5, this))
        graphViewModel.finishFlowStatePublic.observe(
            viewLifecycleOwner,
            FinishFlowStateObserver(
                7,
                this
            )
        )
        // Observe once the root view has been laid out
        binding.root.run {
            // When the root is already laid out with no pending layout request, the observers
            // attach at once; otherwise a one-shot listener attaches them on the first layout
            // change.
            if (ViewCompat.isLaidOut(this) && !isLayoutRequested)
                observeViewModel()
            else addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    // Removing the listener first keeps later layout passes from registering the
                    // same observers again.
                    v.removeOnLayoutChangeListener(this)
                    observeViewModel()
                }
            })
        }
    }

    /**
     * All three observers are tied to viewLifecycleOwner, so they are removed when the view is
     * destroyed and re-added after the next layout.
     */
    private fun observeViewModel() = viewModel.run {
        rowingLiveData.observe(
            viewLifecycleOwner,
            ObserverSwitch(6, this@PacerFragment)
        )
        pacerData.observe(
            viewLifecycleOwner,
            PacerDataObserver(5, this@PacerFragment)
        )
        userProfileLiveData.observe(
            viewLifecycleOwner,
            SetupObserver(5, this@PacerFragment)
        )
    }

    companion object {
        const val INITIAL_VALUE = 0
        // Inferred from callers: the third cell's click case reads the same constant under this name.
        const val initTrigger = INITIAL_VALUE
    }
}
