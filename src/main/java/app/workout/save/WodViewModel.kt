package app.workout.save

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.favorites.mappers.FavoriteResponseToEntityMapper
import app.favorites.mappers.FavoriteWorkoutMapper
import app.favorites.mappers.WorkoutTemplateEntityMapper
import app.usecases.SaveRecentWorkoutUseCase
import com.ixravik.domain.models.favorites.FavoritesResponse
import app.domain.FavoriteWodRepository
import app.usecases.WorkoutOfTheDayFlow
import app.wod.WodDateInfo
import com.ixravik.domain.models.WorkoutOfTheDay
import com.ixravik.domain.models.workout.Workout
import com.ixravik.domain.models.wrappers.Resource
import kotlinx.coroutines.flow.Flow
import java.util.Locale
import java.util.UUID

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
    /** The day of the page and its format (the honor board link, listeners.SwitchClickListener). */
    @JvmField val wodDateInfo: WodDateInfo,
    /** Sends a workout to the PM and keeps it as recent (the save of app.handlers.MultiObserver case 2). */
    @JvmField val saveWorkoutUseCase: SaveRecentWorkoutUseCase,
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

    // Inferred from WorkoutFragment: true while the save job runs; the workout button is off meanwhile.
    @JvmField
    val saveState = MutableLiveData(false)

    // Inferred from WorkoutFragment: why a save failed; the page shows it through its screen controller.
    @JvmField
    val saveError = MutableLiveData<Throwable>()

    /**
     * Inferred from WorkoutFragment (it runs this on resume) and app.handlers.MultiObserver case 2:
     * the workout left pending in currentWorkout is saved through saveWorkoutUseCase and the end is
     * reported by SaveWorkoutCallback. With nothing pending there is nothing to save.
     */
    fun saveWorkoutJob() {
        val workout = currentWorkout ?: return
        saveState.value = true
        saveWorkoutUseCase.launch(viewModelScope, workout) { result: Resource<*> ->
            if (result !is Resource.Loading) {
                saveState.value = false
                if (result is Resource.Error) saveError.value = result.error
                else SaveWorkoutCallback(this, workout).invoke(result)
            }
            Unit
        }
    }

    /**
     * The day's rowing workout (WorkoutTemplate rowerg) as a Workout, or null while the day's
     * workout is not loaded. It goes through the app's own template mapping, the one a favourite
     * from the server takes (FavoritesResponse -> entity -> Workout), named by the page's title.
     */
    fun wodWorkout(): Workout? {
        val wod = (wodResource.value as? Resource.Success)?.data ?: return null
        val name = wod.title[Locale.getDefault().language] ?: wod.title["en"] ?: wod.title.values.firstOrNull { it != null } ?: ""
        // A piece without splits (no split_duration, as a SingleTime piece may come) is handed on with
        // a split of 0, as the mapping does for distance and calories: the mapping makes no time goal
        // without a split (the setup screen's Time field would stay empty), and the setup screen's
        // start turns a split of 0 into its default split (a fifth of the time, in whole minutes).
        val rowerg = wod.workout.rowerg.run { copy(splitDuration = splitDuration ?: 0) }
        val entity = FavoriteResponseToEntityMapper { UUID.randomUUID() }
            .convert(FavoritesResponse(0L, null, name, null, null, rowerg))
        return FavoriteWorkoutMapper(WorkoutTemplateEntityMapper()).convert(entity)
    }
}
