package app.workout.pacer

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.usecases.BluetoothScanUseCase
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
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * Base for workout screen view models. It builds the cell LiveData and the workout configuration
 * from the rowing data handler and the connected PM device.
 */
abstract class AldeRexBaseViewModel(
    private val bluetoothManager: SolriToMonitor,
    private val workoutConfigurationRepository: WorkoutConfigProvider,
    private val continueWorkoutUseCase: BluetoothScanUseCase,
    private val rowingDataHandler: WorkoutScreenData,
) : ViewModel() {
    protected var workoutOptionsList: List<WorkoutOptions>? = null

    private var solriTo: SolriTo? = null

    val workoutConfigurationLiveData = MutableLiveData<WorkoutConfiguration>()

    val strokeValueLiveData: LiveData<WorkoutCell> =
        rowingDataHandler.getStrokeRate().map { workoutCell: WorkoutCell ->
            val strokeValue = workoutCell.mainValue.toIntOrNull() ?: 0
            val options = getCurrentOptions()
            val targetStroke = options?.stroke?.value
            WorkoutCell.copy(
                workoutCell, null,
                options?.stroke?.value?.toString(),
                targetStroke == strokeValue, null, 0xF3,
            )
        }

    val heartRateZoneLiveData: LiveData<WorkoutCell> =
        rowingDataHandler.getHeartRate().map { workoutCell ->
            val hrZone = workoutCell.heartRateZone
            val options = getCurrentOptions()
            val targetHrZone = options?.heartRate?.hrZone
            WorkoutCell.copy(workoutCell, null, null, targetHrZone == hrZone, targetHrZone, 0xD7)
        }

    /**
     * This is a var. updateRestTimeCell replaces the instance, so observers of the old one stop
     * getting updates.
     */
    var restTimeCellLiveData: LiveData<WorkoutCell> = MutableLiveData<WorkoutCell>()

    val workoutActiveLiveData: LiveData<Boolean> = rowingDataHandler.getWorkoutActive()

    // True while resting with at most 10 seconds of rest, unless short rest is suppressed
    val isShortRestLiveData: LiveData<Boolean> =
        rowingDataHandler.getRestTime().map {
            getRowingLiveData().value?.rowingStatus?.isRest == true &&
                rowingDataHandler.getShortRestSuppressed().value != true &&
                (getRowingLiveData().value?.extraRowingStatus?.splitOrIntervalRestTime ?: 0.0).toInt() <= 10
        }

    fun continueWorkout() {
        continueWorkoutUseCase.launch(viewModelScope)
    }

    fun getDeviceType(): DeviceType? = rowingDataHandler.getDeviceTypeLiveData().value

    /**
     * Returns the options at the current interval number for a variable interval workout,
     * otherwise the first options. A workout with undefined rest and a single options entry
     * also uses the first options.
     */
    fun getCurrentOptions(): WorkoutOptions? {
        // The interval count is used as a zero-based index: a count of 2 selects the third options
        // entry. Without data it falls back to 0.
        val intervalNumber = getRowingLiveData().value?.extraRowingStatus?.splitOrIntervalCount ?: 0
        val isVariableIntervalDistanceWithOnlyOneOptions =
            getRowingLiveData()
                .value
                ?.rowingStatus
                ?.intervalType
                ?.hasUndefinedRest == true &&
                workoutOptionsList?.size == 1
        // With undefined rest and a single options entry, the first entry is used for every
        // interval.
        val hasVariableOptions =
            getWorkoutType()?.isVariableIntervalType == true &&
                !isVariableIntervalDistanceWithOnlyOneOptions
        return if (hasVariableOptions) {
            // getOrNull returns null once the interval number runs past the end of the list.
            workoutOptionsList?.getOrNull(intervalNumber)
        } else {
            workoutOptionsList?.getOrNull(0)
        }
    }

    abstract fun getDataScreenType(): WorkoutDataScreenType

    fun getCellLiveData(workoutCellType: WorkoutCellType): LiveData<WorkoutCell> {
        return when (workoutCellType) {
            WorkoutCellType.Time -> rowingDataHandler.getTime()
            WorkoutCellType.StrokesPerMinute -> strokeValueLiveData
            WorkoutCellType.Rpm -> strokeValueLiveData
            WorkoutCellType.PaceRow -> rowingDataHandler.getPace()
            WorkoutCellType.PaceBike -> rowingDataHandler.getPace()
            WorkoutCellType.Distance -> rowingDataHandler.getDistance()
            WorkoutCellType.AveragePaceRow -> rowingDataHandler.getAveragePace()
            WorkoutCellType.AveragePaceBike -> rowingDataHandler.getAveragePace()
            WorkoutCellType.AverageWatts -> rowingDataHandler.getAverageWatts()
            WorkoutCellType.Watts -> rowingDataHandler.getWatts()
            WorkoutCellType.ProjectedFinish -> rowingDataHandler.getProjectedFinish()
            WorkoutCellType.StrokeCount -> rowingDataHandler.getStrokeCount()
            WorkoutCellType.HeartRate -> heartRateZoneLiveData
            WorkoutCellType.SplitOrIntervalPaceBike -> rowingDataHandler.getSplitOrIntervalPaceBike()
            WorkoutCellType.SplitOrIntervalPaceSkiRow -> rowingDataHandler.getSplitOrIntervalPaceSkiRow()
            WorkoutCellType.TimeCountDown -> rowingDataHandler.getTimeCountDown()
            WorkoutCellType.CaloriesCountDown -> rowingDataHandler.getCaloriesCountDown()
            WorkoutCellType.DistanceCountDown -> rowingDataHandler.getDistanceCountDown()
            WorkoutCellType.CaloriesPerHour -> rowingDataHandler.getCaloriesPerHour()
            WorkoutCellType.AccumulatedCalories -> rowingDataHandler.getAccumulatedCalories()
            WorkoutCellType.AverageSpeed -> rowingDataHandler.getAverageSpeed()
            WorkoutCellType.Speed -> rowingDataHandler.getSpeed()
            WorkoutCellType.DragFactor -> rowingDataHandler.getDragFactor()
            WorkoutCellType.PowerWeight -> rowingDataHandler.getPowerWeight()
            WorkoutCellType.RestTime -> rowingDataHandler.getRestTime()
            WorkoutCellType.RestTimeShort -> rowingDataHandler.getRestTimeShort()
            WorkoutCellType.IntervalNumber -> rowingDataHandler.getIntervalNumber()
            WorkoutCellType.MaxWatts -> rowingDataHandler.getMaxWatts()
            WorkoutCellType.MaxSpeed -> rowingDataHandler.getMaxSpeed()
            WorkoutCellType.AverageCadence -> rowingDataHandler.getAverageCadence()
            WorkoutCellType.DriveLength -> rowingDataHandler.getDriveLength()
            WorkoutCellType.MaxForce -> rowingDataHandler.getMaxForce()
            WorkoutCellType.DriveTime -> rowingDataHandler.getDriveTime()
            WorkoutCellType.AverageForce -> rowingDataHandler.averageForce
            WorkoutCellType.DriveRatio -> rowingDataHandler.getDriveRatio()
            WorkoutCellType.DriveSpeed -> rowingDataHandler.getDriveSpeed()
            WorkoutCellType.SplitOrIntervalLastDistance -> rowingDataHandler.getSplitOrIntervalLastDistance()
            WorkoutCellType.SplitOrIntervalLastTime -> rowingDataHandler.getSplitOrIntervalLastTime()
            WorkoutCellType.CurrentIntervalNumber -> rowingDataHandler.getCurrentIntervalNumber()
            WorkoutCellType.TimeOfDay -> rowingDataHandler.getTimeOfDay()
            else -> throw IllegalStateException()
        }
    }

    fun getIntervalCountLiveData(): LiveData<Int> = rowingDataHandler.getIntervalCount()

    fun getRowingLiveData(): LiveData<PmRowing> = rowingDataHandler.getRowing()

    fun getWorkoutType(): WorkoutType? = rowingDataHandler.getWorkoutType()

    fun initConfig() {
        viewModelScope.launch {
            // Only the first emission is read. If no device is known by then, the configuration is
            // never applied from here.
            solriTo = bluetoothManager.getDeviceFlow().first()
            if (solriTo != null) {
                applyConfiguration()
            }
        }
        // These collectors run until viewModelScope is cancelled. Calling initConfig again starts
        // a second set.
        viewModelScope.launch {
            rowingDataHandler.getDeviceAndWorkoutTypeFlow().collect { deviceAndWorkoutType ->
                val deviceType = deviceAndWorkoutType.deviceType
                // A null device type publishes a null configuration, which clears the screen's
                // configuration.
                val configuration = if (deviceType == null) {
                    null
                } else {
                    workoutConfigurationRepository.createConfiguration(
                        getDataScreenType(),
                        deviceAndWorkoutType.workoutType,
                        deviceType,
                    )
                }
                // The LiveData is set before onConfigurationChanged, so overrides can read the new
                // value.
                workoutConfigurationLiveData.value = configuration
                onConfigurationChanged(configuration)
            }
        }
        viewModelScope.launch {
            rowingDataHandler.getWorkoutTypeFlow()
                .collect { workoutType -> updateRestTimeCell(workoutType) }
        }
    }

    abstract fun onConfigurationChanged(workoutConfiguration: WorkoutConfiguration?)

    fun applyConfiguration() {
        solriTo?.let {
            val workoutType = rowingDataHandler.getConfiguredWorkoutType()
            // A configured device type takes precedence over the connected device's own type.
            val deviceType = rowingDataHandler.getConfiguredDeviceType() ?: it.type
            val configuration = deviceType?.let { type ->
                workoutConfigurationRepository.createConfiguration(
                    getDataScreenType(),
                    workoutType,
                    type,
                )
            }
            workoutConfigurationLiveData.value = configuration

            onConfigurationChanged(configuration)
            // The rest cell is refreshed here only while the current interval is a rest interval.
            if (rowingDataHandler.getIntervalType()?.isRest == true) {
                updateRestTimeCell(workoutType)
            }
        }
    }

    open fun updateRestTimeCell(workoutType: WorkoutType?) {
        // The workout type is ignored here. Subclasses may override to choose a different cell.
        restTimeCellLiveData = getCellLiveData(WorkoutCellType.RestTimeShort)
    }
}
