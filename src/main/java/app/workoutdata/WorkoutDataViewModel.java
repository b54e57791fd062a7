/*
 * Supplies the small workout-data screen with LiveData for its cells, building on
 * AldeRexBaseViewModel. The constructor derives filteredPmData, which is true whenever the current
 * rowing data is outside a rest interval, and then runs initConfig. onConfigurationChanged reads
 * five cell positions from a WorkoutConfiguration and replaces the cell LiveData fields with
 * sources from getCellLiveData. The First position goes to the base class through
 * setRestTimeCellLiveData. updateRestTimeCell later overrides the box top and box right cells.
 * Fields are replaced rather than updated, so views must read them again after a change to pick up
 * the new sources.
 */
package app.workoutdata;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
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

import logging.Logger;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import kotlin.ResultKt;

import kotlin.collections.MapsKt;

import kotlin.Unit;

public final class WorkoutDataViewModel extends AldeRexBaseViewModel {
    public WorkoutCellType boxTopCellType;
    /**
     * Empty placeholders until a configuration or rest-time update replaces them, so these fields
     * are not null before then.
     */
    public LiveData<WorkoutCell> boxTopCellData = new MutableLiveData<>();
    public LiveData<WorkoutCell> boxRightCellData = new MutableLiveData<>();
    public LiveData<WorkoutCell> boxLeftCellData = new MutableLiveData<>();
    /**
     * Only the second and box top cell types are kept as fields; the box left and right types are
     * used once and then dropped.
     */
    public WorkoutCellType secondCellType;
    public LiveData<WorkoutCell> secondCellData = new MutableLiveData<>();
    public final LiveData filteredPmData;
    public final WorkoutDataScreenType screenType = WorkoutDataScreenType.Small;

    public WorkoutDataViewModel(SolriToMonitor bluetoothManager, WorkoutConfigProvider workoutConfigurationRepository, BluetoothScanUseCase continueWorkoutUseCase, WorkoutScreenData rowingDataHandler) {
        super(bluetoothManager, workoutConfigurationRepository, continueWorkoutUseCase, rowingDataHandler);
        Intrinsics.checkNotNullParameter(bluetoothManager, "bluetoothManager");
        Intrinsics.checkNotNullParameter(workoutConfigurationRepository, "workoutConfigurationRepository");
        Intrinsics.checkNotNullParameter(continueWorkoutUseCase, "continueWorkoutUseCase");
        Intrinsics.checkNotNullParameter(rowingDataHandler, "rowingDataHandler");
        // Transformations.map computes the flag lazily, only while filteredPmData has an active
        // observer.
        LiveData rowingLiveData = getRowingLiveData();
        ActiveIntervalFilter activeIntervalFilter = new ActiveIntervalFilter<>();
        this.filteredPmData = androidx.lifecycle.Transformations.map(rowingLiveData, (Object rowing) -> activeIntervalFilter.apply(rowing));
        initConfig();
    }

    @Override
    public final WorkoutDataScreenType getDataScreenType() {
        return this.screenType;
    }

    @Override
    public final void onConfigurationChanged(WorkoutConfiguration workoutConfiguration) {
        // A null configuration leaves every cell as it was.
        if (workoutConfiguration == null) {
            return;
        }
        Object result;
        try {
            Map<WorkoutCellPosition, WorkoutCellType> elements = workoutConfiguration.getElements();
            // MapsKt.getValue throws when a position is missing, and all five lookups run before
            // any field is written, so a configuration lacking a position changes nothing.
            WorkoutCellType firstType = (WorkoutCellType) MapsKt.getValue(elements, WorkoutCellPosition.First);
            WorkoutCellType secondType = (WorkoutCellType) MapsKt.getValue(elements, WorkoutCellPosition.Second);
            WorkoutCellType boxTopType = (WorkoutCellType) MapsKt.getValue(elements, WorkoutCellPosition.BoxTop);
            WorkoutCellType boxLeftType = (WorkoutCellType) MapsKt.getValue(elements, WorkoutCellPosition.BoxLeft);
            WorkoutCellType boxRightType = (WorkoutCellType) MapsKt.getValue(elements, WorkoutCellPosition.BoxRight);
            this.secondCellType = secondType;
            this.boxTopCellType = boxTopType;
            LiveData<WorkoutCell> firstCellData = getCellLiveData(firstType);
            // A null LiveData from getCellLiveData throws here, after the two type fields above
            // have already been stored.
            Intrinsics.checkNotNullParameter(firstCellData, "<set-?>");
            setRestTimeCellLiveData(firstCellData);
            this.secondCellData = getCellLiveData(secondType);
            LiveData<WorkoutCell> boxTopData = getCellLiveData(boxTopType);
            Intrinsics.checkNotNullParameter(boxTopData, "<set-?>");
            this.boxTopCellData = boxTopData;
            this.boxLeftCellData = getCellLiveData(boxLeftType);
            LiveData<WorkoutCell> boxRightData = getCellLiveData(boxRightType);
            Intrinsics.checkNotNullParameter(boxRightData, "<set-?>");
            this.boxRightCellData = boxRightData;
            result = Unit.INSTANCE;
        } catch (Throwable e) {
            // Any failure is wrapped as a Kotlin Result failure and then only logged below; this
            // method never throws to its caller.
            result = ResultKt.createFailure(e);
        }
        Throwable throwable = (result instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) result).exception : null);
        if (throwable != null) {
            Logger.logError(throwable);
        }
    }

    @Override
    public final void updateRestTimeCell(WorkoutType workoutType) {
        super.updateRestTimeCell(workoutType);
        this.boxTopCellData = getCellLiveData(WorkoutCellType.CurrentIntervalNumber);
        this.boxRightCellData = workoutType != null && workoutType.isTimeType() ? getCellLiveData(WorkoutCellType.SplitOrIntervalLastDistance) : getCellLiveData(WorkoutCellType.SplitOrIntervalLastTime);
    }
}
