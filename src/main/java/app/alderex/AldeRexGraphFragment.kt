package app.alderex

import android.content.Context
import android.os.Bundle
import android.view.View

import androidx.annotation.LayoutRes
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.navGraphViewModels

import com.ixravik.ergdata.R
import com.ixravik.featureworkoutscreens.di.WorkoutScreenComponentProvider

import app.base.BaseFragment
import app.clicklisteners2.ClickRouter
import app.clicklisteners2.FragmentDataObserver
import app.clicklisteners2.MultiCaseObserver
import app.dashboard.DashboardObserver
import app.databinding5.GraphsBinding
import app.di5.AppComponent
import app.handlers.MultiObserver
import app.handlers.ResultsGraphObserver
import app.handlers.UiStateObserver
import app.listeners.FragmentClickListener
import app.listeners.SettingsClickListener
import app.listeners.WorkoutCellClickListener
import app.logbook.ui.FragmentResultObserver
import app.observers2.ScreenObserver
import app.screenactions.ScreenActionClickListener
import workout.config.WorkoutNavigator
import app.workout.pacer.AldeRexRootViewModel
import workout.table.GraphScreenViewModel

class AldeRexGraphFragment : BaseFragment<GraphsBinding>() {

    @LayoutRes
    override fun layoutRes() = layoutId
    private val layoutId = R.layout.fragment_workout_screens_graph

    lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var component: WorkoutNavigator

    /**
     * Both view models are scoped to the workout screens nav graph, so other fragments in that
     * graph share them. The factory lambda runs on first access, which needs onAttach to have set
     * viewModelFactory already.
     */
    private val summaryViewModel: AldeRexRootViewModel by navGraphViewModels(R.id.nav_graph_workout_screens) {
        viewModelFactory
    }

    val graphViewModel: GraphScreenViewModel by navGraphViewModels(R.id.nav_graph_workout_screens) {
        viewModelFactory
    }

    /**
     * The lambdas defer reading binding until the binder calls them, since no view exists when the
     * fragment is constructed.
     */
    private val labelBinder = ScreenLabelBinder(
        { binding },
        { binding.screenLabelLayout.labelRootLayout }
    )

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The application must implement WorkoutScreenComponentProvider and return a
        // WorkoutScreenComponentImpl, or a cast throws here.
        val screenComponent = (requireActivity().application as WorkoutScreenComponentProvider)
            .workoutScreenComponent(requireContext()) as AppComponent.WorkoutScreenComponentImpl
        viewModelFactory = screenComponent.viewModelFactoryProvider.get()
        component = screenComponent.workoutNavigator()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Hands the root view model's shared state to this screen's view model before the binding
        // and observers use it.
        graphViewModel.sharedState = summaryViewModel.sharedState()
        binding.viewModel = graphViewModel

        binding.headerLayout.headerButton.setOnClickListener(FragmentClickListener(6, this))
        binding.buttonBar.firstButton.root.setOnClickListener(WorkoutCellClickListener(this, 2))
        binding.buttonBar.secondButton.root.setOnClickListener(ClickRouter(6, this))
        binding.buttonBar.thirdButton.root.setOnClickListener(SettingsClickListener(6, this))
        binding.buttonBar.fourthButton.root.setOnClickListener(ScreenActionClickListener(4, this))

        // Observing with viewLifecycleOwner drops these observers when the view is destroyed, so a
        // recreated view does not stack duplicates.
        summaryViewModel.workoutState.observe(viewLifecycleOwner, MultiObserver(5, this))
        summaryViewModel.displayState.observe(viewLifecycleOwner, FragmentResultObserver(8, this))
        graphViewModel.screenLabel.labelText.observe(viewLifecycleOwner, ScreenObserver(6, this))
        graphViewModel.settingsState.observe(viewLifecycleOwner, ResultsGraphObserver(8, this))
        summaryViewModel.screenEvent.observe(viewLifecycleOwner, UiStateObserver(6, this))
        graphViewModel.screenActions().observe(viewLifecycleOwner, DashboardObserver(6, this))
        graphViewModel.graphData.observe(viewLifecycleOwner, FragmentDataObserver(6, this))
        graphViewModel.navigationState.observe(viewLifecycleOwner, MultiCaseObserver(6, this))
    }
}
