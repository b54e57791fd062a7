package app.workoutdata;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.e1_2;
import androidx.lifecycle.i0_2;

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

import kr.j_2;

import app.core3.y_2;

import workout.support.CellTextFormatter;

import yq.t_2;

import zq.h0_2;

import java.util.Map;

/**
 * Large screen with nine configured cells and a box of three. Label fields are replaced, not
 * updated, so observers must re-read them after each change.
 */
public final class WorkoutDataLargeViewModel extends AldeRexBaseViewModel {

    public final CellTextFormatter cellsLabelHelper;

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

    public final WorkoutDataScreenType screenType;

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
        j_2.f(cellsLabelHelper, "cellsLabelHelper");
        j_2.f(bluetoothManager, "bluetoothManager");
        j_2.f(workoutConfigurationRepository, "workoutConfigurationRepository");
        j_2.f(continueWorkoutUseCase, "continueWorkoutUseCase");
        j_2.f(rowingDataHandler, "rowingDataHandler");

        this.cellsLabelHelper = cellsLabelHelper;
        // This is set only after the super constructor returns. If getDataScreenType is called
        // before then, it gives null.
        this.screenType = WorkoutDataScreenType.Large;
        this.secondCellLabel = new i0_2<>();
        this.thirdCellLabel = new i0_2<>();
        this.fourthCellLabel = new i0_2<>();
        this.fifthCellLabel = new i0_2<>();
        this.sixthCellLabel = new i0_2<>();
        this.seventhCellLabel = new i0_2<>();
        this.eighthCellLabel = new i0_2<>();
        this.ninthCellLabel = new i0_2<>();
        this.boxLeftLabel = new i0_2<>();
        this.boxTopLabel = new i0_2<>();
        this.boxRightLabel = new i0_2<>();

        // Runs last, after every label field holds a live data instance.
        initConfig();
    }

    @Override
    public final WorkoutDataScreenType getDataScreenType() {
        return this.screenType;
    }

    @Override
    public final void onConfigurationChanged(WorkoutConfiguration configuration) {
        Object result;
        if (configuration == null) {
            return;

        }
        try {
            // Every position is looked up before any field is written, so a failed lookup leaves
            // the screen unchanged. A throw from getCellLiveData can leave it half updated.
            Map<WorkoutCellPosition, WorkoutCellType> elements = configuration.getElements();
            WorkoutCellType value = (WorkoutCellType) h0_2.w(WorkoutCellPosition.First, elements);
            WorkoutCellType value2 = (WorkoutCellType) h0_2.w(WorkoutCellPosition.Second, elements);
            WorkoutCellType value3 = (WorkoutCellType) h0_2.w(WorkoutCellPosition.Third, elements);
            WorkoutCellType value4 = (WorkoutCellType) h0_2.w(WorkoutCellPosition.Fourth, elements);
            WorkoutCellType value5 = (WorkoutCellType) h0_2.w(WorkoutCellPosition.Fifth, elements);
            WorkoutCellType value6 = (WorkoutCellType) h0_2.w(WorkoutCellPosition.Sixth, elements);
            // value7, value8 and value9 hold Eight, Ninth and Seventh. The assignments below keep
            // that pairing, so renumber them together.
            WorkoutCellType value7 = (WorkoutCellType) h0_2.w(WorkoutCellPosition.Eight, elements);
            WorkoutCellType value8 = (WorkoutCellType) h0_2.w(WorkoutCellPosition.Ninth, elements);
            WorkoutCellType value9 = (WorkoutCellType) h0_2.w(WorkoutCellPosition.Seventh, elements);
            WorkoutCellType value10 = (WorkoutCellType) h0_2.w(WorkoutCellPosition.BoxTop, elements);
            WorkoutCellType value11 = (WorkoutCellType) h0_2.w(WorkoutCellPosition.BoxLeft, elements);
            WorkoutCellType value12 = (WorkoutCellType) h0_2.w(WorkoutCellPosition.BoxRight, elements);
            this.secondCell = value2;
            this.thirdCell = value3;
            this.fourthCell = value4;
            this.fifthCell = value5;
            this.sixthCell = value6;
            this.eighthCell = value7;
            this.ninthCell = value8;
            this.seventhCell = value9;
            this.boxTopCell = value10;
            // The First position's type is not stored. It only feeds the rest-time live data,
            // through CellLabelTransform.
            this.restTimeCellLiveData = e1_2.B(getCellLiveData(value), new CellLabelTransform(value, this));
            this.secondCellLabel = getCellLiveData(value2);
            this.thirdCellLabel = getCellLiveData(value3);
            this.fourthCellLabel = getCellLiveData(value4);
            this.fifthCellLabel = getCellLiveData(value5);
            this.sixthCellLabel = getCellLiveData(value6);
            this.seventhCellLabel = getCellLiveData(value9);
            this.eighthCellLabel = getCellLiveData(value7);
            this.ninthCellLabel = getCellLiveData(value8);
            this.boxTopLabel = getCellLiveData(value10);
            // BoxLeft and BoxRight are kept only as labels, with no cell-type field.
            this.boxLeftLabel = getCellLiveData(value11);
            this.boxRightLabel = getCellLiveData(value12);
            result = t_2.a;
        } catch (Throwable th) {
            result = y_2.e(th);
        }
        Throwable error = yq.j_2.a(result);
        if (error != null) {
            cw.a_2.c(error);
        }
    }

    @Override
    public final void updateRestTimeCell(WorkoutType workoutType) {
        super.updateRestTimeCell(workoutType);
        // The box labels are set after super, so these values stay. boxTopCell is left unchanged
        // and can disagree with this label.
        this.boxTopLabel = getCellLiveData(WorkoutCellType.CurrentIntervalNumber);
        // Time-type workouts show the last distance. All others, including a null type, show the
        // last time.
        this.boxRightLabel = (workoutType == null || !workoutType.isTimeType()) ? getCellLiveData(WorkoutCellType.SplitOrIntervalLastTime) : getCellLiveData(WorkoutCellType.SplitOrIntervalLastDistance);
    }
}
