/*
 * Turns PmRowing updates into the LiveData cells of a live workout screen, with one LiveData per
 * displayed metric. In init, results from GetRowingCalibrationUseCase go to handleRowingData,
 * which records the workout and interval types and posts the update to rowingDataSource. Every
 * metric cell is a map over rowingData, so each one recomputes from the latest PmRowing, and only
 * while it is observed. Several cells share maxDetectedStats to keep running maxima and averages,
 * so those values depend on which cells are observed and how often. The device type is read once
 * from the first connected-device emission, and refresh cancels the shared scope.
 */
package app.workout.state

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import androidx.navigation.RowingFormulas
import app.auth3.StateFlowSource
import app.core3.CommonUtils
import app.data.SolriToMonitor
import app.data.UserProfileStore
import app.data.WorkoutPreferences
import app.usecases.GetRowingCalibrationUseCase
import app.workout.config.WorkoutCell
import com.ixravik.core.models.units.UnitForce
import com.ixravik.core.models.units.UnitSpeed
import com.ixravik.core.models.units.convert
import com.ixravik.domain.models.DeviceType
import com.ixravik.domain.models.SolriTo
import com.ixravik.domain.models.common.UnitSystem
import com.ixravik.domain.models.workout.PmRowing
import com.ixravik.domain.models.workout.WorkoutCellType
import com.ixravik.domain.models.workout.enums.HeartRateZone
import com.ixravik.domain.models.workout.enums.IntervalType
import com.ixravik.domain.models.workout.enums.WorkoutState
import com.ixravik.domain.models.workout.enums.WorkoutType
import com.ixravik.domain.models.wrappers.Resource
import java.time.Duration
import java.util.Locale
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import ui.time.FormattedTimeSplitter
import workout.support.CellTextFormatter
import workout.support.RollingAverage
import workout.support.WorkoutFormatter

