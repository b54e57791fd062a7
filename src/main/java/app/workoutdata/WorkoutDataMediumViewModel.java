package app.workoutdata;

import androidx.lifecycle.LiveData;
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

import yq.t_2;

import zq.h0_2;

import java.util.Map;

/**
 * Medium screen with four cells and a box of three. Label fields are replaced, not updated, so
 * observers must re-read them.
 */
public final class WorkoutDataMediumViewModel extends AldeRexBaseViewModel {

    public WorkoutCellType secondCell;

    public WorkoutCellType thirdCell;

    public WorkoutCellType fourthCell;

    public WorkoutCellType boxTopCell;

    public LiveData<WorkoutCell> secondCellLabel = new i0_2<>();

    public LiveData<WorkoutCell> thirdCellLabel = new i0_2<>();

    public LiveData<WorkoutCell> fourthCellLabel = new i0_2<>();

    public LiveData<WorkoutCell> boxLeftLabel = new i0_2<>();

    public LiveData<WorkoutCell> boxTopLabel = new i0_2<>();

    public LiveData<WorkoutCell> boxRightLabel = new i0_2<>();

    /**
     * Assigned after the super constructor returns, so it is null during that call.
     */
    public final WorkoutDataScreenType screenType = WorkoutDataScreenType.Medium;

    public WorkoutDataMediumViewModel(
            SolriToMonitor bluetoothManager,
            WorkoutConfigProvider workoutConfigurationRepository,
            BluetoothScanUseCase continueWorkoutUseCase,
            WorkoutScreenData rowingDataHandler) {
        super(bluetoothManager, workoutConfigurationRepository, continueWorkoutUseCase, rowingDataHandler);
        j_2.f(bluetoothManager, "bluetoothManager");
        j_2.f(workoutConfigurationRepository, "workoutConfigurationRepository");
        j_2.f(continueWorkoutUseCase, "continueWorkoutUseCase");
        j_2.f(rowingDataHandler, "rowingDataHandler");

        initConfig();
    }

    @Override
    public final WorkoutDataScreenType getDataScreenType() {
        return this.screenType;
    }

    @Override
    public final void onConfigurationChanged(WorkoutConfiguration configuration) {
        Object result;
        // A null configuration keeps the current cells and labels.
        if (configuration == null) {
            return;

        }
        try {
            // All lookups finish before any field is written, so a failed lookup changes nothing.
            Map<WorkoutCellPosition, WorkoutCellType> elements = configuration.getElements();
            WorkoutCellType value = (WorkoutCellType) h0_2.w(WorkoutCellPosition.First, elements);
            WorkoutCellType value2 = (WorkoutCellType) h0_2.w(WorkoutCellPosition.Second, elements);
            WorkoutCellType value3 = (WorkoutCellType) h0_2.w(WorkoutCellPosition.Third, elements);
            WorkoutCellType value4 = (WorkoutCellType) h0_2.w(WorkoutCellPosition.Fourth, elements);
            WorkoutCellType value5 = (WorkoutCellType) h0_2.w(WorkoutCellPosition.BoxTop, elements);
            WorkoutCellType value6 = (WorkoutCellType) h0_2.w(WorkoutCellPosition.BoxLeft, elements);
            WorkoutCellType value7 = (WorkoutCellType) h0_2.w(WorkoutCellPosition.BoxRight, elements);
            this.secondCell = value2;
            this.thirdCell = value3;
            this.fourthCell = value4;
            this.boxTopCell = value5;
            // Unlike the large screen, the First cell is used without CellLabelTransform.
            this.restTimeCellLiveData = getCellLiveData(value);
            this.secondCellLabel = getCellLiveData(value2);
            this.thirdCellLabel = getCellLiveData(value3);
            this.fourthCellLabel = getCellLiveData(value4);
            this.boxTopLabel = getCellLiveData(value5);
            this.boxLeftLabel = getCellLiveData(value6);
            this.boxRightLabel = getCellLiveData(value7);
            result = t_2.a;
        } catch (Throwable th) {
            // Any throwable is caught here, so this method never throws to its caller.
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
        // Set after super, so these values stay. Time types show the last distance, others
        // including null show the last time.
        this.boxTopLabel = getCellLiveData(WorkoutCellType.CurrentIntervalNumber);
        this.boxRightLabel = (workoutType == null || !workoutType.isTimeType()) ? getCellLiveData(WorkoutCellType.SplitOrIntervalLastTime) : getCellLiveData(WorkoutCellType.SplitOrIntervalLastDistance);
    }
}
