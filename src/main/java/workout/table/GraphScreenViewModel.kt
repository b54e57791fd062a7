/*
 * Drives the workout graph screen: it holds the strokes drawn on the graph, the y-axis bounds for
 * pace, power and heart rate, and three configurable data cells. Each new stroke passes through
 * strokeScaler, whose callbacks either seed the bounds from that one stroke or move them with
 * GraphScaleBounds. adjustStrokeForDuration writes, and getStrokeValue reads, the one stroke field
 * that matches the workout's duration type. Emissions of the monitor's alarmSettings flow clear
 * the graph and reset the bounds, and init also starts RestStateObserver and StrokesObserver on
 * viewModelScope. The cell LiveData objects are replaced whenever a configuration arrives, so
 * views must read them again after onConfigurationChanged.
 */
package workout.table

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.data.SolriToMonitor
import app.data.UserProfileStore
import app.domain.WorkoutConfigProvider
import workout.table.GraphScaleBounds as FocusSearch
import app.usecases.BluetoothScanUseCase
import app.workout.config.WorkoutCell
import app.workout.pacer.RowingDataHolder2 as RowingDataHolder
import app.workout.pacer.AldeRexBaseViewModel
import app.workout.state.WorkoutScreenData
import com.ixravik.domain.models.workout.PmStroke
import com.ixravik.domain.models.workout.WorkoutCellPosition
import com.ixravik.domain.models.workout.WorkoutCellType
import com.ixravik.domain.models.workout.WorkoutConfiguration
import com.ixravik.domain.models.workout.WorkoutDataScreenType
import com.ixravik.domain.models.workout.enums.WorkoutDurationType
import com.ixravik.domain.models.workout.enums.WorkoutType
import com.ixravik.domain.models.workout.options.WorkoutOptions
import logging.Logger
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.launch
import workout.table.StrokeStateMachine.StrokeState

