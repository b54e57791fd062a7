package app.mirarel

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import app.data.OfflineSyncManager
import app.priletec.PrileTecHolder
import app.usecases.BluetoothReadinessChecker
import app.usecases.DeletePrileTecUseCase
import app.usecases.FavoriteWorkoutResultUseCase
import app.usecases.ObserveWorkoutsUseCase
import app.usecases.PrileTecUseCase
import app.usecases.RerowWorkoutUseCase
import app.usecases.WorkoutsByIdFlow
import com.ixravik.domain.models.workout.Workout
import com.ixravik.domain.models.workout.WorkoutDetailsHrZoneInfo
import com.ixravik.domain.models.workout.data.PrileTec
import com.ixravik.domain.models.wrappers.Resource
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import workout.support.AnalyticsListener
import workoutdetails.WorkoutDetailsStrokeData

/**
 * Details of one logbook result: the result itself, its strokes (split into intervals), its note
 * and favourite state. Loading, deleting, rerowing and saving the note go through the use cases;
 * the handlers in this package (StrokeDataLoadHandler, DeleteResultHandler, RedoWorkoutHandler,
 * CreateNoteCoroutine, ObserveAutoSyncingCoroutine ...) hold the reactions to their results.
 */
class WorkoutLogDetailsViewModel(
    @JvmField val getPrileTec: WorkoutsByIdFlow,
    @JvmField val getStrokeData: ObserveWorkoutsUseCase,
    @JvmField val updateWorkout: PrileTecUseCase,
    @JvmField val deletePrileTec: DeletePrileTecUseCase,
    @JvmField val rerowWorkout: RerowWorkoutUseCase,
    @JvmField val favoriteWorkoutResultUseCase: FavoriteWorkoutResultUseCase,
    @JvmField val autoSyncManager: OfflineSyncManager,
    @JvmField val bluetoothManager: BluetoothReadinessChecker,
    @JvmField val analyticsHelper: AnalyticsListener,
    @JvmField val prileTecTemporaryCache: PrileTecHolder,
) : ViewModel() {

    /** The result shown. */
    @JvmField
    val prileTecLiveData = MutableLiveData<PrileTec?>()

    @JvmField
    val isRefreshing = MutableLiveData(false)

    @JvmField
    val isLoadingWorkout = MutableLiveData(false)

    @JvmField
    val errorLiveData = MutableLiveData<Throwable?>(null)

    /** Every stroke of the result, numbered by interval. */
    @JvmField
    val splitsLiveData = MutableLiveData<List<WorkoutDetailsStrokeData>>()

    /** The strokes plotted: all of them, or those of the selected interval. */
    @JvmField
    val rawDataPoints = MediatorLiveData<List<WorkoutDetailsStrokeData>?>()

    /** The selected interval, counted from 1. */
    @JvmField
    val selectedIntervalLiveData = MutableLiveData<Int>()

    /** The end (time) of the selected interval; later strokes are not plotted. */
    @JvmField
    var lastDistance: Double = 0.0

    @JvmField
    val hrZoneInfosLiveData = MutableLiveData<List<WorkoutDetailsHrZoneInfo>>()

    /** True while the note is being edited. */
    @JvmField
    val noteEditLiveData = MutableLiveData(false)

    @JvmField
    val noteTextLiveData = MutableLiveData<String?>()

    /** Results of deleting the shown result. */
    @JvmField
    val resourceLiveData = MutableLiveData<Resource<*>>()

    /** The workout built from the result to row it again. */
    @JvmField
    val workoutLiveData = MutableLiveData<Workout>()

    @JvmField
    val deleteResourceLiveData = MutableLiveData<Resource<Unit>>()

    @JvmField
    val selectedWorkoutLiveData = MutableLiveData<Unit>()

    init {
        rawDataPoints.addSource(selectedIntervalLiveData, SelectedIntervalObserver(this))
        viewModelScope.launch {
            prileTecLiveData.asFlow().collect { prileTecObserverContinuation(it) }
        }
        viewModelScope.launch {
            observeAutoSyncing(this@WorkoutLogDetailsViewModel)
        }
    }

    /**
     * Shows [workoutDetails] at once, then loads the stored result and its strokes by its id.
     * With [forceSync] a loaded result starts a sync.
     */
    fun loadWorkout(workoutDetails: PrileTec?, forceSync: Boolean) {
        prileTecLiveData.value = workoutDetails
        noteTextLiveData.value = workoutDetails?.comments
        val id = workoutDetails?.id
        getPrileTec.launch(viewModelScope, id) { result: Any? ->
            if (result is Resource.Success<*>) {
                val results = result.data as PrileTec?
                if (results != null) {
                    prileTecLiveData.value = results
                    noteTextLiveData.value = results.comments
                }
                if (forceSync) {
                    viewModelScope.launch { onGetPrileTecSuccess(this@WorkoutLogDetailsViewModel) }
                }
            }
            Unit
        }
        getStrokeData.launch(viewModelScope, id, StrokeDataLoadHandler(this))
    }

    /** The note stored with the shown result. */
    fun getNote(): String? = prileTecLiveData.value?.comments

    /** Toggles the favourite state of the shown result. */
    fun addFavorite(): Job = viewModelScope.launch { toggleFavoriteContinuation() }

    /** Starts or ends editing the note; ending it saves the note. */
    fun onCreateNoteClick(): Job = viewModelScope.launch { app.mirarel.onCreateNoteClick(this@WorkoutLogDetailsViewModel) }
}
