/*
 * Backs the medium workout data screen with seven cell positions. onConfigurationChanged reads
 * each position's cell type from the configuration, keeps four of them, and points each label at
 * the inherited getCellLiveData. The first position's LiveData becomes the rest-time LiveData
 * unchanged, with no label transform. updateRestTimeCell then overrides box top and right.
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

import kotlin.Unit;

import kotlin.collections.MapsKt;

import java.util.Map;

public final class WorkoutDataMediumViewModel extends AldeRexBaseViewModel {

    /**
     * Types last read from the configuration; the box left and right types are not kept, only
     * their labels.
     */
    public WorkoutCellType secondCell;

    public WorkoutCellType thirdCell;

    public WorkoutCellType fourthCell;

    public WorkoutCellType boxTopCell;

    /**
     * Placeholders until onConfigurationChanged replaces each instance; Java runs these
     * initializers after the super constructor returns and before initConfig.
     */
    public LiveData<WorkoutCell> secondCellLabel = new MutableLiveData<>();

    public LiveData<WorkoutCell> thirdCellLabel = new MutableLiveData<>();

    public LiveData<WorkoutCell> fourthCellLabel = new MutableLiveData<>();

    public LiveData<WorkoutCell> boxLeftLabel = new MutableLiveData<>();

    public LiveData<WorkoutCell> boxTopLabel = new MutableLiveData<>();

    public LiveData<WorkoutCell> boxRightLabel = new MutableLiveData<>();

    public final WorkoutDataScreenType screenType = WorkoutDataScreenType.Medium;

    public WorkoutDataMediumViewModel(
            SolriToMonitor bluetoothManager,
            WorkoutConfigProvider workoutConfigurationRepository,
            BluetoothScanUseCase continueWorkoutUseCase,
            WorkoutScreenData rowingDataHandler) {
        super(bluetoothManager, workoutConfigurationRepository, continueWorkoutUseCase, rowingDataHandler);
        Intrinsics.checkNotNullParameter(bluetoothManager, "bluetoothManager");
        Intrinsics.checkNotNullParameter(workoutConfigurationRepository, "workoutConfigurationRepository");
        Intrinsics.checkNotNullParameter(continueWorkoutUseCase, "continueWorkoutUseCase");
        Intrinsics.checkNotNullParameter(rowingDataHandler, "rowingDataHandler");

        // initConfig runs after every label placeholder is in place.
        initConfig();
    }

    @Override
    public final WorkoutDataScreenType getDataScreenType() {
        return this.screenType;
    }

    /**
     * A null configuration returns at once. A position missing from the map makes MapsKt.getValue
     * throw before any field is set, while a failure in a later getCellLiveData call can leave
     * earlier fields already replaced.
     */
    @Override
    public final void onConfigurationChanged(WorkoutConfiguration configuration) {
        Object result;
        if (configuration == null) {
            return;

        }
        try {
            Map<WorkoutCellPosition, WorkoutCellType> elements = configuration.getElements();
            WorkoutCellType value = (WorkoutCellType) MapsKt.getValue(elements, WorkoutCellPosition.First);
            WorkoutCellType value2 = (WorkoutCellType) MapsKt.getValue(elements, WorkoutCellPosition.Second);
            WorkoutCellType value3 = (WorkoutCellType) MapsKt.getValue(elements, WorkoutCellPosition.Third);
            WorkoutCellType value4 = (WorkoutCellType) MapsKt.getValue(elements, WorkoutCellPosition.Fourth);
            WorkoutCellType value5 = (WorkoutCellType) MapsKt.getValue(elements, WorkoutCellPosition.BoxTop);
            WorkoutCellType value6 = (WorkoutCellType) MapsKt.getValue(elements, WorkoutCellPosition.BoxLeft);
            WorkoutCellType value7 = (WorkoutCellType) MapsKt.getValue(elements, WorkoutCellPosition.BoxRight);
            this.secondCell = value2;
            this.thirdCell = value3;
            this.fourthCell = value4;
            this.boxTopCell = value5;
            // The first cell goes straight to setRestTimeCellLiveData; the large screen maps it
            // through CellLabelTransform instead.
            setRestTimeCellLiveData(getCellLiveData(value));
            this.secondCellLabel = getCellLiveData(value2);
            this.thirdCellLabel = getCellLiveData(value3);
            this.fourthCellLabel = getCellLiveData(value4);
            this.boxTopLabel = getCellLiveData(value5);
            this.boxLeftLabel = getCellLiveData(value6);
            this.boxRightLabel = getCellLiveData(value7);
            result = Unit.INSTANCE;
        } catch (Throwable th) {
            result = ResultKt.createFailure(th);
        }
        // The failure is wrapped in a Result, unwrapped again and logged at warn level; nothing is
        // rethrown, so the caller never sees a bad configuration.
        Throwable error = (result instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) result).exception : null);
        if (error != null) {
            timber.log.Timber.w(error);
        }
    }

    /**
     * Example: a time-type workout gets SplitOrIntervalLastDistance in box right, and any other
     * type, or null, gets SplitOrIntervalLastTime. Box top always becomes CurrentIntervalNumber,
     * after the base method runs.
     */
    @Override
    public final void updateRestTimeCell(WorkoutType workoutType) {
        super.updateRestTimeCell(workoutType);
        this.boxTopLabel = getCellLiveData(WorkoutCellType.CurrentIntervalNumber);
        this.boxRightLabel = (workoutType == null || !workoutType.isTimeType()) ? getCellLiveData(WorkoutCellType.SplitOrIntervalLastTime) : getCellLiveData(WorkoutCellType.SplitOrIntervalLastDistance);
    }
}
