package app.favorites

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.base.BaseFragment
import app.di3.ViewModelFactory
import app.ui.binding.DashboardBinding
import com.ixravik.ergdata.R
import ui.workers.FragmentComponentFactory
import workout.navigation.WorkoutNavigator

/**
 * The favourite workouts page of the workout tab (fragment_favorite_workouts, bound as
 * PullRefreshBinding). No file declared it; written from its callers: WorkoutPagerAdapter creates
 * it, FavoriteWorkoutClickHandler opens a clicked favourite through navigator,
 * FavoritesRefreshListener reports a pull to refresh to the view model, FavoritesSyncObserver
 * answers it by syncing the favourites, and FavoritesListObserver hands the stored favourites to
 * adapter.
 */
class FavoriteWorkoutsFragment : BaseFragment<DashboardBinding>() {

    override val layoutId: Int = R.layout.fragment_favorite_workouts

    lateinit var navigator: WorkoutNavigator

    lateinit var viewModelFactory: ViewModelFactory

    val pullRefreshViewModel: PullRefreshViewModel by viewModels { viewModelFactory }

    /** Lives as long as the fragment; a click on a row goes to FavoriteWorkoutClickHandler. */
    @JvmField
    val adapter: Lazy<FavoriteWorkoutAdapter> = lazy { FavoriteWorkoutAdapter(FavoriteWorkoutClickHandler(this)) }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        val component = (requireActivity().application as FragmentComponentFactory).createFragmentComponent(this)
        viewModelFactory = component.viewModelFactoryProvider.get()
        navigator = component.workoutDependencies()
    }

    /**
     * The adapter outlasts the view, so it is detached from the list when the view goes away.
     */
    override fun onDestroyView() {
        binding.recyclerView.adapter = null

        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.setViewModel(pullRefreshViewModel)
        binding.recyclerView.adapter = adapter.value
        binding.refreshLayout.setOnRefreshListener(FavoritesRefreshListener(this))

        pullRefreshViewModel.items.observe(viewLifecycleOwner, FavoritesListObserver(this))
        pullRefreshViewModel.refreshState.observe(viewLifecycleOwner, FavoritesSyncObserver(this))
    }

    companion object {
        const val placeholderIndex = 0
    }
}