class WorkoutRowingDataHandler(
    private val bluetoothManager: SolriToMonitor,
    private val cellsLabelHelper: CellTextFormatter,
    settingsWorkoutPreferences: WorkoutPreferences,
    private val workoutCellFactory: FormattedTimeSplitter,
    getWorkoutData: GetRowingCalibrationUseCase,
    systemTimeProvider: StateFlowSource,
    userPreferences: UserProfileStore,
    dispatcher: CoroutineDispatcher,
) : WorkoutScreenData {
    /**
     * Holds the first value of connectedSolriToFlow, set once by the coroutine in init.
     */
    private var connectedDevice: SolriTo? = null
    override var deviceType: DeviceType? = null
        private set
    override var workoutType: WorkoutType? = null
        private set
    override var intervalType: IntervalType? = null
        private set
    /**
     * Last interval type that was not a rest. During a rest, resolvedWorkoutType uses it to tell
     * what kind of interval comes next.
     */
    private var nextIntervalTypeValue: IntervalType? = null

    /**
     * Shared by the device lookup and the use-case callback in init; refresh cancels it.
     */
    private val scope = CoroutineScope(dispatcher + CommonUtils.newEmptyContext())

    /**
     * Shared, mutable state across the strokeRate, averageCadence, watts, maxWatts, speed and
     * maxSpeed cells. Its fields are only updated when those mapped LiveData are active, so the
     * maxima only cover updates seen while observed.
     */
    private val maxDetectedStats: RollingAverage = RollingAverage()
    private val resolvedDeviceType = MutableLiveData<DeviceType?>(null)
    override val deviceTypeLive: LiveData<DeviceType?> = resolvedDeviceType
    private val isIntervalActiveSignal = MutableLiveData<Boolean>(false)
    override val isIntervalActive: LiveData<Boolean> = isIntervalActiveSignal
    private val rowingDataSource = MutableLiveData<PmRowing>()
    override val rowingData: LiveData<PmRowing> = rowingDataSource
    private val isPausedSignal = MutableLiveData<Boolean>(false)
    /**
     * distinctUntilChanged passes a value on only when it differs from the last one, so repeated
     * updates with the same paused state do not notify observers again.
     */
    override val isWorkoutPaused: LiveData<Boolean> = isPausedSignal.distinctUntilChanged()
    private val isUndefinedSignal = MutableLiveData<Boolean>(false)
    /**
     * Reports 1 when the latest update had no workoutType, otherwise 0.
     */
    override val isUndefined: LiveData<Int> =
        isUndefinedSignal.map { isUndefined -> if (isUndefined) 1 else 0 }
    /**
     * Read once at construction; a later change to the unit setting does not affect the force and
     * speed cells of this instance.
     */
    private val unitSystem: UnitSystem = settingsWorkoutPreferences.getUnitSystem()
    private val maxHeartRate: Int = userPreferences.age
    private val bodyWeight: Double = userPreferences.weight

    /**
     * Stays null until the init coroutine's postValue is delivered on the main thread. Until then
     * the pace, average pace and stroke-rate cells use their rowing labels.
     */
    val deviceTypeValue: DeviceType?
        get() = resolvedDeviceType.value

    /**
     * Reads the mutable fields set by handleRowingData, so it reflects the most recent update that
     * was handled, which may be newer than the one rowingData has delivered.
     */
    override val resolvedWorkoutType: WorkoutType?
        get() = getIntervalWorkoutType(workoutType, intervalType, nextIntervalTypeValue)

    /**
     * Distance, variable-interval and calorie workouts show tenths while paused; otherwise the
     * elapsed seconds are truncated by toInt. For example, 125.7 s is formatted from 125.
     */
    override val time: LiveData<WorkoutCell> = rowingData.map { rowing ->
        val currentType = workoutType
        val isDistanceType = currentType?.isDistanceType == true || currentType?.isVariableIntervalType == true || currentType?.isCalorieType == true
        val isPaused = isPaused(rowingData.value?.rowingStatus?.workoutState)
        val elapsedTime = rowing.rowingStatus.elapsedTime ?: 0.0
        val format2 = if (isDistanceType && isPaused) WorkoutFormatter.formatHoursMinutesSecondsTenths(elapsedTime) else WorkoutFormatter.formatHoursMinutesSeconds(elapsedTime.toInt())
        WorkoutCell(format2, cellsLabelHelper.formatCell(WorkoutCellType.Time, null))
    }
    /**
     * roundToInt rounds rather than truncates, so 59.6 s remaining shows as 60 seconds.
     */
    override val timeCountDown: LiveData<WorkoutCell> = rowingData.map { rowing ->
        WorkoutCell(WorkoutFormatter.formatHoursMinutesSeconds(rowing.getRemainingTime().roundToInt()), cellsLabelHelper.formatCell(WorkoutCellType.TimeCountDown, null))
    }
    override val restTime: LiveData<WorkoutCell> = rowingData.map { rowing ->
        WorkoutCell(WorkoutFormatter.formatHoursMinutesSeconds((rowing.extraRowingStatus.splitOrIntervalRestTime ?: 0.0).toInt()), cellsLabelHelper.formatCell(WorkoutCellType.RestTime, null))
    }
    override val restTimeShort: LiveData<WorkoutCell> = rowingData.map { rowing ->
        WorkoutCell(WorkoutFormatter.formatHoursMinutesSeconds((rowing.extraRowingStatus.splitOrIntervalRestTime ?: 0.0).toInt()), cellsLabelHelper.formatCell(WorkoutCellType.RestTimeShort, null))
    }
    /**
     * Multi-erg workouts show the total elapsed time instead of the last split or interval time.
     */
    override val splitOrIntervalLastTime: LiveData<WorkoutCell> = rowingData.map { rowing ->
        val format = WorkoutFormatter.formatHoursMinutesSecondsTenths(if (rowing.isMultiErgWorkout()) rowing.rowingStatus.elapsedTime ?: 0.0 else rowing.splitIntervalData.splitOrIntervalLastTime ?: 0.0)
        WorkoutCell(format, cellsLabelHelper.formatCell(WorkoutCellType.SplitOrIntervalLastTime, null))
    }
    override val driveTime: LiveData<WorkoutCell> = rowingData.map { rowing ->
        WorkoutCell(
            (rowing.strokeData.strokeDriveTime ?: 0).toString(),
            cellsLabelHelper.formatCell(WorkoutCellType.DriveTime, null)
        )
    }
    override val distance: LiveData<WorkoutCell> = rowingData.map { rowing ->
        WorkoutCell((rowing.rowingStatus.currentDistance ?: 0).toString(), cellsLabelHelper.formatCell(WorkoutCellType.Distance, null))
    }
    override val distanceCountDown: LiveData<WorkoutCell> = rowingData.map { rowing ->
        val format2 = rowing.getRemainingDistance().toString()
        WorkoutCell(format2, cellsLabelHelper.formatCell(WorkoutCellType.DistanceCountDown, null))
    }
    override val splitOrIntervalLastDistance: LiveData<WorkoutCell> = rowingData.map { rowing ->
        val format2 = (rowing.splitIntervalData.splitOrIntervalLastDistance ?: 0).toString()
        WorkoutCell(format2, cellsLabelHelper.formatCell(WorkoutCellType.SplitOrIntervalLastDistance, null))
    }
    override val caloriesCountDown: LiveData<WorkoutCell> = rowingData.map { rowing ->
        WorkoutCell(rowing.getRemainingCalories().toString(), cellsLabelHelper.formatCell(WorkoutCellType.CaloriesCountDown, null))
    }
    /**
     * Interval workouts that are not multi-erg show the calories of the current split or interval;
     * all others show avgCaloriesPerHour.
     */
    override val accumulatedCalories: LiveData<WorkoutCell> = rowingData.map { rowing ->
        val calories = if (rowing.rowingStatus.workoutType?.isIntervalType == true && !rowing.isMultiErgWorkout()) {
            rowing.extraRowingStatus.splitOrIntervalCalories ?: 0
        } else {
            rowing.extraRowingStatus.avgCaloriesPerHour ?: 0
        }
        WorkoutCell(calories.toString(), cellsLabelHelper.formatCell(WorkoutCellType.AccumulatedCalories, null))
    }
    override val caloriesPerHour: LiveData<WorkoutCell> = rowingData.map { rowing ->
        WorkoutCell((rowing.strokeData.caloriesPerHour ?: 0).toString(), cellsLabelHelper.formatCell(WorkoutCellType.CaloriesPerHour, null))
    }
    override val pace: LiveData<WorkoutCell> = rowingData.map { rowing ->
        val paceM = rowing.extraRowingStatus.paceM
        // Bike devices get the bike pace label and all others the row label; the value is paceM
        // truncated to whole seconds, or 0 when absent.
        WorkoutCell(WorkoutFormatter.formatTimeText(paceM?.toInt() ?: 0), cellsLabelHelper.formatCell(if (deviceTypeValue == DeviceType.Bike) WorkoutCellType.PaceBike else WorkoutCellType.PaceRow, null))
    }
    override val averagePace: LiveData<WorkoutCell> = rowingData.map { rowing ->
        WorkoutCell(WorkoutFormatter.formatMinutesSecondsTenths(RowingFormulas.averageOrIntervalPace(rowing)), cellsLabelHelper.formatCell(if (deviceTypeValue == DeviceType.Bike) WorkoutCellType.AveragePaceBike else WorkoutCellType.AveragePaceRow, null))
    }
    /**
     * A non-split workout type, including a null one, shows the dash placeholder instead of a
     * pace.
     */
    override val splitOrIntervalPaceSkiRow: LiveData<WorkoutCell> = rowingData.map { rowing ->
        val splitOrIntervalPace = rowing.extraRowingStatus.splitOrIntervalPace ?: 0.0
        val displayText = if (rowing.rowingStatus.workoutType?.isSplitType == true) WorkoutFormatter.formatMinutesSecondsTenths(splitOrIntervalPace) else "–––"
        WorkoutCell(displayText, cellsLabelHelper.formatCell(WorkoutCellType.SplitOrIntervalPaceSkiRow, null))
    }
    override val splitOrIntervalPaceBike: LiveData<WorkoutCell> = rowingData.map { rowing ->
        val splitOrIntervalPace = rowing.extraRowingStatus.splitOrIntervalPace ?: 0.0
        val displayText = if (rowing.rowingStatus.workoutType?.isSplitType == true) WorkoutFormatter.formatMinutesSecondsTenths(splitOrIntervalPace) else "–––"
        WorkoutCell(displayText, cellsLabelHelper.formatCell(WorkoutCellType.SplitOrIntervalPaceBike, null))
    }
    /**
     * Each update adds a sample to the shared rolling average that averageCadence also feeds. The
     * isBike flag picks the Rpm label and is also passed on to WorkoutCell.
     */
    override val strokeRate: LiveData<WorkoutCell> = rowingData.map { rowing ->
        val strokeRate = rowing.extraRowingStatus.strokeRate ?: 0
        RollingAverage.addSample(maxDetectedStats, strokeRate.toFloat())
        val isBike = deviceTypeValue == DeviceType.Bike
        WorkoutCell(strokeRate.toString(), cellsLabelHelper.formatCell(if (isBike) WorkoutCellType.Rpm else WorkoutCellType.StrokesPerMinute, null), null, null, isBike, 0)
    }
    override val averageCadence: LiveData<WorkoutCell> = rowingData.map { rowing ->
        RollingAverage.addSample(maxDetectedStats, (rowing.extraRowingStatus.strokeRate ?: 0).toFloat())
        // The average is truncated, so 23.8 shows as 23.
        val format2 = maxDetectedStats.average.toInt().toString()
        WorkoutCell(format2, cellsLabelHelper.formatCell(WorkoutCellType.AverageCadence, null))
    }
    override val watts: LiveData<WorkoutCell> = rowingData.map { rowing ->
        val strokeWatts = rowing.strokeData.strokeWatts ?: 0
        // The watts and maxWatts cells share maxDetectedStats.sampleCount, so an instantaneous stroke
        // value can raise the maximum shown by the maxWatts cell.
        if (maxDetectedStats.sampleCount <= strokeWatts) {
            maxDetectedStats.sampleCount = strokeWatts
        }
        WorkoutCell(strokeWatts.toString(), cellsLabelHelper.formatCell(WorkoutCellType.Watts, null))
    }
    /**
     * Same branch as accumulatedCalories: non-multi-erg interval workouts use the split or
     * interval watts, others use avgStrokeWatts.
     */
    override val averageWatts: LiveData<WorkoutCell> = rowingData.map { rowing ->
        val watts = if (rowing.rowingStatus.workoutType?.isIntervalType == true && !rowing.isMultiErgWorkout()) {
            rowing.extraRowingStatus.splitOrIntervalWatts ?: 0
        } else {
            rowing.extraRowingStatus.avgStrokeWatts ?: 0
        }
        WorkoutCell(watts.toString(), cellsLabelHelper.formatCell(WorkoutCellType.AverageWatts, null))
    }
    /**
     * Raises the shared maximum to avgStrokeWatts if it is at least as high, then shows the
     * maximum. The watts cell raises the same value with instantaneous stroke watts.
     */
    override val maxWatts: LiveData<WorkoutCell> = rowingData.map { rowing ->
        val avgStrokeWatts = rowing.extraRowingStatus.avgStrokeWatts ?: 0
        if (maxDetectedStats.sampleCount <= avgStrokeWatts) {
            maxDetectedStats.sampleCount = avgStrokeWatts
        }
        WorkoutCell(maxDetectedStats.sampleCount.toString(), cellsLabelHelper.formatCell(WorkoutCellType.MaxWatts, null))
    }
    /**
     * A time or just-row workout, or a variable-interval workout currently in a time interval,
     * counts as distance-projected. The flag is also passed to formatCell so the label matches the
     * projected quantity.
     */
    override val projectedFinish: LiveData<WorkoutCell> = rowingData.map { rowing ->
        val isTimeOrJustRow = rowing.rowingStatus.workoutType?.isTimeType == true || rowing.rowingStatus.workoutType?.isJustRowType == true
        val isTimeInterval = rowing.rowingStatus.workoutType?.isVariableIntervalType == true && rowing.rowingStatus.intervalType?.isTimeInterval == true
        // Time-based workouts project the distance, the others project the time.
        val distanceType = isTimeOrJustRow || isTimeInterval
        val s = if (distanceType) {
            (rowing.strokeData.projectedWorkDistance ?: 0).toString()
        } else {
            WorkoutFormatter.formatHoursMinutesSeconds(rowing.strokeData.projectedWorkTime ?: 0)
        }
        WorkoutCell(s, cellsLabelHelper.formatCell(WorkoutCellType.ProjectedFinish, distanceType))
    }
    override val strokeCount: LiveData<WorkoutCell> = rowingData.map { rowing ->
        WorkoutCell((rowing.strokeData.strokeCount ?: 0).toString(), cellsLabelHelper.formatCell(WorkoutCellType.StrokeCount, null))
    }
    override val heartRate: LiveData<WorkoutCell> = rowingData.map { rowing ->
        val heartRate = rowing.extraRowingStatus.heartRate ?: 0
        // A heart rate of 0 or a missing one shows the dash placeholder, but it still goes through
        // the zone and percent computation.
        val s = heartRate.takeIf { it != 0 }?.toString() ?: "–––"
        val zone = HeartRateZone.fromHRValue(heartRate, maxHeartRate)
        // For example, 150 against 190 gives 78.9, rounded to 79%. runCatching turns a failing
        // roundToInt, such as NaN from 0 / 0, into 0%.
        val percent = runCatching { (heartRate.toDouble() / maxHeartRate * 100).roundToInt() }.getOrDefault(0)
        WorkoutCell(s, "$percent%", zone, maxHeartRate, null, 0)
    }
    /**
     * For example, 200 W over a bodyWeight of 80.0 gives "2.5". Locale.US keeps the decimal point
     * regardless of the device locale.
     */
    override val powerWeight: LiveData<WorkoutCell> = rowingData.map { rowing ->
        val format3 = String.format(Locale.US, "%.1f", (rowing.strokeData.strokeWatts ?: 0) / bodyWeight)
        WorkoutCell(format3, cellsLabelHelper.formatCell(WorkoutCellType.PowerWeight, null))
    }
    override val dragFactor: LiveData<WorkoutCell> = rowingData.map { rowing ->
        WorkoutCell((rowing.rowingStatus.dragFactor ?: 0).toString(), cellsLabelHelper.formatCell(WorkoutCellType.DragFactor, null))
    }
    /**
     * While working (not rest, not multi-erg, not paused) the count is shown one higher as the
     * interval in progress: 3 completed shows 4, and a null count shows 1. In rest or pause the
     * completed count is shown as is. Non-interval workouts always show the dash placeholder.
     */
    override val intervalNumber: LiveData<WorkoutCell> = rowingData.map { rowing ->
        val splitOrIntervalCount = if (intervalType?.isRest == true || rowing.isMultiErgWorkout() || isPaused(rowing.rowingStatus.workoutState)) rowing.extraRowingStatus.splitOrIntervalCount else rowing.extraRowingStatus.splitOrIntervalCount?.plus(1) ?: 1
        val splitOrIntervalCount2 = if (rowing.rowingStatus.workoutType?.isIntervalType == true) splitOrIntervalCount else null
        val format2 = splitOrIntervalCount2?.toString() ?: "–––"
        WorkoutCell(cellsLabelHelper.formatCell(WorkoutCellType.IntervalNumber, null) + " " + format2, null)
    }
    override val intervalCount: LiveData<WorkoutCell> = rowingData.map { rowing ->
        val format = rowing.extraRowingStatus.splitOrIntervalCount.toString()
        WorkoutCell(cellsLabelHelper.formatCell(WorkoutCellType.IntervalNumber, null) + " " + format, null)
    }
    override val driveLength: LiveData<WorkoutCell> = rowingData.map { rowing ->
        WorkoutCell(rowing.strokeData.strokeDriveLength.toString(), cellsLabelHelper.formatCell(WorkoutCellType.DriveLength, null))
    }
    /**
     * peakDriveForce is treated as newtons and converted to the default force unit of the unit
     * system read at construction.
     */
    override val maxForce: LiveData<WorkoutCell> = rowingData.map { rowing ->
        val format2 = UnitForce.Newton.convert(rowing.strokeData.peakDriveForce ?: 0, UnitForce.getDefaultForUnitSystem(unitSystem)).toString()
        WorkoutCell(format2, cellsLabelHelper.formatCell(WorkoutCellType.MaxForce, null))
    }
    override val averageForce: LiveData<WorkoutCell> = rowingData.map { rowing ->
        val format2 = UnitForce.Newton.convert(rowing.strokeData.averageDriveForce ?: 0, UnitForce.getDefaultForUnitSystem(unitSystem)).toString()
        WorkoutCell(format2, cellsLabelHelper.formatCell(WorkoutCellType.AverageForce, null))
    }
    override val driveRatio: LiveData<WorkoutCell> = rowingData.map { rowing ->
        val strokeDriveTime: Number = rowing.strokeData.strokeDriveTime ?: 0
        val strokeRecoveryTime = rowing.strokeData.strokeRecoveryTime ?: 0.0
        // For example, 0.8 / 1.6 gives 0.50. A recovery time of 0 yields a non-finite ratio, which
        // takeIf turns into 0.00.
        val ratio = runCatching { strokeDriveTime.toDouble() / strokeRecoveryTime }.getOrDefault(0.0)
            .takeIf { it.isFinite() } ?: 0.0
        val format2 = String.format(Locale.US, "%.2f", ratio)
        WorkoutCell(format2, cellsLabelHelper.formatCell(WorkoutCellType.DriveRatio, null))
    }
    /**
     * Keeps the larger of the stored maximum and the current speed in the shared lastSample, then
     * shows that maximum converted from km/h.
     */
    override val maxSpeed: LiveData<WorkoutCell> = rowingData.map { rowing ->
        val speed = speedFromPace(rowing)
        if (!(maxDetectedStats.lastSample > speed)) {
            maxDetectedStats.lastSample = speed
        }
        val convert = UnitSpeed.KmPerHr.convert(maxDetectedStats.lastSample, UnitSpeed.getDefaultForUnitSystem(unitSystem))
        WorkoutCell(String.format(Locale.US, "%.2f", convert), cellsLabelHelper.formatCell(WorkoutCellType.MaxSpeed, null))
    }
    override val averageSpeed: LiveData<WorkoutCell> = rowingData.map { rowing ->
        val averagePaceM = rowing.extraRowingStatus.averagePaceM ?: 0.0
        // Same conversion as speedFromPace, applied to the average pace, with 0 kept as 0 speed.
        val speed = if (averagePaceM == 0.0) averagePaceM else 3600 / averagePaceM
        val convert = UnitSpeed.KmPerHr.convert(speed, UnitSpeed.getDefaultForUnitSystem(unitSystem))
        WorkoutCell(String.format(Locale.US, "%.2f", convert), cellsLabelHelper.formatCell(WorkoutCellType.AverageSpeed, null))
    }
    /**
     * Also raises the shared maximum speed, so maxSpeed can include samples seen only while this
     * cell was observed.
     */
    override val speed: LiveData<WorkoutCell> = rowingData.map { rowing ->
        val speed = speedFromPace(rowing)
        if (!(maxDetectedStats.lastSample > speed)) {
            maxDetectedStats.lastSample = speed
        }
        val convert = UnitSpeed.KmPerHr.convert(speed, UnitSpeed.getDefaultForUnitSystem(unitSystem))
        WorkoutCell(String.format(Locale.US, "%.2f", convert), cellsLabelHelper.formatCell(WorkoutCellType.Speed, null))
    }
    override val driveSpeed: LiveData<WorkoutCell> = rowingData.map { rowing ->
        val strokeDriveLength = rowing.strokeData.strokeDriveLength ?: 0.0
        val strokeDriveTime = rowing.strokeData.strokeDriveTime ?: 0.0
        // A drive time of 0 gives a non-finite quotient, which is shown as 0.00.
        val speed = runCatching { strokeDriveLength.toFloat() / strokeDriveTime }.getOrDefault(0.0)
            .takeIf { it.isFinite() } ?: 0.0
        WorkoutCell(String.format(Locale.US, "%.2f", speed), cellsLabelHelper.formatCell(WorkoutCellType.DriveSpeed, null))
    }
    /**
     * timeout = Duration.ZERO stops collecting the state flow as soon as the last observer goes
     * away.
     */
    override val systemTime: LiveData<WorkoutCell> = systemTimeProvider.stateFlow
        .map { workoutCellFactory.splitFormattedTime(it as String) }
        .asLiveData(timeout = Duration.ZERO)

    /**
     * With one extra buffer slot and DROP_OLDEST, tryEmit never fails. An unconsumed signal is
     * replaced by the newer one, so collectors see at most one pending signal.
     */
    private val dataSignalsSource = MutableSharedFlow<Unit>(extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    override val dataSignals: MutableSharedFlow<Unit> = dataSignalsSource
    private val cellSignalsSource = MutableSharedFlow<Unit>(extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    override val cellSignals: MutableSharedFlow<Unit> = cellSignalsSource
    private val pendingSignals = MutableSharedFlow<Unit>(extraBufferCapacity = 2, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    /**
     * Two buffer slots let up to two interval signals wait before the oldest is dropped.
     */
    private val intervalSignalsSource = MutableSharedFlow<Unit>(extraBufferCapacity = 2, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    override val intervalSignals: MutableSharedFlow<Unit> = intervalSignalsSource

    init {
        scope.launch {
            // first() takes only the first emission, so a device that connects or changes later
            // does not update deviceType.
            connectedDevice = bluetoothManager.connectedSolriToFlow().first()
            deviceType = connectedDevice?.type
            // postValue is used because this runs on the given dispatcher rather than necessarily
            // on the main thread.
            resolvedDeviceType.postValue(deviceType)
        }
        getWorkoutData.launch(scope, Unit) { resource: Resource<*> ->
            // Only Resource.Success carries a PmRowing; any other Resource is passed on as null.
            handleRowingData((resource as? Resource.Success<*>)?.data as? PmRowing)
        }
    }

    private fun isPaused(workoutState: WorkoutState?): Boolean = WorkoutStateChecks.isFinished(workoutState)

    /**
     * Converts pace to km/h as 3600 / paceM. For example, a paceM of 120 gives 30.0. A zero or
     * missing pace gives 0 instead of dividing by zero.
     */
    private fun speedFromPace(rowing: PmRowing): Double {
        val paceM = rowing.extraRowingStatus.paceM ?: 0.0
        return if (paceM == 0.0) paceM else 3600 / paceM
    }

    /**
     * Null updates, including any non-success Resource, are ignored, so the cells keep their last
     * values. The type fields are assigned before postValue so that, when the map functions later
     * run on the main thread, workoutType and intervalType already belong to this update.
     * postValue keeps only the latest value if several are posted before the main thread runs.
     */
    private fun handleRowingData(rowing: PmRowing?) {
        if (rowing == null) {
            return
        }
        val status = rowing.rowingStatus
        workoutType = status.workoutType
        // Rest intervals do not overwrite the remembered type, so during a rest it still holds the
        // preceding work interval's type.
        if (status.intervalType?.isRest != true) {
            nextIntervalTypeValue = status.intervalType
        }
        intervalType = status.intervalType
        isPausedSignal.postValue(isPaused(status.workoutState))
        isUndefinedSignal.postValue(status.workoutType == null)
        rowingDataSource.postValue(rowing)
    }

    /**
     * Cancels the shared scope, which stops the device lookup from init and leaves the scope
     * unable to start new coroutines.
     */
    override fun refresh() {
        scope.cancel()
    }

    companion object {
        /**
         * Maps a variable-interval workout to the calorie, time or distance interval workout type
         * of the current interval, or of the remembered one during a rest. For example,
         * VariableInterval with a rest interval and a time-interval nextIntervalType gives
         * IntervalTime. Any workout type that is not variable-interval, a null interval, or a rest
         * with no remembered work interval returns workoutType unchanged.
         */
        fun getIntervalWorkoutType(
            workoutType: WorkoutType?,
            intervalType: IntervalType?,
            nextIntervalType: IntervalType?
        ): WorkoutType? {
            var currentIntervalType = intervalType
            val resolvedWorkoutType = workoutType
            if (currentIntervalType?.isRest == true) {
                currentIntervalType = nextIntervalType
            }
            // After substituting for a rest, a type that is still a rest means there is nothing to
            // resolve, so the workout type is returned as is.
            if (resolvedWorkoutType?.isVariableIntervalType != true || currentIntervalType == null || currentIntervalType.isRest) {
                return resolvedWorkoutType
            }
            return when {
                currentIntervalType.isCalorieInterval -> WorkoutType.IntervalCalorie
                currentIntervalType.isTimeInterval -> WorkoutType.IntervalTime
                currentIntervalType.isDistanceInterval -> WorkoutType.IntervalDistance
                else -> resolvedWorkoutType
            }
        }
    }
}
