/*
 * Backs the large workout data screen. onConfigurationChanged reads a cell type for each of twelve
 * positions from a WorkoutConfiguration, stores most of them, and points a label LiveData at the
 * inherited getCellLiveData for each. The first position goes through CellLabelTransform into the
 * rest-time LiveData. updateRestTimeCell later overrides the box top and right labels by workout
 * type, and three boolean LiveData flags flip on demand.
 */
package app.workoutdata;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.data.SolriToMonitor;
import app.domain.WorkoutConfigProvider;
import app.usecases.BluetoothScanUseCase;
import app.workout.config.WorkoutCell;
import app.workout.pacer.AldeRexBaseViewModel;
import app.workout.state.WorkoutScreenData;

import com.ixravik.domain.models.workout.WorkoutCellPosition;
import com.ixravik.domain.models.workout.WorkoutCellType;
import com.ixravik.domain.models.workout.WorkoutConfiguration;
import com.ixravik.domain.models.workout.WorkoutDataScreenType;
import com.ixravik.domain.models.workout.enums.WorkoutType;

import kotlin.jvm.internal.Intrinsics;

import kotlin.ResultKt;

import workout.support.CellTextFormatter;

import kotlin.Unit;

import kotlin.collections.MapsKt;

import java.util.Map;

public final class WorkoutDataLargeViewModel extends AldeRexBaseViewModel {

    /**
     * CellLabelTransform reads this helper to format the first cell when its type is
     * RestTimeShort.
     */
    public final CellTextFormatter cellsLabelHelper;

    /**
     * Each label starts as an empty MutableLiveData. onConfigurationChanged replaces the instance,
     * and updateRestTimeCell also replaces box top and right, so an observer attached to an
     * earlier instance sees no later updates.
     */
    public LiveData<WorkoutCell> secondCellLabel;

    public LiveData<WorkoutCell> thirdCellLabel;

    public LiveData<WorkoutCell> fourthCellLabel;

    public LiveData<WorkoutCell> fifthCellLabel;

    public LiveData<WorkoutCell> sixthCellLabel;

    public LiveData<WorkoutCell> seventhCellLabel;

    public LiveData<WorkoutCell> eighthCellLabel;

    public LiveData<WorkoutCell> ninthCellLabel;

    public LiveData<WorkoutCell> boxLeftLabel;

    public LiveData<WorkoutCell> boxTopLabel;

    public LiveData<WorkoutCell> boxRightLabel;

    /**
     * Fixed to Large and returned by getDataScreenType.
     */
    public final WorkoutDataScreenType screenType;

    /**
     * Cell types last read from the configuration. Only box top has a type field; the box left and
     * right types go straight into their labels.
     */
    public WorkoutCellType secondCell;

    public WorkoutCellType thirdCell;

    public WorkoutCellType fourthCell;

    public WorkoutCellType fifthCell;

    public WorkoutCellType sixthCell;

    public WorkoutCellType seventhCell;

    public WorkoutCellType eighthCell;

    public WorkoutCellType ninthCell;

    public WorkoutCellType boxTopCell;

    public WorkoutDataLargeViewModel(
            CellTextFormatter cellsLabelHelper,
            SolriToMonitor bluetoothManager,
            WorkoutConfigProvider workoutConfigurationRepository,
            BluetoothScanUseCase continueWorkoutUseCase,
            WorkoutScreenData rowingDataHandler) {
        super(bluetoothManager, workoutConfigurationRepository, continueWorkoutUseCase, rowingDataHandler);
        Intrinsics.checkNotNullParameter(cellsLabelHelper, "cellsLabelHelper");
        Intrinsics.checkNotNullParameter(bluetoothManager, "bluetoothManager");
        Intrinsics.checkNotNullParameter(workoutConfigurationRepository, "workoutConfigurationRepository");
        Intrinsics.checkNotNullParameter(continueWorkoutUseCase, "continueWorkoutUseCase");
        Intrinsics.checkNotNullParameter(rowingDataHandler, "rowingDataHandler");

        this.cellsLabelHelper = cellsLabelHelper;
        this.screenType = WorkoutDataScreenType.Large;
        this.secondCellLabel = new MutableLiveData<>();
        this.thirdCellLabel = new MutableLiveData<>();
        this.fourthCellLabel = new MutableLiveData<>();
        this.fifthCellLabel = new MutableLiveData<>();
        this.sixthCellLabel = new MutableLiveData<>();
        this.seventhCellLabel = new MutableLiveData<>();
        this.eighthCellLabel = new MutableLiveData<>();
        this.ninthCellLabel = new MutableLiveData<>();
        this.boxLeftLabel = new MutableLiveData<>();
        this.boxTopLabel = new MutableLiveData<>();
        this.boxRightLabel = new MutableLiveData<>();

        // initConfig runs last, once cellsLabelHelper and every label holder are assigned.
        initConfig();
    }

    @Override
    public final WorkoutDataScreenType getDataScreenType() {
        return this.screenType;
    }

