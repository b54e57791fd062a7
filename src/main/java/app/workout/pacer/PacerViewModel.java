/*
 * Backs the pacer workout screen by turning rowing updates into PacerData, which holds the rower's
 * distance relative to a pacer moving at the target pace, the target text and the projected-finish
 * distance. The result is published through the pacerData MediatorLiveData. The constructor wires
 * four sources: the mapped rowing LiveData, the pace on/off toggle, a forever observer on rowing
 * data and a user-profile flow collected in viewModelScope. Configuration changes choose which
 * cell types fill the rest-time cell and the second to fourth cells. onScreenCleared must be
 * called to detach the forever observer.
 */
package app.workout.pacer;

import android.animation.ValueAnimator;
import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.ixravik.domain.models.DeviceType;
import com.ixravik.domain.models.Value;
import com.ixravik.domain.models.measurementunits.RoundingStrategy;
import com.ixravik.domain.models.pacer.PacerData;
import com.ixravik.domain.models.pacer.PacerDistance;
import com.ixravik.domain.models.pacer.PacerTarget;
import com.ixravik.domain.models.pacer.PacerTargetSimpleFactory;
import com.ixravik.domain.models.user.UserProfile;
import com.ixravik.domain.models.workout.PmRowing;
import com.ixravik.domain.models.workout.PmRowingStatus;
import com.ixravik.domain.models.workout.WorkoutCellPosition;
import com.ixravik.domain.models.workout.WorkoutCellType;
import com.ixravik.domain.models.workout.WorkoutConfiguration;
import com.ixravik.domain.models.workout.WorkoutDataScreenType;
import com.ixravik.domain.models.workout.WorkoutTime;
import com.ixravik.domain.models.workout.enums.IntervalType;
import com.ixravik.domain.models.workout.enums.WorkoutType;
import com.ixravik.domain.models.workout.options.WorkoutOption;
import com.ixravik.domain.models.workout.options.WorkoutOptions;
import com.ixravik.domain.models.wrappers.Resource;

import app.ui3.ContextHolder;
import app.data.SolriToMonitor;
import app.domain.WorkoutConfigProvider;
import app.throttle.WorkoutUtilsKt;
import app.usecases.BluetoothScanUseCase;
import app.usecases.GetUserUseCase;
import app.workout.config.WorkoutCell;
import app.workout.state.WorkoutScreenData;
import animation.AnimationController;
import pacer.graph.BuoyState;
import workout.convert2.PaceCalculator;
import workout.support.WorkoutFormatter;
import workout.table.PaceSwitcher;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.MapsKt;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.Flow;
import kotlin.ResultKt;
import kotlin.Unit;
import logging.Logger;
import app.core3.MiscUtils;
import kotlin.math.MathKt;
import androidx.lifecycle.ViewModelKt;

import java.util.Arrays;
import java.util.Map;

public final class PacerViewModel extends AldeRexBaseViewModel {
    public final AnimationController pacerBuoyLineDataHelper;
    public final PacerTargetSimpleFactory pacerTargetSimpleFactory;
    public final PaceSwitcher paceSwitcherController;
    public final PacerLabelMapper pacerDataMapper;
    /**
     * Taken from the buoy-line helper once, in the constructor, and handed out unchanged by
     * getPacerAnimators.
     */
    public final Map<ValueAnimator, BuoyState> pacerAnimators;
    /**
     * Has two sources: rowing updates mapped through buildPacerData, and the pace toggle. As a
     * MediatorLiveData it listens to them only while it has an active observer.
     */
    public final MediatorLiveData<PacerData> pacerData;
    /**
     * These start as empty MutableLiveData and are replaced by onConfigurationChanged. Anything
     * still observing an earlier instance keeps that instance and sees no later cell.
     */
    public LiveData<WorkoutCell> secondCellValue;
    public LiveData<WorkoutCell> thirdCellValue;
    public LiveData<WorkoutCell> fourthCellValue;
    public WorkoutCellType secondCellType;
    public WorkoutCellType thirdCellType;
    public WorkoutCellType fourthCellType;
    /**
     * userProfileData and getUserProfileLiveData refer to one and the same LiveData object; one
     * reference is typed and the other raw.
     */
    public final MutableLiveData<UserProfile> userProfileData;
    public final MutableLiveData getUserProfileLiveData;
    public final WorkoutDataScreenType screenType;
    public final PacerRowingObserver rowingDataObserver;
    // Inferred from callers: the pacer screen's observers read the shared rowing data off the view model.
    public final WorkoutScreenData rowingDataHandler;


