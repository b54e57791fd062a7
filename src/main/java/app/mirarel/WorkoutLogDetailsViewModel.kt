package app.mirarel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.data.OfflineSyncManager
import app.data.UserProfileStore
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
import com.ixravik.domain.models.workout.WorkoutDetailSplitOrIntervalEntry
import com.ixravik.domain.models.workout.data.PrileTec
import com.ixravik.domain.models.workout.data.WorkoutMachineType
import com.ixravik.domain.models.wrappers.Resource
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import heartrate.HeartRateSummary
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Locale
import kotlin.math.roundToInt
import workout.support.AnalyticsListener
import workoutdetails.WorkoutDetailsStrokeData
import workout.logdetails.table.WorkoutLogDetailsTableHandler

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
    /** The splits/intervals table of the shown result (the graph's DefaultWorkoutLogDetailsTableHandler). */
    @JvmField val tableHandler: WorkoutLogDetailsTableHandler,
    /** The user's profile, whose max heart rate (180 when unset) the heart-rate zones are cut from. */
    @JvmField val userPreferences: UserProfileStore,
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

    /** The user's max heart rate (the graph observers read it too). */
    @JvmField
    val maxHeartRate = MutableLiveData(userPreferences.age)

    /**
     * The time in each heart-rate zone (zone 1 first) of the selected interval, or of the whole
     * result; worked out again when the strokes or the selected interval change.
     */
    @JvmField
    val hrZoneInfoLiveData = MediatorLiveData<List<WorkoutDetailsHrZoneInfo>>()

    /** The same, under the name the zone rows' binding (HrZoneProgressBinding) reads. */
    @JvmField
    val hrZoneInfosLiveData: MediatorLiveData<List<WorkoutDetailsHrZoneInfo>> = hrZoneInfoLiveData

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

    // ---- Members the log-details bindings (app.workoutlog.databinding.WorkoutLogDetailsBinding,
    // -Binding2, -Binding3) read. Each binding names them its own way.

    /** The result shown, under the names the bindings and graph observers use. */
    @JvmField
    val prileTecDisplay: MutableLiveData<PrileTec?> = prileTecLiveData

    @JvmField
    val prileTecDisplayLiveData: MutableLiveData<PrileTec?> = prileTecLiveData

    /** The machine of the shown result. */
    @JvmField
    val machineTypeLiveData = prileTecLiveData.map { it?.workoutMachineType }

    /**
     * The selected interval's number as text (the graph title's "Interval %s" argument). Until one is
     * selected it is 1, the interval the previous and next arrows below count from.
     */
    @JvmField
    val intervalNumberLiveData: LiveData<String> = MediatorLiveData<String>().apply {
        value = "1"
        addSource(selectedIntervalLiveData) { value = (it ?: 1).toString() }
    }

    /** Whether an interval comes before / after the selected one. */
    @JvmField
    val intervalHasPreviousLiveData = selectedIntervalLiveData.map { (it ?: 1) > 1 }

    @JvmField
    val intervalHasNextLiveData = selectedIntervalLiveData.map { (it ?: 1) < intervalCount() }

    /**
     * Whether the graph card is shown (the bindings' card visibility: hasNoteLiveData in landscape,
     * enabledLiveData in portrait). Inferred from callers: the card plots strokes, so it is shown
     * once the result has some.
     */
    @JvmField
    val hasNoteLiveData = splitsLiveData.map { it.isNotEmpty() }

    @JvmField
    val enabledLiveData: LiveData<Boolean> = hasNoteLiveData

    /** Whether the graph card is open (its chevron); closed at first. The chevron's click toggles it. */
    @JvmField
    val isInitialLoadLiveData = MutableLiveData<Boolean?>(false)

    /** The same, under the name the chevron's click (GraphExpandClickListener) toggles. */
    @JvmField
    val showMoreLiveData: MutableLiveData<Boolean?> = isInitialLoadLiveData

    /**
     * Whether the open card shows the heart-rate graph, its data and zones. Inferred from callers:
     * when the result's strokes carry heart rates (0 is no reading).
     */
    @JvmField
    val heartRateGraphVisibleLiveData = splitsLiveData.map { strokes -> strokes.any { (it.heartRate ?: 0) > 0 } }

    // Inferred from callers: display values the bindings show (texts, labels, units, flags and
    // summary kinds). The stat rows' values are set from the loaded result (showValues), the
    // average and max heart rate from its strokes (showHeartRates); the others stay empty (views
    // keep their defaults) until a producer sets them.
    @JvmField val titleLiveData = MutableLiveData<String?>()
    @JvmField val splitDistanceLiveData = MutableLiveData<String?>()
    @JvmField val splitTimeLiveData = MutableLiveData<String?>()
    @JvmField val pacePowerValueLiveData = MutableLiveData<String?>()
    @JvmField val averageHeartRateLiveData = MutableLiveData<String?>()
    @JvmField val timeLiveData = MutableLiveData<String?>()
    @JvmField val maxHeartRateLiveData = MutableLiveData<String?>()
    @JvmField val minHeartRateLiveData = MutableLiveData<String?>()
    @JvmField val heartRateVisibleLiveData = MutableLiveData<Boolean?>()
    @JvmField val heartRateLabelLiveData = MutableLiveData<String?>()
    @JvmField val heartRateZonesLiveData = MutableLiveData<String?>()
    @JvmField val distanceUnitLiveData = MutableLiveData<String?>()
    @JvmField val selectedResultsLiveData = MutableLiveData<Boolean?>()
    @JvmField val paceLabelLiveData = MutableLiveData<String?>()
    @JvmField val suffixLiveData = MutableLiveData<String?>()
    @JvmField val valueLiveData = MutableLiveData<String?>()
    @JvmField val shareTextLiveData = MutableLiveData<String?>()
    @JvmField val prefixLiveData = MutableLiveData<String?>()
    @JvmField val isBusy = MutableLiveData<Boolean?>()
    @JvmField val headerLiveData = MutableLiveData<HeartRateSummary?>()
    @JvmField val summaryLiveData = MutableLiveData<String?>()
    @JvmField val subtitleLiveData = MutableLiveData<String?>()
    @JvmField val intervalTitleLiveData = MutableLiveData<String?>()
    @JvmField val splitLabelLiveData = MutableLiveData<String?>()
    @JvmField val unitLiveData = MutableLiveData<String?>()
    @JvmField val resultsDetailsLiveData = MutableLiveData<HeartRateSummary?>()
    @JvmField val favoriteFlowLiveData = MutableLiveData<Boolean?>()
    @JvmField val showIntervalsLiveData = MutableLiveData<Boolean?>()
    @JvmField val showSplitsLiveData = MutableLiveData<Boolean?>()
    @JvmField val secondaryTextLiveData = MutableLiveData<String?>()
    @JvmField val paceUnitLiveData = MutableLiveData<String?>()
    @JvmField val rawLabelLiveData = MutableLiveData<String?>()
    @JvmField val distanceLabelLiveData = MutableLiveData<String?>()
    @JvmField val distanceLiveData = MutableLiveData<String?>()
    @JvmField val headerTextLiveData = MutableLiveData<String?>()
    @JvmField val intervalLabelLiveData = MutableLiveData<String?>()
    @JvmField val strokeRateLiveData = MutableLiveData<String?>()
    @JvmField val tableTitleLiveData = MutableLiveData<String?>()
    @JvmField val weightLabelLiveData = MutableLiveData<String?>()
    @JvmField val valueTextLiveData = MutableLiveData<String?>()
    @JvmField val dividerSuffixLiveData = MutableLiveData<String?>()
    @JvmField val dividerValueLiveData = MutableLiveData<String?>()
    @JvmField val expandedLiveData = MutableLiveData<Boolean?>()
    @JvmField val favoriteEnabledLiveData = MutableLiveData<Boolean?>()
    @JvmField val favoriteVisibleLiveData = MutableLiveData<Boolean?>()
    @JvmField val isFavoriteLiveData = MutableLiveData<Boolean?>()
    @JvmField val headerSuffixLiveData = MutableLiveData<String?>()
    @JvmField val headerValueLiveData = MutableLiveData<String?>()
    @JvmField val paceValueLiveData = MutableLiveData<String?>()
    @JvmField val rowCalHrValueLiveData = MutableLiveData<String?>()
    @JvmField val rowSplitsNoSuffixLiveData = MutableLiveData<String?>()
    @JvmField val rowSplitsNoValueLiveData = MutableLiveData<String?>()
    @JvmField val rowStrokeRateSuffixLiveData = MutableLiveData<String?>()
    @JvmField val rowStrokeRateValueLiveData = MutableLiveData<String?>()
    @JvmField val rowTimeSuffixLiveData = MutableLiveData<String?>()
    @JvmField val rowWattsSuffixLiveData = MutableLiveData<String?>()
    @JvmField val selectedValueTextLiveData = MutableLiveData<String?>()
    @JvmField val shareEnabledLiveData = MutableLiveData<Boolean?>()
    @JvmField val shareVisibleLiveData = MutableLiveData<Boolean?>()
    @JvmField val splitsTypeLiveData = MutableLiveData<HeartRateSummary?>()
    @JvmField val summarySuffixLiveData = MutableLiveData<String?>()
    @JvmField val summaryTypeLiveData = MutableLiveData<HeartRateSummary?>()
    @JvmField val summaryValueLiveData = MutableLiveData<String?>()
    @JvmField val wattsValueLiveData = MutableLiveData<String?>()

    // ---- Members the log details fragment (WorkoutLogDetailsFragment) observes.

    /** Whether the splits table shows splits (a loaded result that is not an interval workout). */
    @JvmField
    val detailsEventLiveData = prileTecLiveData.map { it != null && it.isIntervalType() != true }

    @JvmField
    val detailsLoadingLiveData: MutableLiveData<Boolean> = isLoadingWorkout

    @JvmField
    val isLoadingDebounced: MutableLiveData<Boolean> = isRefreshing

    /** The rows of the splits/intervals table, as the table handler cuts them from the shown result. */
    @JvmField
    val detailsStateLiveData = tableHandler.splitIntervalListFlow.asLiveData()

    /** The strokes plotted, handed to the layout. */
    @JvmField
    val resultsGraphLiveData: MediatorLiveData<List<WorkoutDetailsStrokeData>?> = rawDataPoints

    /** The shown result's date, read from its stored "yyyy-MM-dd HH:mm:ss" text (null if unreadable). */
    @JvmField
    val dataLiveData = prileTecLiveData.map { results ->
        results?.date?.let { runCatching { SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).parse(it) }.getOrNull() }
    }

    /** The workout built from the result to row it again; the navigator opens it. */
    @JvmField
    val viewModelEventLiveData: MutableLiveData<Workout> = workoutLiveData

    /** States of deleting the shown result; the navigator shows progress, closes or shows the error. */
    @JvmField
    val dialogLiveData: MutableLiveData<Resource<*>> = resourceLiveData

    // Inferred from callers: the note section is shown once a result is loaded.
    @JvmField
    val noteSaveLiveData = prileTecLiveData.map { it != null }

    // Inferred from callers: screen/state values the fragment hands the layout and the
    // calibration event; nothing in the tree produces them yet.
    @JvmField
    val screenLiveData = MutableLiveData<Any?>()

    @JvmField
    val viewModelStateLiveData = MutableLiveData<Any?>()

    @JvmField
    val calibrationLiveData = MutableLiveData<Unit?>()

    init {
        rawDataPoints.addSource(selectedIntervalLiveData, SelectedIntervalObserver(this))
        hrZoneInfoLiveData.addSource(splitsLiveData) { showHeartRates() }
        hrZoneInfoLiveData.addSource(selectedIntervalLiveData) { showHeartRates() }
        viewModelScope.launch {
            prileTecLiveData.asFlow().collect {
                it?.let { results ->
                    tableHandler.showResults(results)
                    showValues(results)
                }
                prileTecObserverContinuation(it)
            }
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

    /**
     * Hands the result's values (its summary row's texts) on to the fields the details binding
     * (WorkoutLogDetailsBinding3) shows on its stat rows: time, distance, average pace, average
     * power, calories per hour, calories and drag factor.
     */
    private fun showValues(results: PrileTec) {
        val summary = WorkoutDetailSplitOrIntervalEntry.fromPrileTec(results) ?: return
        selectedValueTextLiveData.value = summary.time
        distanceLabelLiveData.value = summary.meters
        paceLabelLiveData.value = summary.pace
        headerValueLiveData.value = summary.watts
        dividerValueLiveData.value = summary.caloriesPerHour
        valueTextLiveData.value = summary.calories
        paceValueLiveData.value = results.dragFactor?.toString()
    }

    /** The zones of the selected interval's strokes (an interval result with one selected), else of all strokes. */
    fun getSelectedHrZoneInfo(): List<WorkoutDetailsHrZoneInfo> =
        hrZoneInfos(selectedStrokes(), maxHeartRate.value ?: userPreferences.age)

    private fun selectedStrokes(): List<WorkoutDetailsStrokeData> {
        val strokes = splitsLiveData.value.orEmpty()
        val interval = selectedIntervalLiveData.value
        return if (prileTecLiveData.value?.isIntervalType() == true && interval != null) {
            strokes.filter { it.intervalNumber == interval }
        } else {
            strokes
        }
    }

    /**
     * Hands the same strokes' zones, and their average and highest heart rate (whole bpm), on to the
     * fields the graph card's heart-rate rows read (WorkoutLogDetailsBinding: hrZoneInfoLiveData,
     * averageHeartRateLiveData, maxHeartRateLiveData). A stroke with no reading (null or 0) is left
     * out; with none at all both rates stay empty.
     */
    private fun showHeartRates() {
        hrZoneInfoLiveData.value = getSelectedHrZoneInfo()
        val readings = selectedStrokes().mapNotNull { stroke -> stroke.heartRate?.takeIf { it > 0 } }
        averageHeartRateLiveData.value = if (readings.isEmpty()) null else readings.average().roundToInt().toString()
        maxHeartRateLiveData.value = readings.maxOrNull()?.toString()
    }

    /** The note stored with the shown result. */
    fun getNote(): String? = prileTecLiveData.value?.comments

    /** Toggles the favourite state of the shown result. */
    fun addFavorite(): Job = viewModelScope.launch { toggleFavoriteContinuation() }

    /** Starts or ends editing the note; ending it saves the note. */
    fun onCreateNoteClick(): Job = viewModelScope.launch { app.mirarel.onCreateNoteClick(this@WorkoutLogDetailsViewModel) }

    /** The number of intervals in the loaded strokes (at least 1). */
    private fun intervalCount(): Int = splitsLiveData.value?.maxOfOrNull { it.intervalNumber } ?: 1

    /** Selects the interval before the selected one, if any. */
    fun selectPreviousInterval() {
        val current = selectedIntervalLiveData.value ?: 1
        if (current > 1) selectedIntervalLiveData.value = current - 1
    }

    /** Selects the interval after the selected one, if any. */
    fun selectNextInterval() {
        val current = selectedIntervalLiveData.value ?: 1
        if (current < intervalCount()) selectedIntervalLiveData.value = current + 1
    }

    // Inferred from callers: the graph header's refresh action; re-selects the selected interval so
    // the plotted strokes are worked out again.
    fun refreshGraph() {
        selectedIntervalLiveData.value = selectedIntervalLiveData.value
    }

    // Inferred from callers: the shown result's date (stored as "yyyy-MM-dd HH:mm:ss") in the
    // device's date format, and with its time; the stored text when it can't be read.
    fun getFormattedDate(): String? = formatDate(DateFormat.getDateInstance(DateFormat.MEDIUM))

    fun getFormattedDateTime(): String? =
        formatDate(DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT))

    private fun formatDate(format: DateFormat): String? {
        val date = prileTecLiveData.value?.date ?: return null
        val parsed = runCatching { SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).parse(date) }.getOrNull()
        return if (parsed != null) format.format(parsed) else date
    }
}
