/*
 * Turns the handler's live rowing data into per-cell LiveData for a workout data screen, and
 * rebuilds that screen's cell configuration as the device or workout changes. Nothing starts until
 * initConfig() runs. It launches three coroutines in viewModelScope: one waits for the first
 * connected device, one rebuilds the configuration on every data signal, and one refreshes the
 * rest-time cell on every cell signal. Each new configuration is written to
 * workoutConfigurationLiveData and then handed to the subclass through onConfigurationChanged().
 * The stroke and heart-rate cells are checked against targets that getCurrentOptions() picks from
 * workoutOptionsList by interval.
 */
package app.workout.pacer

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.usecases.BluetoothScanUseCase
import app.usecases.IgnoreResultLambda
import app.workout.config.WorkoutCell
import app.workout.state.WorkoutScreenData
import app.data.SolriToMonitor
import app.domain.WorkoutConfigProvider
import com.ixravik.domain.models.DeviceType
import com.ixravik.domain.models.SolriTo
import com.ixravik.domain.models.workout.PmRowing
import com.ixravik.domain.models.workout.WorkoutCellType
import com.ixravik.domain.models.workout.WorkoutConfiguration
import com.ixravik.domain.models.workout.WorkoutDataScreenType
import com.ixravik.domain.models.workout.enums.WorkoutType
import com.ixravik.domain.models.workout.options.WorkoutOptions
import com.ixravik.domain.models.wrappers.Resource
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