    public PacerViewModel(AnimationController pacerBuoyLineDataHelper, GetUserUseCase getUser, PacerTargetSimpleFactory pacerTargetSimpleFactory, SolriToMonitor bluetoothManager, WorkoutConfigProvider workoutConfigRepository, BluetoothScanUseCase continueWorkoutUseCase, WorkoutScreenData rowingDataHandler, PaceSwitcher paceSwitcherController, PacerLabelMapper pacerDataMapper) {
        super(bluetoothManager, workoutConfigRepository, continueWorkoutUseCase, rowingDataHandler);
        Intrinsics.checkNotNullParameter(pacerBuoyLineDataHelper, "pacerBuoyLineDataHelper");
        Intrinsics.checkNotNullParameter(getUser, "getUser");
        Intrinsics.checkNotNullParameter(pacerTargetSimpleFactory, "pacerTargetSimpleFactory");
        Intrinsics.checkNotNullParameter(bluetoothManager, "bluetoothManager");
        Intrinsics.checkNotNullParameter(workoutConfigRepository, "workoutConfigurationRepository");
        Intrinsics.checkNotNullParameter(continueWorkoutUseCase, "continueWorkoutUseCase");
        Intrinsics.checkNotNullParameter(rowingDataHandler, "rowingDataHandler");
        Intrinsics.checkNotNullParameter(paceSwitcherController, "paceSwitcherController");
        Intrinsics.checkNotNullParameter(pacerDataMapper, "pacerDataMapper");

        this.pacerBuoyLineDataHelper = pacerBuoyLineDataHelper;
        this.pacerTargetSimpleFactory = pacerTargetSimpleFactory;
        this.paceSwitcherController = paceSwitcherController;
        this.pacerDataMapper = pacerDataMapper;
        this.rowingDataHandler = rowingDataHandler;
        this.pacerAnimators = pacerBuoyLineDataHelper.getValues();

        // The mapped rowing value is ignored. buildPacerData reads the current rowing value and
        // options itself, so this map only serves as a trigger.
        LiveData pacerData2 = Transformations.map(getRowingLiveData(), new kotlin.jvm.functions.Function1() {

            @Override // functional.Function
            public final Object invoke(Object input) {
                input = (PmRowing) input;
                return buildPacerData();
            }
        });
        MediatorLiveData<PacerData> pacerData = new MediatorLiveData<>();
        pacerData.addSource(pacerData2, new PacerDataForwarder(pacerData));
        this.pacerData = pacerData;
        this.secondCellValue = new MutableLiveData<>();
        this.thirdCellValue = new MutableLiveData<>();
        this.fourthCellValue = new MutableLiveData<>();
        Object userProfileLiveData = new MutableLiveData();
        this.userProfileData = (MutableLiveData<UserProfile>) userProfileLiveData;
        this.getUserProfileLiveData = (MutableLiveData) userProfileLiveData;
        this.screenType = WorkoutDataScreenType.Pacer;
        this.rowingDataObserver = new PacerRowingObserver(this);
        initConfig();
        // Registered with observeForever, so it stays attached regardless of any lifecycle until
        // onScreenCleared removes it.
        getRowingLiveData().observeForever(this.rowingDataObserver);
        Flow<Resource<UserProfile>> userFlow = getUser.execute(Boolean.TRUE);
        PacerUserProfileCollector pacerCollector = new PacerUserProfileCollector(this, null);
        // onEach runs the collector for each emission, and launchIn starts collection in
        // viewModelScope, so collection stops when that scope is cancelled.
        FlowKt.launchIn(FlowKt.onEach(userFlow, pacerCollector), ViewModelKt.getViewModelScope(this));
        // This second source lets pacerData also react to the pace on/off LiveData, which is
        // handled by PacerPaceToggleObserver.
        this.pacerData.addSource(paceSwitcherController.getPaceOn(), new PacerPaceToggleObserver(this));
    }

    // Inferred from callers: the buoy line observer hands the helper's animators to the pacer background.
    public final Map<ValueAnimator, BuoyState> getPacerAnimators() {
        return this.pacerAnimators;
    }

    public final void onScreenCleared() {
        this.pacerBuoyLineDataHelper.resume();
        // Pairs with the observeForever call in the constructor; without it the rowing LiveData
        // keeps this observer registered.
        getRowingLiveData().removeObserver(this.rowingDataObserver);
    }

