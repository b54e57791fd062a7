/*
 * Shows a list of recent workouts bound to a RecentWorkoutsViewModel. The fragment pulls its
 * view-model factory and navigator from a component that the application object creates in
 * onAttach. Because the viewModels delegate reads viewModelFactory lazily, that injection must
 * finish before viewModel is first used in onViewCreated.
 */
package evriren

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.base.BaseFragment
import com.ixravik.ergdata.R
import app.ui.binding.ItemListBinding
import ui.workers.FragmentComponentFactory as WorkoutComponentProvider
import workout.navigation.WorkoutNavigator
import app.di3.ViewModelFactory
import workoutlist.WorkoutListAdapter

class RecentWorkoutsFragment : BaseFragment<ItemListBinding>() {

    lateinit var viewModelFactory: ViewModelFactory

    lateinit var navigator: WorkoutNavigator

    private val adapter by lazy { WorkoutListAdapter(WorkoutClickAdapter(this)) }
    private val viewModel: RecentWorkoutsViewModel by viewModels {
        viewModelFactory
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Assumes the Application implements the component provider; otherwise this cast throws.
        val component = (requireActivity().application as WorkoutComponentProvider).createFragmentComponent(this)
        viewModelFactory = component.viewModelFactoryProvider.get()
        navigator = component.workoutDependencies()
    }

    override val layoutId: Int = R.layout.fragment_recent_workouts

    override fun onDestroyView() {
        // The adapter is lazy and lives as long as the fragment, so it is detached here to stop it
        // referencing the destroyed list view.
        binding.listView.adapter = null

        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.setItem(viewModel)
        binding.listView.adapter = adapter

        // The observer is tied to viewLifecycleOwner, so it stops when the view is destroyed
        // rather than when the fragment is.
        viewModel.recentWorkouts.observe(viewLifecycleOwner) {

        }
    }

    companion object {
        const val INITIAL_STATE = 0
    }
}
