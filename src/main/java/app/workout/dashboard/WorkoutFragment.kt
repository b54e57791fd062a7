/*
 * Shows the workout-of-the-day screen, routes its buttons to the navigator, hands saving to a view
 * model and sends save errors to the host activity. onAttach fills the three lateinit dependencies
 * from a component that the application builds. The view models are created lazily and read
 * viewModelFactory only on first use, so they must not be touched before attach. Once the view
 * exists, streams observed with the view lifecycle set the workout button's enabled state, open
 * results, show errors and leave the screen when the shared session turns invalid.
 */
package app.workout.dashboard

import android.content.Context
import android.graphics.Paint
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels

import com.ixravik.ergdata.R
import ui.workers.FragmentComponentFactory as WorkoutComponentProvider
import app.base.BaseFragment
import app.ui.binding.WorkoutOfTheDayListBinding as FragmentWodBinding
import core.observe
import dashboard.DashboardViewModel
import app.data.ScreenController
import app.di3.ViewModelFactory
import app.di5.AppComponent
import workout.navigation.WorkoutNavigator
import app.workout.save.WodViewModel

class WorkoutFragment : BaseFragment<FragmentWodBinding>() {

    /**
     * Set in onAttach, like the two fields below; reading any of them earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var dependencies: WorkoutNavigator

    lateinit var viewModelFactory: ViewModelFactory

    lateinit var workoutSource: ScreenController

    override val layoutId = R.layout.fragment_wod
    /**
     * Scoped to this fragment and built on first access; the factory lambda reads viewModelFactory
     * at that point, so first use must come after onAttach.
     */
    val workoutViewModel :WodViewModel by viewModels({ this }) { viewModelFactory }
    /**
     * Scoped to the nav_graph_workout back-stack entry, so other fragments in that graph share
     * this instance.
     */
    private val dashBoardViewModel: DashboardViewModel by navGraphViewModels(R.id.nav_graph_workout) { viewModelFactory }

    override fun onAttach(context: Context) {
        // After the super call the application is cast to the component provider; the as-cast
        // throws ClassCastException if it does not implement it.
        super.onAttach(context)
        (requireActivity().application as WorkoutComponentProvider)
            .createFragmentComponent(this@WorkoutFragment).run {
                dependencies = workoutDependencies()
                this@WorkoutFragment.viewModelFactory = viewModelFactoryProvider.get()
                // The activity's loading overlay, as the other workout pages take it.
                workoutSource = activityComponent.activity as ScreenController
            }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including returns from other screens, not only on first display.
        workoutViewModel.saveWorkoutJob()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.viewModel = workoutViewModel
        binding.wodItem.workoutButton.setOnClickListener {
            dependencies.startWorkout()
        }
        binding.wodItem.icon.setOnClickListener {
            findNavController().navigateUp()
        }

        binding.wodItem.honorBoardLink.apply {
            // OR-ing keeps the view's existing paint flags while adding the underline.
            paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
            setOnClickListener {
                dependencies.openHonorBoard()
            }
        }
        // Lets links inside the description text respond to taps.
        binding.wodItem.description.movementMethod = LinkMovementMethod.getInstance()
        observe(dashBoardViewModel.sessionResourceMapped, viewLifecycleOwner) { isSessionValid ->
            if (isSessionValid == false) {
                findNavController().popBackStack()
            }
        }
        // The button stays disabled for as long as isSaving is true.
        observe(workoutViewModel.saveState, viewLifecycleOwner) { isSaving ->
            binding.wodItem.workoutButton.isEnabled = !isSaving
        }
        observe(workoutViewModel.saveResult, viewLifecycleOwner) { result ->
            dependencies.showWorkoutResult(result)
        }
        observe(workoutViewModel.saveError, viewLifecycleOwner) { error ->
            workoutSource.showError(error)
        }
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }

}