class GraphScreenViewModel(
    val bluetoothManager: SolriToMonitor,
    workoutConfigurationRepository: WorkoutConfigProvider,
    continueWorkoutUseCase: BluetoothScanUseCase,
    private val userPreferences: UserProfileStore,
    val rowingDataHandler: WorkoutScreenData,
    private val workoutCellDurationOutputMapper: WorkoutCellDurationOutputMapper,
    val paceSwitcherController: PaceSwitcher
) : AldeRexBaseViewModel(
    bluetoothManager,
    workoutConfigurationRepository,
    continueWorkoutUseCase,
    rowingDataHandler,
) {

    override fun getDataScreenType(): WorkoutDataScreenType {
        return WorkoutDataScreenType.Graph
    }

    private val rowingDataHolder = RowingDataHolder(rowingDataHandler)

    var firstCellData: LiveData<WorkoutCell> = MutableLiveData()

    var secondCellData: LiveData<WorkoutCell> = MutableLiveData()

    var thirdCellData: LiveData<WorkoutCell> = MutableLiveData()

    /**
     * Read once at construction, so later changes to the profile never reach heartRateScale or
     * maxHeartRate.
     */
    private val age = userPreferences.age

    /**
     * Every writer replaces the whole list rather than changing it in place, so each change
     * reaches observers of strokes.
     */
    internal val strokesLiveData = MutableLiveData(listOf<PmStroke>())

    val strokes: LiveData<List<PmStroke>> = strokesLiveData

    /**
     * Holds the strokes of a finished fixed-interval piece, saved when the graph is cleared; while
     * no workout is active, updateStrokeData extends this list instead of strokesLiveData.
     */
    @JvmField internal var lastStrokes = listOf<PmStroke>()
    internal val restState = MutableLiveData(false)

    val restStateLiveData: LiveData<Boolean> = restState

    /**
     * Text that is not a whole number falls back to 0: "105" gives 105, but "1:45" gives 0.
     */
    private val paceValues: LiveData<Int> = rowingDataHandler.getPaceCellLiveData().map { cell ->
        cell.value.toIntOrNull() ?: 0
    }

    val paceStrings: LiveData<String> = paceValues.map { value ->
        value.toString()
    }

    // Mended: the graph's observer (FragmentDataObserver's case) reads the pace, power and heart-rate
    // graphs' y-label dividers as defaultPaceMax, minPaceScale and minPowerScale (60 gives the pace's
    // minutes:seconds labels); they were declared one name further on.
    @JvmField val defaultPaceMax = 60
    /**
     * Pace bounds: resetScales restores 0..80, the seeding callbacks overwrite them from a single
     * stroke, and calculateScales moves them from stroke to stroke.
     */
    @JvmField internal var paceMin = 0
    @JvmField internal var paceMax = 80

    @JvmField val minPaceScale = 1
    @JvmField internal var powerMin = 0
    @JvmField internal var powerMax = 100

    @JvmField val minPowerScale = 1
    /**
     * resetScales never touches these, so only the strokeScaler callbacks and calculateScales
     * change the heart-rate bounds.
     */
    @JvmField internal var heartRateMin: Int = 30
    @JvmField internal var heartRateMax: Int = 90

    private var strokeProgress = 0f

    /**
     * One counter per metric, handed to computeScrollBounds on every stroke; they persist across
     * strokes and resetScales does not zero them.
     */
    private val paceCountBelowRange = AtomicInteger(0)
    private val powerCountBelowRange = AtomicInteger(0)
    private val heartRateCountBelowRange = AtomicInteger(0)

    /**
     * End of the graph's x-axis, in the unit of the workout's duration type; it stays 600 until
     * resetScales derives it from the rowing status.
     */
    @JvmField internal var targetDuration: Float = 10 * 60f

    /**
     * Called first by both seeding callbacks and after the graph is cleared, so each seed starts
     * from the default pace and power bounds and a freshly derived targetDuration.
     */
    private fun resetScales() {
        val minSpeed = 0
        val maxSpeed = 80

        paceMin = minSpeed
        paceMax = maxSpeed

        val minPower = 0
        val maxPower = 100

        powerMin = minPower
        powerMax = maxPower

        // Just row workouts have no target duration; fall back to the default
        val rowingStatus = rowingLiveData.value?.rowingStatus
        // Example: a Time workout with workoutDuration 120000 gives 1200, so targetDuration
        // becomes 1200f, and a null duration there gives 0f. Calories, Watt_Min and Distance use
        // the raw value, and a null one falls back to 600f. A missing status, a just-row workout
        // or a null duration type also gives 600f.
        val workoutDuration = if (rowingStatus != null && rowingStatus.workoutType?.isJustRowType() != true) {
            when (rowingStatus.workoutDurationType) {
                WorkoutDurationType.Time -> {
                    (rowingStatus.workoutDuration ?: 0) / 100
                }
                WorkoutDurationType.Calories -> {
                    rowingStatus.workoutDuration
                }
                WorkoutDurationType.Watt_Min -> {
                    rowingStatus.workoutDuration
                }
                WorkoutDurationType.Distance -> {
                    rowingStatus.workoutDuration
                }
                null -> null
            }
        } else {
            null
        }
        targetDuration = workoutDuration?.toFloat() ?: (10 * 60f)

        strokeProgress = 0f
    }

    /**
     * Each metric's result becomes its min and max for the next stroke. Pace uses a 10% margin,
     * power 50% and heart rate 20%; heart rate has a threshold of 1 instead of 3, and each metric
     * has its own counter so the metrics don't affect one another.
     */
    private fun calculateScales(stroke: PmStroke) {
        val paceRange = FocusSearch.computeScrollBounds(
            value = stroke.pace.toFloat(),
            min = paceMin,
            max = paceMax,
            marginPercent = 10,
            countBelowRange = paceCountBelowRange,
            baseOnLowerBound = true,
            threshold = 3
        )

        paceMin = paceRange.first
        paceMax = paceRange.second

        val powerRange = FocusSearch.computeScrollBounds(
            value = stroke.power.toFloat(),
            min = powerMin,
            max = powerMax,
            marginPercent = 50,
            countBelowRange = powerCountBelowRange,
            baseOnLowerBound = false,
            threshold = 3
        )
        powerMin = powerRange.first
        powerMax = powerRange.second

        // do not change scale if HR is 0
        if (stroke.heartRate != 0) {
            val heartRateRange = FocusSearch.computeScrollBounds(
                value = stroke.heartRate.toFloat(),
                min = heartRateMin,
                max = heartRateMax,
                marginPercent = 20,
                countBelowRange = heartRateCountBelowRange,
                baseOnLowerBound = false,
                threshold = 1
            )

            heartRateMin = heartRateRange.first
            heartRateMax = heartRateRange.second
        }
    }

    /**
     * The first callback sets fixed windows around the stroke: pace 120, power 200 and heart rate
     * 150 give 110..130, 150..250 and 120..180. The second centres each value with centerRange,
     * using 60..80 for pace, 0..100 for power and 30..90 for heart rate. The third is
     * calculateScales.
     */
    internal val strokeScaler = StrokeStateMachine(
        { stroke: PmStroke ->
            resetScales()
            paceMin = stroke.pace.toInt() - 10
            paceMax = stroke.pace.toInt() + 10
            powerMin = stroke.power.toInt() - 50
            powerMax = stroke.power.toInt() + 50
            // A heart rate of 0 gives bounds of -30..30, because this seeding has no zero check,
            // unlike calculateScales.
            heartRateMin = stroke.heartRate - 30
            heartRateMax = stroke.heartRate + 30
        },
        { stroke: PmStroke ->
            resetScales()
            val paceRange =
                stroke.pace.toInt().centerRange(60, 80)
            paceMin = paceRange.first
            paceMax = paceRange.second

            val powerRange =
                stroke.power.toInt().centerRange(0, 100)
            powerMin = powerRange.first
            powerMax = powerRange.second

            val heartRateRange =
                stroke.heartRate.centerRange(30, 90)

            heartRateMin = heartRateRange.first
            heartRateMax = heartRateRange.second
        },
        ::calculateScales
    )

    /**
     * While a workout is active, the last stroke is moved to the target duration and passed to
     * strokeScaler.process, whose list replaces the graph; with no stroke the graph becomes empty.
     * Otherwise a pinned copy of lastStrokes' final point is appended on each call, so repeated
     * calls add repeated copies.
     */
    fun updateStrokeData() {
        if (workoutActiveLiveData.value == true) {
            val strokeData = strokesLiveData.value?.lastOrNull()
            val newStrokesList = strokeData?.let { stroke ->
                val adjustedStroke = adjustStrokeForDuration(stroke)
                strokeScaler.process(adjustedStroke)
            }

            strokesLiveData.value = newStrokesList ?: listOf()
        } else {
            lastStrokes.lastOrNull()?.let { stroke ->
                val adjustedStroke = adjustStrokeForDuration(stroke)
                lastStrokes = lastStrokes + adjustedStroke
            }
        }
    }

    /**
     * Moves the stroke to the graph's end by setting the same field that getStrokeValue reads to
     * targetDuration: a Distance workout with targetDuration 2000f gets distance 2000.0. Just-row
     * workouts and an unknown duration type use time.
     */
    private fun adjustStrokeForDuration(stroke: PmStroke): PmStroke {
        return if (workoutType?.isJustRowType() == true) {
            stroke.copy(time = targetDuration.toDouble())
        } else {
            when (rowingLiveData.value?.rowingStatus?.workoutDurationType) {
                WorkoutDurationType.Calories -> {
                    stroke.copy(calories = targetDuration.toInt())
                }
                WorkoutDurationType.Watt_Min -> {
                    stroke.copy(power = targetDuration.toDouble())
                }
                WorkoutDurationType.Distance -> {
                    stroke.copy(distance = targetDuration.toDouble())
                }
                WorkoutDurationType.Time, null -> {
                    stroke.copy(time = targetDuration.toDouble())
                }
            }
        }
    }

    /**
     * Mirrors adjustStrokeForDuration case for case, and a null workoutType falls to the
     * duration-type branch in both. If the two when blocks drift apart, pinned points would no
     * longer line up with the x values read here.
     */
    fun getStrokeValue(stroke: PmStroke) : Double {
        return when (workoutType?.isJustRowType()) {
            true -> {
                stroke.time
            }
            else -> {
                when (rowingLiveData.value?.rowingStatus?.workoutDurationType) {
                    WorkoutDurationType.Calories -> {
                        stroke.calories.toDouble()
                    }
                    WorkoutDurationType.Watt_Min -> {
                        stroke.power
                    }
                    WorkoutDurationType.Distance -> {
                        stroke.distance
                    }
                    WorkoutDurationType.Time, null -> {
                        stroke.time
                    }
                }
            }
        }
    }

    /**
     * Cell positions are shifted by one: position First feeds the rest-time cell, and Second to
     * Fourth feed the three graph cells. All four getValue calls run before any assignment, so a
     * missing position throws, gets logged, and leaves every cell unchanged.
     */
    override fun onConfigurationChanged(configuration: WorkoutConfiguration?) {
        configuration ?: return
        runCatching {
            val elements = configuration.elements
            val restTimeElement = elements.getValue(WorkoutCellPosition.First)
            val firstElement = elements.getValue(WorkoutCellPosition.Second)
            val secondElement = elements.getValue(WorkoutCellPosition.Third)
            val thirdElement = elements.getValue(WorkoutCellPosition.Fourth)

            firstCellType = firstElement
            secondCellType = secondElement
            thirdCellType = thirdElement

            // Each assignment creates a new LiveData object, so observers still attached to the
            // old object get no further values.
            restTimeCellLiveData = getCellLiveData(restTimeElement).map {
                workoutCellDurationOutputMapper.map(it, restTimeElement)
            }

            firstCellData = getCellLiveData(firstElement)

            secondCellData = getCellLiveData(secondElement)

            thirdCellData = getCellLiveData(thirdElement)
        }.onFailure {
            Logger.error(it)
        }
    }

    var firstCellType: WorkoutCellType? = null

    var secondCellType: WorkoutCellType? = null

    var thirdCellType: WorkoutCellType? = null
    /**
     * Ignores the given type and always switches to the short rest-time cell, replacing the
     * LiveData object the same way onConfigurationChanged does.
     */
    override fun updateRestTimeCell(type: WorkoutType?) {
        restTimeCellLiveData = getCellLiveData(WorkoutCellType.RestTimeShort)
    }

    init {
        initConfig()

        // Clear the graph on rest state events
        viewModelScope.launch {
            // On every emission the state machine is reset to IdleState with no strokes, even if
            // the graph is already empty. The graph is cleared and rescaled only when it has
            // strokes, and for a fixed-interval workout those strokes are first saved to
            // lastStrokes.
            bluetoothManager.alarmSettings.collect {
                strokeScaler.strokes = emptyList()
                strokeScaler.state = StrokeState.IdleState
                if (strokes.value?.isNotEmpty() == true) {
                    val isFixedInterval =
                        rowingLiveData.value?.rowingStatus?.workoutType?.isFixedIntervalType() == true
                    if (rowingLiveData.value?.rowingStatus != null && isFixedInterval) {
                        lastStrokes = strokes.value ?: listOf()
                    }
                    strokesLiveData.value = listOf()
                    resetScales()
                }
            }
        }
        // Each observer gets its own coroutine, so a collection that never ends does not hold up
        // the other; both are cancelled with viewModelScope.
        viewModelScope.launch {
            RestStateObserver(this@GraphScreenViewModel).observeRestState()
        }

        viewModelScope.launch {
            StrokesObserver(this@GraphScreenViewModel).observeStrokes()
        }
    }

    // Accessors under the names this class and its observers use.
    private val rowingLiveData @JvmName("rowingLiveDataNow") get() = getRowingLiveData()

    /**
     * Resolved through getWorkoutType on every read, so it reflects the base class's current value
     * rather than one captured at construction.
     */
    private val workoutType @JvmName("workoutTypeNow") get() = getWorkoutType()

    // Inferred from callers: the step StrokesObserver adds to targetDuration; 0 until a stroke passes it.
    internal var baseDuration: Float = 0f

    // Inferred from callers: invoked by RestStateObserver on each rest-state event; null does nothing.
    @JvmField var restCallback: (() -> Unit)? = null

    // Inferred from callers (PastPointPinReference, SingleWorkoutPinningReference) and its name: the
    // graph's last point is copied with its duration field set to the target (the graph's end, as in
    // adjustStrokeForDuration) and appended, so the line reaches the end of the graph.
    fun copyAndPinPastPointToGraphEnd() {
        // Returns with no change when the list is null or empty; otherwise the original last point
        // stays and a copy moved to targetDuration is appended after it.
        val strokes = strokesLiveData.value ?: return
        val stroke = strokes.lastOrNull() ?: return
        strokesLiveData.value = strokes + adjustStrokeForDuration(stroke)
    }

    // Inferred from callers (the graph screen's cases, app/clicklisteners2/GraphStrokesObserver,
    // GraphHeartRateObserver, GraphThirdCellClickListener and the others): the names they read.
    // The screen type the configuration dialog is opened for.
    @JvmField val screenType = WorkoutDataScreenType.Graph

    // The heart-rate zones' bounds are fractions of the maximum heart rate; the profile's value
    // read as the maximum heart rate, as the logbook details' view model reads it.
    @JvmField val heartRateScale: Int = age

    /**
     * Built once from the age read at construction and never updated in this class.
     */
    @JvmField val maxHeartRate: LiveData<Int> = MutableLiveData(age)

    // The goal options of the current interval.
    fun getWorkoutOptions(): WorkoutOptions? = getCurrentOptions()

    // As the table's refresh: the configuration saved for the graph (MultiObserver's case) and the
    // graph's reload button (ClickHandler's case) apply the cells' configuration again.
    fun refreshGraph() = applyConfiguration()

    /**
     * Same effect as refreshGraph: both run applyConfiguration.
     */
    fun reload() = applyConfiguration()

    // Member extension, so it does not clash with a package-level one of the same name.
    private fun WorkoutType.isJustRowType(): Boolean = isJustRowType
}

/**
 * These file-private helpers let the view model call the pace cell, a cell's mainValue and the
 * fixed-interval flag under the names used in the class.
 */
private fun WorkoutScreenData.getPaceCellLiveData(): LiveData<WorkoutCell> = pace

private val WorkoutCell.value: String get() = mainValue

private fun WorkoutType.isFixedIntervalType(): Boolean = isFixedIntervalType