    @Override
    public final WorkoutDataScreenType getDataScreenType() {
        return this.screenType;
    }

    @Override
    public final void onConfigurationChanged(WorkoutConfiguration configuration) {
        Object result;
        // A null configuration is ignored, and the current cells are kept.
        if (configuration == null) {
            return;
        }
        try {
            // MapsKt.getValue throws NoSuchElementException for a missing position. All four
            // lookups run before any field is written, so a missing key leaves every cell as it
            // was and the catch below only logs the error.
            Map<WorkoutCellPosition, WorkoutCellType> values = configuration.getElements();
            WorkoutCellType first = (WorkoutCellType) MapsKt.getValue(values, WorkoutCellPosition.First);
            WorkoutCellType second = (WorkoutCellType) MapsKt.getValue(values, WorkoutCellPosition.Second);
            WorkoutCellType third = (WorkoutCellType) MapsKt.getValue(values, WorkoutCellPosition.Third);
            WorkoutCellType fourth = (WorkoutCellType) MapsKt.getValue(values, WorkoutCellPosition.Fourth);
            this.secondCellType = second;
            this.thirdCellType = third;
            this.fourthCellType = fourth;
            // The First position feeds the rest-time cell rather than a field. It passes through
            // WorkoutCellTypeMapper, so Time and TimeCountDown cells are copied with their
            // adjustment.
            setRestTimeCellLiveData((LiveData) Transformations.map(getCellLiveData(first), new WorkoutCellTypeMapper<>(first)::apply));
            this.secondCellValue = getCellLiveData(second);
            this.thirdCellValue = getCellLiveData(third);
            this.fourthCellValue = getCellLiveData(fourth);
            result = Unit.INSTANCE;
        } catch (Throwable throwable) {
            result = MiscUtils.toFailure(throwable);
        }
        // Unit marks success; only a failure carries an exception, and only that exception is
        // logged.
        Throwable exceptionOrNull = result instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) result).exception : null;
        if (exceptionOrNull != null) {
            Logger.logError(exceptionOrNull);
        }
    }

    @Override
    public final void updateRestTimeCell(WorkoutType workoutType) {
        super.updateRestTimeCell(workoutType);
    }

    /**
     * Reads the current rowing value, options, pace mode and interval type at call time instead of
     * taking them as arguments. The result therefore reflects the latest state whenever either
     * pacerData source fires.
     */
    public final PacerData buildPacerData() {
        Value<DeviceType> value;
        Value<Float> projectedDistanceFinishData;
        DeviceType deviceType = getDeviceType();
        if (deviceType != null) {
            value = new Value.Data<>(deviceType);
        } else {
            value = new Value.NoData<>();
        }

        PacerLabelMapper pacerLabelMapper = this.pacerDataMapper;
        PmRowing pmRowing = getRowingLiveData().getValue();
        WorkoutOptions workoutOptions = getCurrentOptions();
        WorkoutOption.Pacer pacer = null;
        if (workoutOptions != null) {
            pacer = workoutOptions.getPacer();
        }

        boolean paceMode = paceSwitcherController.isPaceOn();
        WorkoutOptions workoutOptions2 = getCurrentOptions();

        // The options are fetched a second time here. The pacer option read above is used only for
        // the distance calculation.
        PacerTarget pacerTarget = pacerTargetSimpleFactory.fromWorkoutOption(paceMode, workoutOptions2 == null ? null : workoutOptions2.getPacer());
        pacerLabelMapper.getClass();


        RowingDataHolder2 holder = pacerLabelMapper.pacerDistanceMapper;
        IntervalType intervalType = holder.rowingDataHandler.getIntervalType();

        PacerDistance pacerDistance;
        // During a rest interval the distance is Rest, whatever rowing data is present.
        if (intervalType != null && intervalType.isRest()) {
            pacerDistance = PacerDistance.Rest.INSTANCE;
        } else {
            Double currentElapsedTime;
            PmRowingStatus status = pmRowing == null ? null : pmRowing.getRowingStatus();
            Integer currentDistance = status == null ? null : status.getCurrentDistance();

            Integer distance = null;
            // A current distance of 0 is treated like a missing one, which gives NoData below
            // until the rower has covered some distance.
            if (currentDistance == null || currentDistance != null && currentDistance == 0) {
                currentDistance = null;
            }
            currentElapsedTime = status == null ? null : status.getElapsedTime();

            if (pmRowing != null && currentDistance != null && currentElapsedTime != null) {
                WorkoutTime pacerWorkoutTime = pacer == null ? null : PaceCalculator.pacerToTime(pacer);
                Double pacerTime = pacerWorkoutTime == null ? null : WorkoutUtilsKt.toTotalSeconds(pacerWorkoutTime);
                // With no pacer time, or a pacer time of zero, the difference is the rower's whole
                // distance, which also avoids dividing by zero.
                if (pacerTime == null || Intrinsics.areEqual(pacerTime, 0.0)) {
                    distance = currentDistance;
                } else {
                    DeviceType deviceType2 = holder.rowingDataHandler.getDeviceTypeLive().getValue();

                    // Distance the pacer covers in the elapsed time (pace is per 1000 m on a bike, per 500 m otherwise)
                    int distanceAhead = MathKt.roundToInt(currentElapsedTime / pacerTime *
                    (deviceType2 == DeviceType.Bike ? 1000 : 500));
                    // Worked example: a pacer time of 120 s and an elapsed time of 60 s on a
                    // non-bike device give round(60 / 120 * 500) = 250 m for the pacer. At 260 m
                    // covered the result is +10, and at 240 m it is -10. On a bike the same times
                    // give 500 m.
                    distance =  currentDistance.intValue() - distanceAhead;
                }

                pacerDistance = new PacerDistance.Distance(distance);
            } else {
                pacerDistance = PacerDistance.NoData.INSTANCE;
            }
        }

        String pacerDistanceText;

        // Without a target the difference text is "0". With a target, a Distance shows its sign,
        // so 10 becomes "+10", 0 becomes "+0" and -5 stays "-5". Rest and NoData show "-".
        if (pacerTarget instanceof PacerTarget.NoData) {
            pacerDistanceText = "0";
        } else {
            PacerDistance pacerDistance2 = pacerDistance;
            StringLabelProvider stringProvider = pacerLabelMapper.paceboatLabelMapper;
            stringProvider.getClass();

            if (pacerDistance2 instanceof PacerDistance.Distance) {
                PacerDistance.Distance distance = (PacerDistance.Distance) pacerDistance2;
                pacerDistanceText = distance.getDistance() >= 0 ? Intrinsics.stringPlus("+", distance.getDistance()) : String.valueOf(distance.getDistance());
            } else {
                pacerDistanceText = "-";
            }
        }

        StringLabelProvider stringProvider2 = pacerLabelMapper.paceboatLabelMapper;
        stringProvider2.getClass();
        String pacerTargetText;

        if (pacerTarget instanceof PacerTarget.Pace) {
            RoundingStrategy mode = WorkoutFormatter.roundDown;
            // A pace target is formatted as hours, minutes, seconds and tenths. Any target that is
            // neither Pace nor Power is shown as the formatted zero.
            pacerTargetText = WorkoutFormatter.formatHoursMinutesSecondsTenths(((PacerTarget.Pace) pacerTarget).getPaceValue());
        } else if (pacerTarget instanceof PacerTarget.Power) {
            int wattsValue = ((PacerTarget.Power) pacerTarget).getWattsValue();
            ContextHolder contextHolder = stringProvider2.context;
            int id = com.ixravik.ergdata.R.string.units_watts_short;
            Object[] args = new Object[0];
            contextHolder.getClass();
            Context context = contextHolder.context;
            // The watts value and the localised short unit string are joined with a single space.
            String watts = context.getString(id, Arrays.copyOf(args, 0));
            Intrinsics.checkNotNullExpressionValue(watts, "context.getString(id, *args)");
            pacerTargetText = wattsValue + " " + watts;
        } else {
            pacerTargetText = WorkoutFormatter.formatHoursMinutesSecondsTenths(0.0);
        }

        RowingDataHolder2 dataHolder = pacerLabelMapper.pacerDistanceMapper;
        dataHolder.getClass();
        if (pmRowing != null) {
            // Missing rowing data, or a null returned by the projection, becomes NoData, so
            // PacerData never receives a null here.
            projectedDistanceFinishData = pmRowing.getDistanceToProjectedFinish(value);
        } else {
            projectedDistanceFinishData = null;
        }
        if (projectedDistanceFinishData == null) {
            projectedDistanceFinishData = new Value.NoData<>();
        }

        return new PacerData(pacerDistance, pacerTarget, pacerDistanceText, pacerTargetText, projectedDistanceFinishData);

    }
}
