package app.screens

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.navGraphViewModels
import app.clicklisteners2.ClickRouter
import app.clicklisteners2.FragmentDataObserver
import app.clicklisteners2.MultiCaseObserver
import app.clicklisteners2.ViewUpdateObserver
import listeners2.ScreenClickListener
import app.databinding5.ForceCurveBinding
import app.di5.AppComponent
import app.handlers.ResultObserver
import app.listeners.SettingsClickListener
import app.workout.pacer.AldeRexRootViewModel
import app.workout.pacer.AldeRexRootViewModel2
import com.ixravik.ergdata.R
import com.ixravik.featureworkoutscreens.di.WorkoutScreenComponentProvider
import workout.click.ClickHandler
import workout.click.SecondaryClickHandler
import workout.config.WorkoutNavigator

/**
 * Observes the current, previous and older force curves and routes header and chart clicks.
 */
class WorkoutForceCurveFragment : BaseFragment<ForceCurveBinding>() {
    override fun getLayoutId() = R.layout.fragment_workout_screens_force_curve
    private lateinit var viewModelFactory: ViewModelProvider.Factory
    private lateinit var coordinator: WorkoutNavigator
    /**
     * Both view models are scoped to the workout screens nav graph, so they are shared with the
     * other fragments in it. The factory lambda is read lazily and needs onAttach to have run
     * first.
     */
    private val graphViewModel: AldeRexRootViewModel2 by navGraphViewModels(R.id.nav_graph_workout_screens) { viewModelFactory }
    private val viewModel: AldeRexRootViewModel by navGraphViewModels(R.id.nav_graph_workout_screens) { viewModelFactory }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The application must implement WorkoutScreenComponentProvider, or this cast throws.
        val screenComponent = (requireActivity().application as WorkoutScreenComponentProvider).createScreen(
            screenKey
        ) as AppComponent.ScreenComponent
        viewModelFactory = screenComponent.viewModelFactoryProvider.get()
        coordinator = screenComponent.navigator()
    }

    override fun onDestroyView() {
        // Empties every point list of the graph before calling super, so no stroke data outlives
        // the view.
        binding.forceCurveGraph.run {
            this.getCurrentDataPoints().clear()
            this.previousDataPoints.clear()
            this.previousPreviousDataPoints.clear()
        }
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Must happen before the binding gets the view model, so bound expressions read the shared
        // state.
        viewModel.sharedState = graphViewModel.sharedState

        binding.run {
            data = viewModel

            // Tied to viewLifecycleOwner, so these observers stop at onDestroyView and are not
            // doubled when the view is recreated.
            graphViewModel.workoutLive.observe(viewLifecycleOwner, FragmentDataObserver(5, this@WorkoutForceCurveFragment))

            legendView.header.setOnClickListener(ClickRouter(4, this@WorkoutForceCurveFragment))

            chartHeader.run {
                unitBinding.root.setOnClickListener(SettingsClickListener(4, this@WorkoutForceCurveFragment))
                footerBinding.root.setOnClickListener(ClickHandler(2, this@WorkoutForceCurveFragment))
                valueBinding.root.setOnClickListener(SecondaryClickHandler(2, this@WorkoutForceCurveFragment))
                headerBinding.root.setOnClickListener(ScreenClickListener(4, this@WorkoutForceCurveFragment))
            }
        }

        viewModel.currentForceCurve.observe(viewLifecycleOwner, MultiCaseObserver(5, this))

        viewModel.previousForceCurveLive.observe(viewLifecycleOwner, ViewUpdateObserver(2, this))

        viewModel.olderForceCurveLive.observe(viewLifecycleOwner, ResultObserver(this, 2))
    }

    companion object {
        const val INITIAL_VALUE = 0
    }
}
