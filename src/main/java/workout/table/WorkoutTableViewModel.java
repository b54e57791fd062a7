/*
 * Turns each PmRowing update into a WorkoutTableRow for the workout table screen. The workout type
 * and the rest state decide how distance, time and interval number are read. A do-nothing
 * forever-observer keeps the mapping in _workoutTableRow running. On the first update of a rest,
 * that mapping also writes the finished interval's row to _tableRowLiveData, which TableRowUpdater
 * observes. splitTimeStart, splitDistanceStart, isResting and lastIntervalType carry state between
 * updates and into aggregateRows, which folds a list of rows into one summary row. The pace cell
 * type, rate label and configured cells are derived LiveData, and onCleared removes both
 * forever-observers the constructor adds.
 */
package workout.table;

import kotlin.jvm.functions.Function1;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import app.util3.AppUtils;
import kotlinx.coroutines.BuildersKt;
import app.data.SolriToMonitor;
import workout.support.CellTextFormatter;
import logging.Logger;
import machines.MachineTypes;
import workout.convert2.PaceCalculator;
import app.workout.state.WorkoutScreenData;
import app.usecases.BluetoothScanUseCase;
import androidx.lifecycle.ViewModelKt;
import kotlin.math.MathKt;
import app.domain.WorkoutConfigProvider;
import app.workout.config.WorkoutCell;
import app.workout.config.WorkoutTableRow;
import app.workout.pacer.IntervalMapper;
import app.workout.pacer.RowingDataHolder;
import app.workout.pacer.AldeRexBaseViewModel;

import com.ixravik.domain.models.DeviceType;
import com.ixravik.domain.models.SolriTo;
import com.ixravik.domain.models.workout.PmRowing;
import com.ixravik.domain.models.workout.PmRowingStatus;
import com.ixravik.domain.models.workout.WorkoutCellPosition;
import com.ixravik.domain.models.workout.WorkoutCellType;
import com.ixravik.domain.models.workout.WorkoutConfiguration;
import com.ixravik.domain.models.workout.WorkoutDataScreenType;
import com.ixravik.domain.models.workout.data.WorkoutMachineType;
import com.ixravik.domain.models.workout.enums.IntervalType;
import com.ixravik.domain.models.workout.enums.WorkoutType;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Rowing LiveData, device type, workout type, cell LiveData, initConfig and applyConfiguration are
 * inherited from AldeRexBaseViewModel, since this class does not declare them.
 */
public final class WorkoutTableViewModel extends AldeRexBaseViewModel {

    /**
     * Subtracted from the elapsed time in split rows: 95.5 with a start of 60.0 shows 35.5.
     * aggregateRows uses it as the block's time only when it is above 0.
     */
    public double splitTimeStart;
    /**
     * Subtracted from the current distance in split rows other than distance splits: 2600 with a
     * start of 2000 shows 600. aggregateRows uses it as the block's distance only when it is above
     * 0.
     */
    public int splitDistanceStart;
    /**
     * Rest state of the previous update. The row mapping compares against it so the finished
     * interval's row is published once, on the change from work to rest.
     */
    public boolean isResting;
    /**
     * Interval type of the latest non-rest update. Rest updates leave it alone, so during a rest
     * it still names the interval that just ended.
     */
    public IntervalType lastIntervalType;
    /**
     * Cell types from the last configuration that onConfigurationChanged read in full. They stay
     * unchanged when that read fails.
     */
    public WorkoutCellType _secondCellType;
    public WorkoutCellType _thirdCellType;
    public WorkoutCellType _fourthCellType;
    public final CellTextFormatter cellsLabelHelper;
    public final WorkoutCellDurationOutputMapper workoutCellDurationOutputMapper;
    public final PaceSwitcher paceSwitcherController;
    public final IntervalMapper workoutTableRowMapper;
    public final com.google.firebase.crashlytics.FirebaseCrashlytics firebaseCrashlytics;
    public final app.workout.pacer.RowingDataHolder2 rowingDataHelper;
    /**
     * Pace cell type derived from the multi-erg flag and device type. distinctUntilChanged drops
     * repeats, so its observer runs only when the type changes, not on every rowing update.
     */
    public final MediatorLiveData _paceCellTypeData;
    /**
     * cellTypeMediator below is this same object under a raw type. The end of the constructor adds
     * its two sources: the pace cell type and the pace switch.
     */
    public final MediatorLiveData<WorkoutCellType> _cellTypeMediator;
    public final MediatorLiveData cellTypeMediator;
    /**
     * Replaced, not updated, by onConfigurationChanged. An observer holding a previous instance
     * keeps following the previous cell type.
     */
    public LiveData<WorkoutCell> _secondCellLiveData;
    public LiveData<WorkoutCell> _thirdCellLiveData;
    public LiveData<WorkoutCell> _fourthCellLiveData;
    /**
     * Receives the row of each finished interval from the rest branch of the row mapping.
     * TableRowUpdater observes it from construction until onCleared.
     */
    public final MutableLiveData<WorkoutTableRow> _tableRowLiveData;
    public final MutableLiveData<List<WorkoutTableRow>> _reversedTableRowLiveData;
    public final MutableLiveData reversedTableRowLiveData;
    public final MediatorLiveData _rateLabelLiveData;
    public final WorkoutDataScreenType screenType;
    public final TableRowUpdater tableRowUpdater;
    public final androidx.lifecycle.Observer rowingStatusObserver;
    /**
     * Holds the summary row that aggregateRows writes.
     */
    public final MutableLiveData<WorkoutTableRow> _aggregatedRowLiveData;
    public final MediatorLiveData _workoutTableRow;
    /**
     * Starts as an empty LiveData with no value until onConfigurationChanged replaces it with the
     * configured first cell.
     */
    public LiveData<WorkoutCell> firstCellLiveData = new MutableLiveData<>();
    public final SolriToMonitor solriToMonitor;

