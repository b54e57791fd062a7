/*
 * Builds the force-curve workout screen. onAttach asks the application for a screen component to
 * get the view-model factory and navigator, and both view models are scoped to the workout screens
 * navigation graph, so they outlive this fragment's view. onViewCreated gives the force-curve view
 * model the graph view model's shared state, binds it, attaches the legend and chart header click
 * listeners, and observes the workout plus the current, previous and older force curves.
 * onDestroyView empties the graph's three stored curves before the base class releases the view.
 */
package app.screens

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.navGraphViewModels
import app.clicklisteners2.ForceCurveCloseClickListener as ClickRouter
import app.clicklisteners2.ForceCurveScreenTypeObserver as FragmentDataObserver
import app.clicklisteners2.ForceCurveCurrentObserver as MultiCaseObserver
import app.clicklisteners2.ForceCurvePreviousObserver as ViewUpdateObserver
import listeners2.ForceCurveRefreshClickListener as ScreenClickListener
import app.databinding5.ForceCurveBinding
import app.di5.AppComponent
import app.handlers.ForceCurveOlderObserver as ResultObserver
import app.listeners.ForceCurveSecondCellClickListener as SettingsClickListener
import app.workout.pacer.ForceCurveViewModel as AldeRexRootViewModel
import app.workout.pacer.AldeRexRootViewModel as AldeRexRootViewModel2
import app.base.BaseFragment
import com.ixravik.ergdata.R
import app.provider2.ScreenFactory as WorkoutScreenComponentProvider
import workout.click.ForceCurveThirdCellClickListener as ClickHandler
import workout.click.ForceCurveFourthCellClickListener as SecondaryClickHandler
import workout.config.WorkoutNavigator

class WorkoutForceCurveFragment : BaseFragment<ForceCurveBinding>() {
    override val layoutId = R.layout.fragment_workout_screens_force_curve
    private lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var coordinator: WorkoutNavigator
    private val graphViewModel: AldeRexRootViewModel2 by navGraphViewModels(R.id.nav_graph_workout_screens) { viewModelFactory }
    /**
     * Graph-scoped rather than fragment-scoped, so the curves it holds survive this view being
     * destroyed while the graph stays on the back stack.
     */
    val viewModel: AldeRexRootViewModel by navGraphViewModels(R.id.nav_graph_workout_screens) { viewModelFactory }
    // Inferred from callers: the click and observer cases read the force curve view model under this name.
    val forceCurveViewModel get() = viewModel

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Unlike the pacer screen, createScreen receives the fragment itself; the cast throws
        // ClassCastException if the component is not a ScreenComponent.
        val screenComponent = (requireActivity().application as WorkoutScreenComponentProvider).createScreen(
            this
        ) as AppComponent.ScreenComponent
        viewModelFactory = screenComponent.viewModelFactoryProvider.get()
        coordinator = screenComponent.workoutNavigator()
    }

    override fun onDestroyView() {
        // Clears the current, previous and previous-previous point lists while the binding is
        // still reachable, before super.onDestroyView runs.
        binding.forceCurveGraph.run {
            this.getCurrentDataPoints().clear()
            this.previousDataPoints.clear()
            this.previousPreviousDataPoints.clear()
        }
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Set before the binding receives the view model, so bound views read the state taken from
        // the graph view model.
        viewModel.sharedState = graphViewModel.sharedState

        binding.run {
            data = viewModel

            graphViewModel.workoutLive.observe(viewLifecycleOwner, FragmentDataObserver(5, this@WorkoutForceCurveFragment))

            legendView.header.setOnClickListener(ClickRouter(4, this@WorkoutForceCurveFragment))

            chartHeader.run {
                unitBinding.root.setOnClickListener(SettingsClickListener(4, this@WorkoutForceCurveFragment))
                footerBinding.root.setOnClickListener(ClickHandler(2, this@WorkoutForceCurveFragment))
                valueBinding.root.setOnClickListener(SecondaryClickHandler(2, this@WorkoutForceCurveFragment))
                headerBinding.root.setOnClickListener(ScreenClickListener(4, this@WorkoutForceCurveFragment))
            }
        }

        // These three observers are registered after the binding is set up, so updates arriving at
        // once find the graph and header views ready.
        viewModel.currentForceCurve.observe(viewLifecycleOwner, MultiCaseObserver(5, this))

        viewModel.previousForceCurveLive.observe(viewLifecycleOwner, ViewUpdateObserver(2, this))

        viewModel.olderForceCurveLive.observe(viewLifecycleOwner, ResultObserver(this, 2))
    }

    companion object {
        const val INITIAL_VALUE = 0
    }
}