abstract class AldeRexBaseViewModel(
    private val bluetoothManager: SolriToMonitor,
    private val workoutConfigurationRepository: WorkoutConfigProvider,
    private val continueWorkoutUseCase: BluetoothScanUseCase,
    private val rowingDataHandler: WorkoutScreenData,
) : ViewModel() {
    /**
     * A null or empty list makes getCurrentOptions() return null, so the stroke and heart-rate
     * cells get no target.
     */
    protected var workoutOptionsList: List<WorkoutOptions>? = null

    /**
     * Set once by initConfig() from the first connected-device emission; applyConfiguration() does
     * nothing while it is null.
     */
    @JvmField protected var solriTo: SolriTo? = null

    /**
     * Both configuration paths can set this to null when no device type is known, so observers
     * must accept a null value.
     */
    val workoutConfigurationLiveData = MutableLiveData<WorkoutConfiguration>()

    // Inferred from callers: the data panes copy the root view model's goal options in here; they
    // are the options getCurrentOptions() takes the stroke and heart-rate targets from.
    var workoutGoalOptions: List<WorkoutOptions>?
        get() = workoutOptionsList
        set(value) { workoutOptionsList = value }

    // Inferred from callers: the data panes rebind on each emission, since a new configuration
    // replaces the cells' LiveData that the binding reads.
    val workoutStateLiveData: LiveData<WorkoutConfiguration> get() = workoutConfigurationLiveData

    // Inferred from callers: the state of the PM logbook read the data panes hand in (the header
    // shows it on the bytecode's small screen); kept here for the screens' bindings.
    val logbookResults = MutableLiveData<Resource<Unit>>()

    fun updateLogbookResults(results: Resource<Unit>) {
        logbookResults.value = results
    }

    // Inferred from callers: a tap on a pane's stroke tile switches its stroke mode; nothing in the
    // screens' bindings reads it yet.
    val strokeMode = MutableLiveData(false)

    /**
     * A null value counts as false, so the first toggle sets true.
     */
    fun toggleStrokeMode() {
        strokeMode.value = strokeMode.value != true
    }

    /**
     * The main value is parsed as an integer, and text that is not an integer becomes 0. The cell
     * is on target only when that equals the current stroke target: "24" against a target of 24
     * matches, but "24.5" parses to 0 and does not. Options are read again on each emission, so a
     * change of interval shows on the next stroke update.
     */
    val strokeValueLiveData: LiveData<WorkoutCell> =
        rowingDataHandler.strokeRate.map { workoutCell: WorkoutCell ->
            val strokeValue = workoutCell.mainValue.toIntOrNull() ?: 0
            val options = getCurrentOptions()
            val targetStroke = options?.stroke?.value
            WorkoutCell.copy(
                workoutCell, null,
                options?.stroke?.value?.toString(),
                targetStroke == strokeValue, null, 0xF3,
            )
        }

    /**
     * The cell is on target when its zone equals the current target zone. When there are no
     * options and the cell has no zone, both values are null and compare equal.
     */
    val heartRateZoneLiveData: LiveData<WorkoutCell> =
        rowingDataHandler.heartRate.map { workoutCell ->
            val hrZone = workoutCell.heartRateZone
            val options = getCurrentOptions()
            val targetHrZone = options?.heartRate?.hrZone
            WorkoutCell.copy(workoutCell, null, null, targetHrZone == hrZone, targetHrZone, 0xD7)
        }

    /**
     * updateRestTimeCell() assigns a new LiveData here rather than setting a value, so a binding
     * must read this property again after that call to follow the new source.
     */
    var restTimeCellLiveData: LiveData<WorkoutCell> = MutableLiveData<WorkoutCell>()

    val workoutActiveLiveData: LiveData<Boolean> = rowingDataHandler.isIntervalActive

    // True while resting with at most 10 seconds of rest, unless short rest is suppressed
    val isShortRestLiveData: LiveData<Boolean> =
        rowingDataHandler.restTime.map {
            // This is evaluated only when restTime emits, using the rowing status and pause flag
            // at that moment. A missing rest time counts as 0, and the fraction is truncated: 10.9
            // s becomes 10 and counts as short, while 11.0 s does not.
            getRowingLiveData().value?.rowingStatus?.isRest == true &&
                rowingDataHandler.isWorkoutPaused.value != true &&
                (getRowingLiveData().value?.extraRowingStatus?.splitOrIntervalRestTime ?: 0.0).toInt() <= 10
        }

    fun continueWorkout() {
        continueWorkoutUseCase.launch(viewModelScope, null, IgnoreResultLambda.INSTANCE)
    }

    fun getDeviceType(): DeviceType? = rowingDataHandler.deviceTypeLive.value

    /**
     * Returns the options at the current interval number for a variable interval workout,
     * otherwise the first options. A workout with undefined rest and a single options entry
     * also uses the first options.
     */
    fun getCurrentOptions(): WorkoutOptions? {
        // The value is 0 before any rowing data arrives, which selects the first options.
        // Otherwise the count is used directly as a list index, so a count of 2 picks the third
        // entry.
        val intervalNumber = getRowingLiveData().value?.extraRowingStatus?.splitOrIntervalCount ?: 0
        // When the interval type has undefined rest and exactly one options entry exists, that
        // entry is used for every interval instead of indexing by count.
        val isVariableIntervalDistanceWithOnlyOneOptions =
            getRowingLiveData()
                .value
                ?.rowingStatus
                ?.intervalType
                ?.hasUndefinedRest == true &&
                workoutOptionsList?.size == 1
        val hasVariableOptions =
            getWorkoutType()?.isVariableIntervalType == true &&
                !isVariableIntervalDistanceWithOnlyOneOptions
        return if (hasVariableOptions) {
            // getOrNull gives null past the end: a count of 3 with three entries yields no options
            // and therefore no targets.
            workoutOptionsList?.getOrNull(intervalNumber)
        } else {
            workoutOptionsList?.getOrNull(0)
        }
    }

    /**
     * The result is passed to createConfiguration() by both configuration paths to choose this
     * screen's cells.
     */
    abstract fun getDataScreenType(): WorkoutDataScreenType

    /**
     * Stroke rate and RPM share strokeValueLiveData, and the row and bike variants of pace and
     * average pace share one source each. Any type not listed throws IllegalStateException, so a
     * new cell type must be mapped here before a screen asks for it.
     */
    fun getCellLiveData(workoutCellType: WorkoutCellType): LiveData<WorkoutCell> {
        return when (workoutCellType) {
            WorkoutCellType.Time -> rowingDataHandler.time
            WorkoutCellType.StrokesPerMinute -> strokeValueLiveData
            WorkoutCellType.Rpm -> strokeValueLiveData
            WorkoutCellType.PaceRow -> rowingDataHandler.pace
            WorkoutCellType.PaceBike -> rowingDataHandler.pace
            WorkoutCellType.Distance -> rowingDataHandler.distance
            WorkoutCellType.AveragePaceRow -> rowingDataHandler.averagePace
            WorkoutCellType.AveragePaceBike -> rowingDataHandler.averagePace
            WorkoutCellType.AverageWatts -> rowingDataHandler.averageWatts
            WorkoutCellType.Watts -> rowingDataHandler.watts
            WorkoutCellType.ProjectedFinish -> rowingDataHandler.projectedFinish
            WorkoutCellType.StrokeCount -> rowingDataHandler.strokeCount
            WorkoutCellType.HeartRate -> heartRateZoneLiveData
            WorkoutCellType.SplitOrIntervalPaceBike -> rowingDataHandler.splitOrIntervalPaceBike
            WorkoutCellType.SplitOrIntervalPaceSkiRow -> rowingDataHandler.splitOrIntervalPaceSkiRow
            WorkoutCellType.TimeCountDown -> rowingDataHandler.timeCountDown
            WorkoutCellType.CaloriesCountDown -> rowingDataHandler.caloriesCountDown
            WorkoutCellType.DistanceCountDown -> rowingDataHandler.distanceCountDown
            WorkoutCellType.CaloriesPerHour -> rowingDataHandler.caloriesPerHour
            WorkoutCellType.AccumulatedCalories -> rowingDataHandler.accumulatedCalories
            WorkoutCellType.AverageSpeed -> rowingDataHandler.averageSpeed
            WorkoutCellType.Speed -> rowingDataHandler.speed
            WorkoutCellType.DragFactor -> rowingDataHandler.dragFactor
            WorkoutCellType.PowerWeight -> rowingDataHandler.powerWeight
            WorkoutCellType.RestTime -> rowingDataHandler.restTime
            WorkoutCellType.RestTimeShort -> rowingDataHandler.restTimeShort
            WorkoutCellType.IntervalNumber -> rowingDataHandler.intervalNumber
            WorkoutCellType.MaxWatts -> rowingDataHandler.maxWatts
            WorkoutCellType.MaxSpeed -> rowingDataHandler.maxSpeed
            WorkoutCellType.AverageCadence -> rowingDataHandler.averageCadence
            WorkoutCellType.DriveLength -> rowingDataHandler.driveLength
            WorkoutCellType.MaxForce -> rowingDataHandler.maxForce
            WorkoutCellType.DriveTime -> rowingDataHandler.driveTime
            WorkoutCellType.AverageForce -> rowingDataHandler.averageForce
            WorkoutCellType.DriveRatio -> rowingDataHandler.driveRatio
            WorkoutCellType.DriveSpeed -> rowingDataHandler.driveSpeed
            WorkoutCellType.SplitOrIntervalLastDistance -> rowingDataHandler.splitOrIntervalLastDistance
            WorkoutCellType.SplitOrIntervalLastTime -> rowingDataHandler.splitOrIntervalLastTime
            WorkoutCellType.CurrentIntervalNumber -> rowingDataHandler.intervalCount
            WorkoutCellType.TimeOfDay -> rowingDataHandler.systemTime
            else -> throw IllegalStateException()
        }
    }

    /**
     * A missing count maps to 0. This reads splitIntervalData, while getCurrentOptions() reads
     * extraRowingStatus.
     */
    fun getIntervalCountLiveData(): LiveData<Int> =
        rowingDataHandler.rowingData.map { it.splitIntervalData.splitOrIntervalCount ?: 0 }

    fun getRowingLiveData(): LiveData<PmRowing> = rowingDataHandler.rowingData

    fun getWorkoutType(): WorkoutType? = rowingDataHandler.workoutType

    /**
     * Each call launches three more coroutines, so calling it twice makes every signal handled
     * twice.
     */
    fun initConfig() {
        viewModelScope.launch {
            // Only the first emission is taken. If it is null, the initial configuration is
            // skipped and solriTo stays null, so later applyConfiguration() calls do nothing.
            solriTo = bluetoothManager.connectedSolriToFlow().first()
            if (solriTo != null) {
                applyConfiguration()
            }
        }
        viewModelScope.launch {
            // This path builds no configuration without the handler's device type; it does not
            // fall back to the connected device's type as applyConfiguration() does.
            rowingDataHandler.dataSignals.collect {
                val deviceType = rowingDataHandler.deviceType
                val configuration = if (deviceType == null) {
                    null
                } else {
                    workoutConfigurationRepository.createConfiguration(
                        getDataScreenType(),
                        rowingDataHandler.resolvedWorkoutType,
                        deviceType,
                    )
                }
                // The value is set directly, which needs the main thread; the main dispatcher of
                // viewModelScope provides it.
                workoutConfigurationLiveData.value = configuration
                // This runs after the LiveData is set, so the subclass handles the same
                // configuration that observers receive.
                onConfigurationChanged(configuration)
            }
        }
        viewModelScope.launch {
            // The rest-time cell is refreshed on every cell signal, whether or not a rest interval
            // is active.
            rowingDataHandler.cellSignals
                .collect { updateRestTimeCell(rowingDataHandler.resolvedWorkoutType) }
        }
    }

    abstract fun onConfigurationChanged(workoutConfiguration: WorkoutConfiguration?)

    /**
     * The handler's device type is preferred, with the connected device's type as a fallback. A
     * null solriTo makes this a no-op.
     */
    fun applyConfiguration() {
        solriTo?.let {
            val workoutType = rowingDataHandler.resolvedWorkoutType
            val deviceType = rowingDataHandler.deviceType ?: it.type
            val configuration = deviceType?.let { type ->
                workoutConfigurationRepository.createConfiguration(
                    getDataScreenType(),
                    workoutType,
                    type,
                )
            }
            workoutConfigurationLiveData.value = configuration

            onConfigurationChanged(configuration)
            // The rest-time cell is refreshed here only during a rest interval; the cell-signal
            // collector covers later changes.
            if (rowingDataHandler.intervalType?.isRest == true) {
                updateRestTimeCell(workoutType)
            }
        }
    }

    /**
     * Subclasses can override this to choose another rest cell. The base ignores workoutType and
     * always uses the short rest-time cell.
     */
    open fun updateRestTimeCell(workoutType: WorkoutType?) {
        restTimeCellLiveData = getCellLiveData(WorkoutCellType.RestTimeShort)
    }
}