    public WorkoutTableViewModel(
            CellTextFormatter cellsLabelHelper,
            SolriToMonitor bluetoothManager,
            WorkoutConfigProvider workoutConfigurationRepository,
            BluetoothScanUseCase continueWorkoutUseCase,
            WorkoutScreenData rowingDataHandler,
            WorkoutCellDurationOutputMapper workoutCellDurationOutputMapper,
            PaceSwitcher paceSwitcherController,
            IntervalMapper workoutTableRowMapper,
            kotlinx.coroutines.CoroutineDispatcher dispatcher,
            com.google.firebase.crashlytics.FirebaseCrashlytics firebaseCrashlytics
    ) {
        super(bluetoothManager, workoutConfigurationRepository, continueWorkoutUseCase, rowingDataHandler);
        this.cellsLabelHelper = cellsLabelHelper;
        this.workoutCellDurationOutputMapper = workoutCellDurationOutputMapper;
        this.paceSwitcherController = paceSwitcherController;
        this.workoutTableRowMapper = workoutTableRowMapper;
        this.firebaseCrashlytics = firebaseCrashlytics;
        // The same monitor goes to the base class and is also kept here.
        this.solriToMonitor = bluetoothManager;

        this.rowingDataHelper = new app.workout.pacer.RowingDataHolder2(rowingDataHandler);

        // Multi-erg workouts use MultiErgPace whatever the device. Otherwise a bike gets PaceBike,
        // and any other device type, including none, gets PaceRow.
        _paceCellTypeData = (MediatorLiveData) Transformations.distinctUntilChanged(Transformations.map(getMultiErgLiveData(), new Function1() {
            @Override
            public final Object invoke(Object obj) {
                WorkoutCellType type;
                if ((Boolean) obj) {
                    type = WorkoutCellType.MultiErgPace;
                } else {
                    DeviceType deviceType = getDeviceType();
                    type = deviceType == DeviceType.Bike ? WorkoutCellType.PaceBike : WorkoutCellType.PaceRow;
                }
                return type;
            }
        }));
        _cellTypeMediator = new MediatorLiveData<>();
        cellTypeMediator = _cellTypeMediator;
        _secondCellLiveData = new MutableLiveData<>();
        _thirdCellLiveData = new MutableLiveData<>();
        _fourthCellLiveData = new MutableLiveData<>();
        _tableRowLiveData = new MutableLiveData<>();
        _reversedTableRowLiveData = new MutableLiveData<>();
        reversedTableRowLiveData = _reversedTableRowLiveData;
        // Rowers and skiers get the strokes-per-minute label. With no solriTo the label is an
        // empty string, not null.
        _rateLabelLiveData = (MediatorLiveData) Transformations.map(getMultiErgLiveData(), new Function1() {
            @Override
            public final Object invoke(Object obj) {
                boolean isMultiErg = (Boolean) obj;
                String label = null;
                String rateLabel;
                if (isMultiErg) {
                    // The multi-erg branch skips the device check, so it gets a label even when
                    // solriTo is null.
                    rateLabel = cellsLabelHelper.formatCell(WorkoutCellType.MultiErgRate, null);
                } else {
                    SolriTo device = solriTo;
                    if (device != null) {
                        DeviceType type = device.getType();
                        // rowers and skiers show strokes per minute, everything else RPM
                        label = type != DeviceType.Row && type != DeviceType.Ski
                                ? cellsLabelHelper.formatCell(WorkoutCellType.Rpm, null)
                                : cellsLabelHelper.formatCell(WorkoutCellType.StrokesPerMinute, null);
                    }
                    rateLabel = label == null ? "" : label;
                }
                return rateLabel;
            }
        });
        screenType = WorkoutDataScreenType.Table;
        tableRowUpdater = new TableRowUpdater(this);
        // Inferred from callers: an observer that does nothing; it keeps _workoutTableRow active.
        rowingStatusObserver = value -> { };
        _aggregatedRowLiveData = new MutableLiveData<>();
        // Branches are checked in order: distance splits, time splits, just-row splits, other
        // splits, then non-split updates, where the rest state decides. A null workout type counts
        // as non-split.
        _workoutTableRow = (MediatorLiveData) Transformations.map(getRowingLiveData(), new Function1() {
            @Override
            public final Object invoke(Object obj) {
                PmRowing rowing = (PmRowing) obj;
                PmRowingStatus rowingStatus = rowing.getRowingStatus();
                WorkoutType workoutType = getWorkoutType();
                boolean isSplitType = workoutType != null && workoutType.isSplitType();
                WorkoutTableRow row;
                // Distance splits show the total distance, 0 when absent, while time counts from
                // splitTimeStart. The interval number is the count plus one, so count 2 shows as
                // 3.
                if (isSplitType && workoutType.isDistanceType()) {
                    Double elapsedTime = rowing.getRowingStatus().getElapsedTime();
                    Double splitTime = elapsedTime == null ? null : elapsedTime - splitTimeStart;
                    // An absent elapsed time tests as 0 and passes through as null. Elapsed 50.0
                    // with a start of 60.0 gives -10.0, and so null.
                    Double time = (splitTime == null ? 0.0 : splitTime) >= 0.0 ? splitTime : null;
                    Integer currentDistance = rowing.getRowingStatus().getCurrentDistance();
                    int distance = currentDistance == null ? 0 : currentDistance;
                    Integer splitCount = rowing.getExtraRowingStatus().getSplitOrIntervalCount();
                    // the last argument marks the fields left at their default values
                    row = new WorkoutTableRow(splitCount != null ? Integer.valueOf(splitCount + 1) : null,
                            Integer.valueOf(distance), time, rowing.getExtraRowingStatus().getStrokeRate(),
                            rowing.getExtraRowingStatus().getHeartRate(),
                            rowing.getExtraRowingStatus().getSplitOrIntervalPace(),
                            rowing.getExtraRowingStatus().getAvgStrokeWatts(),
                            rowing.getExtraRowingStatus().getSplitOrIntervalCalories(),
                            rowing.getStrokeData().getCaloriesPerHour(), 64);
                } else if (isSplitType && workoutType.isTimeType()) {
                    // Time and just-row splits share buildBasicRow: total elapsed time, with
                    // distance counted from splitDistanceStart.
                    row = buildBasicRow(rowing);
                } else if (isSplitType && workoutType.isJustRowType()) {
                    row = buildBasicRow(rowing);
                } else if (isSplitType) {
                    Double elapsedTime = rowing.getRowingStatus().getElapsedTime();
                    Double splitTime = elapsedTime == null ? null : elapsedTime - splitTimeStart;
                    Double time = (splitTime == null ? 0.0 : splitTime) >= 0.0 ? splitTime : null;
                    Integer currentDistance = rowing.getRowingStatus().getCurrentDistance();
                    // Other split types count both time and distance from the split start. A
                    // negative or absent difference is left null rather than shown.
                    Integer splitDistance = currentDistance == null ? null : currentDistance - splitDistanceStart;
                    Integer distance = (splitDistance == null ? 0 : splitDistance) >= 0 ? splitDistance : null;
                    Integer splitCount = rowing.getExtraRowingStatus().getSplitOrIntervalCount();
                    row = new WorkoutTableRow(splitCount != null ? Integer.valueOf(splitCount + 1) : null,
                            distance, time, rowing.getExtraRowingStatus().getStrokeRate(),
                            rowing.getExtraRowingStatus().getHeartRate(),
                            rowing.getExtraRowingStatus().getSplitOrIntervalPace(),
                            rowing.getExtraRowingStatus().getAvgStrokeWatts(),
                            rowing.getExtraRowingStatus().getSplitOrIntervalCalories(),
                            rowing.getStrokeData().getCaloriesPerHour(), 64);
                } else {
                    IntervalType intervalType = rowingStatus.getIntervalType();
                    if (intervalType != null && intervalType.isRest()) {
                        // Runs only when the previous update was not a rest, because isResting is
                        // refreshed only at the end of this function.
                        if (!isResting) {
                            // first rest update: publish the row of the interval that just ended
                            Logger.debug("Last internal " + rowing);
                            WorkoutMachineType machineType = rowing.getExtraRowingStatus().getMachineType();
                            double intervalTime;
                            // The interval time comes from one of three sources, each falling back
                            // to 0.0 when absent. A machine type that maps to a non-null type uses
                            // total elapsed time. If the interval that just ended was a time
                            // interval, workoutDuration is divided by 100 (12000 gives 120.0).
                            // Otherwise the last split or interval time is used.
                            if ((machineType == null ? null : MachineTypes.mapMachineType(machineType)) != null) {
                                Double elapsedTime = rowing.getRowingStatus().getElapsedTime();
                                intervalTime = elapsedTime != null ? elapsedTime : 0.0;
                            } else if (lastIntervalType != null && lastIntervalType.isTimeInterval()) {
                                Integer workoutDuration = rowing.getRowingStatus().getWorkoutDuration();
                                Double duration = workoutDuration == null ? null : workoutDuration.intValue() / 100.0;
                                intervalTime = duration != null ? duration : 0.0;
                            } else {
                                Double splitOrIntervalLastTime = rowing.getSplitIntervalData()
                                        .getSplitOrIntervalLastTime();
                                intervalTime = splitOrIntervalLastTime != null ? splitOrIntervalLastTime : 0.0;
                            }
                            Integer currentDistance = rowing.getRowingStatus().getCurrentDistance();
                            int totalDistance = currentDistance == null ? 0 : currentDistance;
                            Integer splitOrIntervalRestDistance = rowing.getExtraRowingStatus()
                                    .getSplitOrIntervalRestDistance();
                            // Interval distance is the total minus the rest distance: 2500 minus
                            // 500 gives 2000. An absent value on either side counts as 0.
                            int intervalDistance = totalDistance
                                    - (splitOrIntervalRestDistance == null ? 0 : splitOrIntervalRestDistance);
                            // strokes per minute over the interval; falls back to 0 when it cannot be rounded
                            int strokeRate;
                            // The stroke count times 60 is an int product divided by the interval
                            // time: 30 strokes over 120.0 gives 15. Zero strokes over zero time
                            // gives NaN, which roundToInt rejects with an exception, caught here
                            // as 0.
                            try {
                                Integer strokeCount = rowing.getStrokeData().getStrokeCount();
                                strokeRate = MathKt.roundToInt(
                                        (strokeCount == null ? 0 : strokeCount) * 60 / intervalTime);
                            } catch (Throwable t) {
                                strokeRate = 0;
                            }
                            // An infinite quotient rounds to Int.MAX_VALUE without throwing: no time, no rate.
                            if (intervalTime == 0.0) {
                                strokeRate = 0;
                            }
                            double intervalPace = androidx.navigation.RowingFormulas.averageOrIntervalPace(rowing);
                            // Calories per hour come from the interval pace, and watts come from
                            // them by truncation. For example, 1000 gives (1000 - 300) / 3.4416,
                            // about 203.4, so 203. Zero calories per hour gives 0 watts.
                            int caloriesPerHour = PaceCalculator.paceToCalHr(intervalPace);
                            // watts derived back from calories per hour
                            int watts = caloriesPerHour == 0 ? 0 : (int) ((caloriesPerHour - 300) / 3.4416);
                            // LiveData delivers to this mapping on the main thread, so setValue is
                            // allowed here. This row keeps the count as is, without the plus one
                            // that the other rows add.
                            _tableRowLiveData.setValue(new WorkoutTableRow(
                                    rowing.getExtraRowingStatus().getSplitOrIntervalCount(),
                                    Integer.valueOf(intervalDistance), Double.valueOf(intervalTime),
                                    Integer.valueOf(strokeRate), rowing.getExtraRowingStatus().getHeartRate(),
                                    Double.valueOf(intervalPace), Integer.valueOf(watts),
                                    rowing.getExtraRowingStatus().getSplitOrIntervalCalories(),
                                    Integer.valueOf(caloriesPerHour), 64));
                        }
                        // Every rest update, first or not, returns a row that carries only the
                        // next interval number and the heart rate.
                        Integer splitCount = rowing.getExtraRowingStatus().getSplitOrIntervalCount();
                        row = new WorkoutTableRow(splitCount != null ? Integer.valueOf(splitCount + 1) : null, null,
                                null, null, rowing.getExtraRowingStatus().getHeartRate(), null, null, null, null, 1006);
                    } else {
                        Integer intervalNumber = null;
                        WorkoutMachineType machineType = rowing.getExtraRowingStatus().getMachineType();
                        // When the machine type maps to a non-null type, the count is shown as is.
                        // Otherwise it is shown plus one, and stays null when absent.
                        if ((machineType == null ? null : MachineTypes.mapMachineType(machineType)) != null) {
                            intervalNumber = rowing.getExtraRowingStatus().getSplitOrIntervalCount();
                        } else {
                            Integer splitCount = rowing.getExtraRowingStatus().getSplitOrIntervalCount();
                            if (splitCount != null) {
                                intervalNumber = splitCount + 1;
                            }
                        }
                        // Non-split work rows take total distance and elapsed time straight from
                        // the status, with no split offsets.
                        row = new WorkoutTableRow(intervalNumber, rowing.getRowingStatus().getCurrentDistance(),
                                rowing.getRowingStatus().getElapsedTime(),
                                rowing.getExtraRowingStatus().getStrokeRate(),
                                rowing.getExtraRowingStatus().getHeartRate(),
                                rowing.getExtraRowingStatus().getSplitOrIntervalPace(),
                                rowing.getExtraRowingStatus().getAvgStrokeWatts(),
                                rowing.getExtraRowingStatus().getSplitOrIntervalCalories(),
                                rowing.getStrokeData().getCaloriesPerHour(), 64);
                    }
                }
                IntervalType currentIntervalType = rowingStatus.getIntervalType();
                // Set after the row is built so that the rest branch above sees the previous
                // update's state. A null interval type counts as not resting.
                isResting = currentIntervalType == null ? false : currentIntervalType.isRest();
                IntervalType latestIntervalType = rowingStatus.getIntervalType();
                // Every update that is not a rest overwrites lastIntervalType, including one whose
                // interval type is null.
                if (!(latestIntervalType != null && latestIntervalType.isRest())) {
                    lastIntervalType = rowingStatus.getIntervalType();
                }
                return row;
            }
        });
        // The three coroutines below run on the given dispatcher in viewModelScope, so they are
        // cancelled when the view model is cleared.
        initConfig();
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), dispatcher, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> new SplitRowsObserver(this).observeSplitRows(scope, continuation));
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), dispatcher, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> new SplitTimeObserver(this).observeSplitTimes(scope, continuation));
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), dispatcher, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> new VariableRowsObserver(this).observeVariableRows(scope, continuation));
        // The first source of cellTypeMediator: changes of the derived pace cell type.
        cellTypeMediator.addSource(_paceCellTypeData, new PaceCellTypeObserver(this));
        // Without this observer the mapping never runs, so no finished-interval rows would reach
        // _tableRowLiveData or TableRowUpdater.
        _workoutTableRow.observeForever(rowingStatusObserver);
        _tableRowLiveData.observeForever(tableRowUpdater);
        // The second source: the pace switch. Both sources report into the same mediator, whose
        // value is the shown pace-or-watts cell type.
        cellTypeMediator.addSource(paceSwitcherController.getPaceOn(), new PaceSelectionObserver(this));
    }

    // Inferred from callers: true while the rowing data comes from a multi-erg workout.
    public final LiveData<Boolean> getMultiErgLiveData() {
        // Each call builds a new mapped LiveData, so the pace type and the rate label each follow
        // their own copy of the rowing LiveData.
        return Transformations.map(getRowingLiveData(), (Function1<PmRowing, Boolean>) PmRowing::isMultiErgWorkout);
    }

    // Inferred from callers: the table screen refreshes its cells when the configuration dialog
    // saved the table's configuration (TableScreenTypeObserver) and on its refresh button
    // (TableRefreshClickListener): the configuration is applied again.
    public final void refreshTable() {
        applyConfiguration();
    }

    /**
     * Same as refreshTable.
     */
    public final void onRefresh() {
        refreshTable();
    }

    @Override
    public final void onCleared() {
        // Removes the two forever-observers the constructor added, so neither the row mapping nor
        // TableRowUpdater keeps running after the view model is cleared.
        _tableRowLiveData.removeObserver(tableRowUpdater);
        _workoutTableRow.removeObserver(rowingStatusObserver);
    }

    @Override
    public final WorkoutDataScreenType getDataScreenType() {
        // Always Table, set once in the constructor.
        return this.screenType;
    }

    @Override
    public final void onConfigurationChanged(WorkoutConfiguration configuration) {
        // A null configuration leaves every cell as it is.
        if (configuration == null) {
            return;
        }
        try {
            // getValue throws when a position is missing. All four reads come before any field is
            // set, so a missing position changes no cell and is only logged.
            Map<WorkoutCellPosition, WorkoutCellType> elements = configuration.getElements();
            WorkoutCellType firstCellType = (WorkoutCellType) kotlin.collections.MapsKt.getValue(elements, WorkoutCellPosition.First);
            WorkoutCellType secondCellType = (WorkoutCellType) kotlin.collections.MapsKt.getValue(elements, WorkoutCellPosition.Second);
            WorkoutCellType thirdCellType = (WorkoutCellType) kotlin.collections.MapsKt.getValue(elements, WorkoutCellPosition.Third);
            WorkoutCellType fourthCellType = (WorkoutCellType) kotlin.collections.MapsKt.getValue(elements, WorkoutCellPosition.Fourth);
            _secondCellType = secondCellType;
            _thirdCellType = thirdCellType;
            _fourthCellType = fourthCellType;
            // Only the first cell passes through workoutCellDurationOutputMapper, together with
            // its cell type.
            firstCellLiveData = Transformations.map(getCellLiveData(firstCellType),
                    new Function1() {
                        @Override
                        public final Object invoke(Object obj) {
                            WorkoutCell it = (WorkoutCell) obj;
                            return workoutCellDurationOutputMapper.map(it, firstCellType);
                        }
                    }
            );

            _secondCellLiveData = getCellLiveData(secondCellType);
            _thirdCellLiveData = getCellLiveData(thirdCellType);
            _fourthCellLiveData = getCellLiveData(fourthCellType);
        } catch (Throwable t) {
            Logger.error(t);
        }
    }

    /**
     * Folds rows into one summary row with no interval number and writes it with setValue, so
     * callers must be on the main thread.
     */
    public final void aggregateRows(List<WorkoutTableRow> rowsToAggregate) {
        Integer startDistanceLocal = null;
        // A split start above 0 stands for the block's distance. Otherwise the first row that has
        // a distance does, and first throws NoSuchElementException when no row has one.
        if (splitDistanceStart > 0) {
            startDistanceLocal = Integer.valueOf(this.splitDistanceStart);
        }
        int aggregatedDistance;
        if (startDistanceLocal == null) {
            List<Integer> distanceDestination = new ArrayList<>();
            Iterator<WorkoutTableRow> distanceIterator = rowsToAggregate.iterator();
            while (distanceIterator.hasNext()) {
                Integer distanceValue = distanceIterator.next().distance;
                if (distanceValue != null) {
                    distanceDestination.add(distanceValue);
                }
            }
            aggregatedDistance = ((Number) kotlin.collections.CollectionsKt.first(distanceDestination)).intValue();
        } else {
            aggregatedDistance = startDistanceLocal;
        }
        Double startElapsedLocal = null;
        // Likewise for time: a split start above 0, else the first row's time. The first row's
        // time stands for the block, not a sum, and first throws when no row has a time.
        if (splitTimeStart > 0.0) {
            startElapsedLocal = Double.valueOf(this.splitTimeStart);
        }
        double aggregatedTime;
        if (startElapsedLocal == null) {
            List<Double> elapsedDestination = new ArrayList<>();
            Iterator<WorkoutTableRow> elapsedIterator = rowsToAggregate.iterator();
            while (elapsedIterator.hasNext()) {
                Double elapsedValue = elapsedIterator.next().time;
                if (elapsedValue != null) {
                    elapsedDestination.add(elapsedValue);
                }
            }
            aggregatedTime = ((Number) kotlin.collections.CollectionsKt.first(elapsedDestination)).doubleValue();
        } else {
            aggregatedTime = startElapsedLocal;
        }
        List<Integer> destination = new ArrayList<>();
        Iterator<WorkoutTableRow> dataPointIterator = rowsToAggregate.iterator();
        Integer candidateInt;
        while (dataPointIterator.hasNext()) {
            candidateInt = dataPointIterator.next().strokeRate;
            if (candidateInt != null) {
                destination.add(candidateInt);
            }
        }
        MathKt.roundToInt(AppUtils.averageOf(kotlin.collections.CollectionsKt.toIntArray(destination)));
        destination = new ArrayList<>();
        Iterator<WorkoutTableRow> dataPointIterator2 = rowsToAggregate.iterator();
        while (dataPointIterator2.hasNext()) {
            candidateInt = dataPointIterator2.next().heartRate;
            if (candidateInt != null) {
                destination.add(candidateInt);
            }
        }
        int[] heartRates = kotlin.collections.CollectionsKt.toIntArray(destination);
        // Heart rate is AppUtils.averageOf over the rows that have one, rounded to the nearest
        // int.
        int averageHeartRate = MathKt.roundToInt(AppUtils.averageOf(heartRates));
        List<Double> pacesDestination = new ArrayList<>();
        Iterator<WorkoutTableRow> dataPointIterator3 = rowsToAggregate.iterator();
        while (dataPointIterator3.hasNext()) {
            Double rowPace = dataPointIterator3.next().pace;
            if (rowPace != null) {
                pacesDestination.add(rowPace);
            }
        }
        double[] paceArray = new double[pacesDestination.size()];
        Iterator<Double> paceIterator = pacesDestination.iterator();
        int paceIndex = 0;
        while (paceIterator.hasNext()) {
            double paceValue = ((Number) paceIterator.next()).doubleValue();
            paceArray[paceIndex++] = paceValue;
        }
        int count = 0;
        double totalPace = 0.0;
        for (double paceValue : paceArray) {
            totalPace += paceValue;
            count++;
        }
        // Pace is a plain mean over the rows that have a pace, and 0.0 when none do: 120.0 and
        // 130.0 give 125.0.
        double aggregatedPace = count == 0 ? 0.0 : totalPace / count;
        List<Integer> wattDestination = new ArrayList<>();
        Iterator<WorkoutTableRow> wattIterator = rowsToAggregate.iterator();
        while (wattIterator.hasNext()) {
            Integer wattValue = wattIterator.next().avgWatts;
            if (wattValue != null) {
                wattDestination.add(wattValue);
            }
        }
        int[] wattArray = kotlin.collections.CollectionsKt.toIntArray(wattDestination);
        int aggregatedAvgPower = MathKt.roundToInt(AppUtils.averageOf(wattArray));
        List<Integer> calorieDestination = new ArrayList<>();
        Iterator<WorkoutTableRow> calorieIterator = rowsToAggregate.iterator();
        while (calorieIterator.hasNext()) {
            Integer calorieValue = calorieIterator.next().calories;
            if (calorieValue != null) {
                calorieDestination.add(calorieValue);
            }
        }
        int[] calorieArray = kotlin.collections.CollectionsKt.toIntArray(calorieDestination);
        // Calories are summed, not averaged; rows with no calories add nothing.
        int totalCalories = 0;
        for (int calorie : calorieArray) {
            totalCalories += calorie;
        }
        List<Integer> calPerHourDestination = new ArrayList<>();
        Iterator<WorkoutTableRow> calPerHourIterator = rowsToAggregate.iterator();
        while (calPerHourIterator.hasNext()) {
            Integer calPerHourValue = calPerHourIterator.next().caloriesPerHour;
            if (calPerHourValue != null) {
                calPerHourDestination.add(calPerHourValue);
            }
        }
        int[] calPerHourArray = kotlin.collections.CollectionsKt.toIntArray(calPerHourDestination);
        // Calories per hour are averaged like heart rate and rounded.
        int aggregatedCalPerHour = MathKt.roundToInt(AppUtils.averageOf(calPerHourArray));
        MutableLiveData<WorkoutTableRow> targetLiveData = _aggregatedRowLiveData;
        Integer distance = Integer.valueOf(aggregatedDistance);
        Double elapsedSeconds = Double.valueOf(aggregatedTime);
        List<Double> timeDestination = new ArrayList<>();
        Iterator<WorkoutTableRow> timeIterator = rowsToAggregate.iterator();
        while (timeIterator.hasNext()) {
            Double timeValue = timeIterator.next().time;
            if (timeValue != null) {
                timeDestination.add(timeValue);
            }
        }

        // The total includes rows that have a time but no stroke rate, so their time lowers the
        // weighted rate below.
        double totalElapsedSum = kotlin.collections.CollectionsKt.sumOfDouble(timeDestination);

        // stroke rate weighted by each row's share of the elapsed time
        double weightedStrokeRate = 0.0;
        // Rows with time 30.0 at rate 20 and 90.0 at rate 24 total 120.0, giving 5.0 plus 18.0, so
        // 23. When times are all absent or sum to 0, the rate stays 0.
        if (!(totalElapsedSum == 0.0)) {
            for (WorkoutTableRow row : rowsToAggregate) {
                Double rowElapsedTime = row.time;
                if (rowElapsedTime != null && row.strokeRate != null) {
                    weightedStrokeRate = rowElapsedTime * row.strokeRate.intValue() / totalElapsedSum
                            + weightedStrokeRate;
                }
            }
        }
        // Floored, not rounded: 23.8 gives 23.
        int aggregatedStrokeRate = (int) Math.floor(weightedStrokeRate);
        targetLiveData.setValue(
                new WorkoutTableRow(
                        null,
                        distance,
                        elapsedSeconds,
                        Integer.valueOf(aggregatedStrokeRate),
                        Integer.valueOf(averageHeartRate),
                        Double.valueOf(aggregatedPace),
                        Integer.valueOf(aggregatedAvgPower),
                        Integer.valueOf(totalCalories),
                        Integer.valueOf(aggregatedCalPerHour),
                        64
                )
        );
    }

    /**
     * Time is the total elapsed time, 0.0 when absent, while distance counts from
     * splitDistanceStart and is null when absent or negative. The interval number is the count
     * plus one.
     */
    public final WorkoutTableRow buildBasicRow(PmRowing rowing) {
        Double elapsedTime = rowing.getRowingStatus().getElapsedTime();
        double time = elapsedTime == null ? 0.0 : elapsedTime.doubleValue();
        Integer curDistance = rowing.getRowingStatus().getCurrentDistance();
        Integer splitDistance = curDistance == null ? null : curDistance - splitDistanceStart;
        Integer distance = (splitDistance == null ? 0 : splitDistance) >= 0 ? splitDistance : null;
        Integer splitCount = rowing.getExtraRowingStatus().getSplitOrIntervalCount();
        return new WorkoutTableRow(
                splitCount != null ? Integer.valueOf(splitCount + 1) : null,
                distance,
                Double.valueOf(time),
                rowing.getExtraRowingStatus().getStrokeRate(),
                rowing.getExtraRowingStatus().getHeartRate(),
                rowing.getExtraRowingStatus().getSplitOrIntervalPace(),
                rowing.getExtraRowingStatus().getAvgStrokeWatts(),
                rowing.getExtraRowingStatus().getSplitOrIntervalCalories(),
                rowing.getStrokeData().getCaloriesPerHour(),
                64
        );
    }

    /**
     * With pace on, the derived pace type is used. It is null until that LiveData has mapped a
     * value, and then the current cell type is kept. With pace off, the cell shows AverageWatts.
     */
    public final void updatePaceCellType() {
        WorkoutCellType type;
        if (paceSwitcherController.isPaceOn()) {
            type = (WorkoutCellType) _paceCellTypeData.getValue();
        } else {
            type = WorkoutCellType.AverageWatts;
        }
        if (type != null) {
            _cellTypeMediator.setValue(type);
        }
    }
}
