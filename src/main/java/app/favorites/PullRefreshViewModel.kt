package app.favorites

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import app.domain.WorkoutRepository
import com.ixravik.domain.models.workout.FavoriteWorkout
import com.ixravik.domain.models.wrappers.Resource

/**
 * View model of the favourite workouts list (fragment_favorite_workouts, bound as viewModel):
 * items are the stored favourites; refreshState receives a value on every pull to refresh
 * (FavoritesRefreshListener), which the list screen answers by syncing the favourites.
 */
class PullRefreshViewModel(workoutRepository: WorkoutRepository) : ViewModel() {

    @JvmField
    val items: LiveData<List<FavoriteWorkout>?> = workoutRepository.getFavoriteWorkouts().asLiveData()

    @JvmField
    val refreshState = MutableLiveData<Resource<Unit>>()
}