    /**
     * Reads the type at each position and points each label at the base class's LiveData for that
     * type. The first position feeds the rest-time LiveData through CellLabelTransform.
     */
    @Override
    public final void onConfigurationChanged(WorkoutConfiguration configuration) {
        Object result;
        // A null configuration changes nothing.
        if (configuration == null) {
            return;

        }
        try {
            // MapsKt.getValue throws NoSuchElementException for a missing position. All twelve
            // lookups run before any field is set, so a missing key leaves every field as it was
            // and is only logged.
            Map<WorkoutCellPosition, WorkoutCellType> elements = configuration.getElements();
            WorkoutCellType value = (WorkoutCellType) MapsKt.getValue(elements, WorkoutCellPosition.First);
            WorkoutCellType value2 = (WorkoutCellType) MapsKt.getValue(elements, WorkoutCellPosition.Second);
            WorkoutCellType value3 = (WorkoutCellType) MapsKt.getValue(elements, WorkoutCellPosition.Third);
            WorkoutCellType value4 = (WorkoutCellType) MapsKt.getValue(elements, WorkoutCellPosition.Fourth);
            WorkoutCellType value5 = (WorkoutCellType) MapsKt.getValue(elements, WorkoutCellPosition.Fifth);
            WorkoutCellType value6 = (WorkoutCellType) MapsKt.getValue(elements, WorkoutCellPosition.Sixth);
            // value7 holds Eight, value8 Ninth and value9 Seventh; the assignments below keep each
            // with its matching field.
            WorkoutCellType value7 = (WorkoutCellType) MapsKt.getValue(elements, WorkoutCellPosition.Eight);
            WorkoutCellType value8 = (WorkoutCellType) MapsKt.getValue(elements, WorkoutCellPosition.Ninth);
            WorkoutCellType value9 = (WorkoutCellType) MapsKt.getValue(elements, WorkoutCellPosition.Seventh);
            WorkoutCellType value10 = (WorkoutCellType) MapsKt.getValue(elements, WorkoutCellPosition.BoxTop);
            WorkoutCellType value11 = (WorkoutCellType) MapsKt.getValue(elements, WorkoutCellPosition.BoxLeft);
            WorkoutCellType value12 = (WorkoutCellType) MapsKt.getValue(elements, WorkoutCellPosition.BoxRight);
            this.secondCell = value2;
            this.thirdCell = value3;
            this.fourthCell = value4;
            this.fifthCell = value5;
            this.sixthCell = value6;
            this.eighthCell = value7;
            this.ninthCell = value8;
            this.seventhCell = value9;
            this.boxTopCell = value10;
            CellLabelTransform labelTransform = new CellLabelTransform(value, this);
            // Transformations.map wraps the LiveData so each emitted cell passes through
            // labelTransform; the mapping runs only while the result is observed.
            setRestTimeCellLiveData(androidx.lifecycle.Transformations.map(getCellLiveData(value), (WorkoutCell cell) -> (WorkoutCell) labelTransform.apply(cell)));
            this.secondCellLabel = getCellLiveData(value2);
            this.thirdCellLabel = getCellLiveData(value3);
            this.fourthCellLabel = getCellLiveData(value4);
            this.fifthCellLabel = getCellLiveData(value5);
            this.sixthCellLabel = getCellLiveData(value6);
            this.seventhCellLabel = getCellLiveData(value9);
            this.eighthCellLabel = getCellLiveData(value7);
            this.ninthCellLabel = getCellLiveData(value8);
            this.boxTopLabel = getCellLiveData(value10);
            this.boxLeftLabel = getCellLiveData(value11);
            this.boxRightLabel = getCellLiveData(value12);
            result = Unit.INSTANCE;
        } catch (Throwable th) {
            result = ResultKt.createFailure(th);
        }
        Throwable error = (result instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) result).exception : null);
        if (error != null) {
            timber.log.Timber.w(error);
        }
    }

    // Inferred from callers: the large pane's tiles and summary switch these display modes; nothing
    // in the large screen's binding reads them yet.
    public final MutableLiveData<Boolean> splitMode = new MutableLiveData<>(false);
    /**
     * Starts false, so the first toggle yields true.
     */
    public final MutableLiveData<Boolean> intervalMode = new MutableLiveData<>(false);
    public final MutableLiveData<Boolean> upperLowerSwitched = new MutableLiveData<>(false);

    /**
     * Null or false becomes true, and true becomes false: three calls give true, false, true.
     * setValue must run on the main thread.
     */
    public final void toggleSplitMode() {
        this.splitMode.setValue(this.splitMode.getValue() != Boolean.TRUE);
    }

    public final void toggleIntervalMode() {
        this.intervalMode.setValue(this.intervalMode.getValue() != Boolean.TRUE);
    }

    public final void switchUpperLower() {
        this.upperLowerSwitched.setValue(this.upperLowerSwitched.getValue() != Boolean.TRUE);
    }

    /**
     * Calls the base method first, then sets box top to the current interval number. Box right
     * shows the last split or interval distance for time-type workouts, and the last time
     * otherwise, including when workoutType is null.
     */
    @Override
    public final void updateRestTimeCell(WorkoutType workoutType) {
        super.updateRestTimeCell(workoutType);
        this.boxTopLabel = getCellLiveData(WorkoutCellType.CurrentIntervalNumber);
        this.boxRightLabel = (workoutType == null || !workoutType.isTimeType()) ? getCellLiveData(WorkoutCellType.SplitOrIntervalLastTime) : getCellLiveData(WorkoutCellType.SplitOrIntervalLastDistance);
    }
}
