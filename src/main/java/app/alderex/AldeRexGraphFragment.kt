/*
 * Displays the workout graph screen. In onAttach it gets a screen component from the application
 * and keeps its view-model factory and navigator. Both view models are created lazily through that
 * factory, so onAttach must run before either one is read. onViewCreated gives the graph view
 * model the root view model's shared state, binds it to the layout, attaches the header and
 * button-bar listeners, and observes both view models for the life of the view.
 */
package app.alderex

import android.content.Context
import android.os.Bundle
import android.view.View

import androidx.annotation.LayoutRes
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.navGraphViewModels

import com.ixravik.ergdata.R
import app.provider2.ScreenFactory as WorkoutScreenComponentProvider

import app.base.BaseFragment
import app.clicklisteners2.GraphThirdCellClickListener as ClickRouter
import app.clicklisteners2.GraphStrokesObserver as FragmentDataObserver
import app.clicklisteners2.GraphHeartRateObserver as MultiCaseObserver
import app.dashboard.DashboardObserver
import app.databinding5.GraphsBinding
import app.di5.AppComponent
import app.handlers.GraphScreenTypeObserver as MultiObserver
import app.handlers.GraphActiveObserver as ResultsGraphObserver
import app.handlers.GraphLoadingObserver as UiStateObserver
import app.listeners.GraphSettingsClickListener as FragmentClickListener
import app.listeners.GraphFourthCellClickListener as SettingsClickListener
import app.listeners.GraphSecondCellClickListener as WorkoutCellClickListener
import fragment.callbacks.GraphLogbookObserver as FragmentResultObserver
import app.logbook.ui.GraphLabelObserver as ScreenObserver
import app.screenactions.ScreenActionClickListener
import workout.config.WorkoutNavigator
import app.workout.pacer.AldeRexRootViewModel
import workout.table.GraphScreenViewModel

class AldeRexGraphFragment : BaseFragment<GraphsBinding>() {

    companion object {
        // Inferred from callers: the graph's click and observer classes read this static before
        // each case (a class-initialisation read; the value is not used).
        const val placeholderIndex = 0
    }

    @LayoutRes
    override val layoutId = R.layout.fragment_workout_screens_graph

    /**
     * Assigned in onAttach. The view-model delegates below call this factory when they are first
     * read, so reading one before onAttach throws UninitializedPropertyAccessException.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var navigator: WorkoutNavigator

    /**
     * The view model is scoped to the nav_graph_workout_screens back-stack entry. The table
     * fragment asks for the same class under the same graph id, so both screens get one shared
     * instance.
     */
    private val summaryViewModel: AldeRexRootViewModel by navGraphViewModels(R.id.nav_graph_workout_screens) {
        viewModelFactory
    }

    /**
     * Public and scoped to the same navigation graph as the summary model, so it lasts while that
     * graph is on the back stack, not just for this fragment.
     */
    val graphViewModel: GraphScreenViewModel by navGraphViewModels(R.id.nav_graph_workout_screens) {
        viewModelFactory
    }

    @JvmField val labelBinder = ScreenLabelBinder(
        { binding },
        { binding.screenLabelLayout.labelRootLayout }
    )

    // Inferred from callers: the graph's cell-configuration clicks read the screen's view model as
    // getViewModel() (the graph view model).
    val viewModel: GraphScreenViewModel get() = graphViewModel

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws ClassCastException unless the application implements ScreenFactory and
        // createScreen returns an AppComponent.ScreenComponent.
        val screenComponent = (requireActivity().application as WorkoutScreenComponentProvider)
            .createScreen(this) as AppComponent.ScreenComponent
        viewModelFactory = screenComponent.viewModelFactoryProvider.get()
        navigator = screenComponent.workoutNavigator()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Runs before the view model is bound to the layout, so data-binding expressions and
        // observers see the root's shared state from their first evaluation.
        graphViewModel.sharedState = summaryViewModel.sharedState()
        binding.viewModel = graphViewModel

        // Each listener gets this fragment, so a click can reach the fragment's view models,
        // binder and navigator.
        binding.headerLayout.headerButton.setOnClickListener(FragmentClickListener(6, this))
        binding.buttonBar.firstButton.root.setOnClickListener(WorkoutCellClickListener(this, 2))
        binding.buttonBar.secondButton.root.setOnClickListener(ClickRouter(6, this))
        binding.buttonBar.thirdButton.root.setOnClickListener(SettingsClickListener(6, this))
        binding.buttonBar.fourthButton.root.setOnClickListener(ScreenActionClickListener(4, this))

        // Observers are tied to viewLifecycleOwner, so they are removed in onDestroyView. They are
        // registered afresh on the next onViewCreated instead of piling up when the fragment
        // returns from the back stack.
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
