package app.workout.save

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import app.domain.FavoriteWodRepository
import app.usecases.WorkoutOfTheDayFlow
import com.ixravik.domain.models.WorkoutOfTheDay
import com.ixravik.domain.models.workout.Workout
import com.ixravik.domain.models.wrappers.Resource
import kotlinx.coroutines.flow.Flow

/**
 * View model of the workout-of-the-day page (fragment_wod, bound as viewModel by
 * WorkoutOfTheDayBinding). No file declared it; written from its callers: the binding shows
 * wodResource (loading, then the day's workout) and favorite (whether today's workout is a
 * favourite); SaveWorkoutCallback reports the end of a save through currentWorkout, saveWorkout
 * and saveResult.
 */
class WodViewModel(
    getWorkoutOfTheDay: WorkoutOfTheDayFlow,
    wodRepository: FavoriteWodRepository,
) : ViewModel() {

    /** The day's workout: Loading first, then Success (or the use case's error resource). */
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val wodResource: LiveData<Resource<WorkoutOfTheDay>> =
        (getWorkoutOfTheDay.execute(Unit) as Flow<Resource<WorkoutOfTheDay>>).asLiveData()

    /** True while the stored WOD favourite was added today. */
    @JvmField
    val favorite: LiveData<Boolean> = wodRepository.getStatus().asLiveData()

    // Inferred from callers (SaveWorkoutCallback): the workout a finished save continues with; with
    // none, the save ends with Success(Unit) in saveResult.
    @JvmField
    var currentWorkout: Workout? = null

    // Inferred from callers (SaveWorkoutCallback): receives the saved workout when currentWorkout is set.
    @JvmField
    val saveWorkout = MutableLiveData<Workout>()

    // Inferred from callers (SaveWorkoutCallback): the outcome of a save with no current workout.
    @JvmField
    val saveResult = MutableLiveData<Resource<Unit>>()
}
