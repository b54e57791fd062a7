/*
 * Backs the force-curve screen. The constructor picks metric or imperial defaults and unit
 * symbols, derives text LiveData from the two axis scales, and derives peak-location, average and
 * peak-force cells from the current curve. Its last step launches the force-curve use case with a
 * ForceCurveResourceHandler, which rescales the axes through the shared counters and shifts curves
 * from current to previous to older. onConfigurationChanged maps the four configured positions to
 * the rest-time cell and the second, third and fourth cell LiveData, and records whether the
 * device is not a bike.
 */
package app.workout.pacer;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.ixravik.core.models.units.UnitDistance;
import com.ixravik.core.models.units.UnitForce;
import com.ixravik.domain.models.DeviceType;
import com.ixravik.domain.models.common.UnitSystem;
import com.ixravik.domain.models.workout.WorkoutCellPosition;
import com.ixravik.domain.models.workout.WorkoutCellType;
import com.ixravik.domain.models.workout.WorkoutConfiguration;
import com.ixravik.domain.models.workout.WorkoutDataScreenType;
import com.ixravik.domain.models.workout.data.ForceCurveData;

import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import workout.support.CellTextFormatter;
import androidx.lifecycle.ViewModelKt;
import app.workout.state.WorkoutRowingDataHandler;
import app.data.SolriToMonitor;
import app.data.WorkoutPreferences;
import app.workout.config.WorkoutCell;
import app.domain.WorkoutConfigProvider;
import app.usecases.BluetoothScanUseCase;
import app.usecases.GetForceCurveDataUseCase;
import app.usecases.UseCase;

public final class ForceCurveViewModel extends AldeRexBaseViewModel {
    public final WorkoutDataScreenType screenType = WorkoutDataScreenType.ForceCurve;
    public final UnitSystem unitSystem;

    /**
     * onConfigurationChanged replaces this with a new object, so observers of the earlier object
     * receive no later values.
     */
    public LiveData<WorkoutCell> secondCellData = new MutableLiveData<>();

    public LiveData<WorkoutCell> thirdCellData = new MutableLiveData<>();

    public LiveData<WorkoutCell> fourthCellData = new MutableLiveData<>();
    /**
     * Null until onConfigurationChanged has succeeded at least once.
     */
    public WorkoutCellType secondCellType;
    public WorkoutCellType thirdCellType;
    public WorkoutCellType fourthCellType;

    /**
     * Distance axis length; starts at the unit system's normal range and is rewritten by
     * ForceCurveResourceHandler.
     */
    public final MutableLiveData<Float> distanceScale;

    /**
     * The same object as distanceScale, exposed as a raw type.
     */
    public final MutableLiveData distanceScaleLive;

    /**
     * Force axis length; starts at 100 imperial or 500 metric and is grown or shrunk by
     * ForceCurveResourceHandler.
     */
    public final MutableLiveData<Integer> forceScale;

    public final MutableLiveData forceScaleLive;
    public final int initialPage = 1;
    // Inferred from callers: the current-curve observer hands this to the graph's y scale; the force
    // axis is labelled in whole units (forceScaleLabel), so the divider is 1.
    public final int yScaleDivider = 1;

    public final MediatorLiveData forceScaleLabel;

    public final MutableLiveData forceUnitLabel;

    public final MediatorLiveData distanceScaleLabel;

    public final MutableLiveData distanceUnitLabel;

    /**
     * Holds the padded curve from the handler; currentForceCurve is the same object and feeds the
     * three stat cells.
     */
    public final MutableLiveData<List<ForceCurveData>> forceCurveData;

    public final MutableLiveData currentForceCurve;

    /**
     * Each new curve moves the current curve here, and this one on to olderForceCurve.
     */
    public final MutableLiveData<List<ForceCurveData>> previousForceCurve;

    public final MutableLiveData previousForceCurveLive;

    public final MutableLiveData<List<ForceCurveData>> olderForceCurve;

    public final MutableLiveData olderForceCurveLive;

    public final MediatorLiveData peakLocationLabel;

    public final MediatorLiveData averageForceLabel;

    public final MediatorLiveData peakForceLabel;

    /**
     * Starts true and is recomputed from the device type on each configuration.
     */
    public final MutableLiveData<Boolean> isNotBike;

    public final MutableLiveData isNotBikeLive;
    /**
     * Streak counters that ForceCurveResourceHandler reads and resets: force shrinks after three
     * weak strokes in a row, and distance switches range after three in a row.
     */
    public AtomicInteger forceDecreaseCount;
    public AtomicInteger distanceDecreaseCount;
    public AtomicInteger distanceIncreaseCount;

    public ForceCurveViewModel(GetForceCurveDataUseCase getForceCurveData, SolriToMonitor bluetoothManager, WorkoutConfigProvider workoutConfigurationRepository, BluetoothScanUseCase continueWorkoutUseCase, CellTextFormatter cellsLabelHelper, WorkoutPreferences settingsWorkoutPreferences, WorkoutRowingDataHandler rowingDataHandler) {
        super(bluetoothManager, workoutConfigurationRepository, continueWorkoutUseCase, rowingDataHandler);
        this.unitSystem = settingsWorkoutPreferences.getUnitSystem();
        // Metric starts at 120 and 500, imperial at 50 and 100; the handler falls back to these
        // same numbers when a scale has no value.
        this.distanceScale = new MutableLiveData<>(Float.valueOf(unitSystem.isImperial() ? 50.0f : 120.0f));
        this.distanceScaleLive = distanceScale;
        this.forceScale = new MutableLiveData<>(Integer.valueOf(unitSystem.isImperial() ? 100 : 500));
        this.forceScaleLive = forceScale;
        this.forceScaleLabel = (MediatorLiveData) Transformations.map(forceScaleLive, new ForceScaleLabelMapper<>()::apply);
        this.forceUnitLabel = new MutableLiveData<>();
        this.distanceScaleLabel = (MediatorLiveData) Transformations.map(distanceScaleLive, new DistanceScaleLabelMapper<>()::apply);
        this.distanceUnitLabel = new MutableLiveData<>();
        this.forceCurveData = new MutableLiveData<>(null);
        this.currentForceCurve = forceCurveData;
        this.previousForceCurve = new MutableLiveData<>(null);
        this.previousForceCurveLive = this.previousForceCurve;
        this.olderForceCurve = new MutableLiveData<>(null);
        this.olderForceCurveLive = this.olderForceCurve;
        // All three stat cells map currentForceCurve, so each curve update recomputes all of them.
        this.peakLocationLabel = (MediatorLiveData) Transformations.map(currentForceCurve, new PeakLocationMapper<>(cellsLabelHelper)::apply);
        this.averageForceLabel = (MediatorLiveData) Transformations.map(currentForceCurve, new AverageForceMapper<>(cellsLabelHelper)::apply);
        this.peakForceLabel = (MediatorLiveData) Transformations.map(currentForceCurve, new PeakForceMapper<>(cellsLabelHelper)::apply);
        this.isNotBike = new MutableLiveData<>(Boolean.TRUE);
        this.isNotBikeLive = isNotBike;
        this.forceDecreaseCount = new AtomicInteger(0);
        this.distanceDecreaseCount = new AtomicInteger(0);
        this.distanceIncreaseCount = new AtomicInteger(0);
        // The unit symbols are fixed here from the unit system read once at construction: lbf and
        // inch for imperial, newton and centimetre otherwise.
        forceUnitLabel.setValue((unitSystem.isImperial() ? UnitForce.Lbf : UnitForce.Newton).getSymbol());
        distanceUnitLabel.setValue((unitSystem.isImperial() ? UnitDistance.Inch : UnitDistance.Centimeter).getSymbol());
        initConfig();
        // Launched last, after every field the handler reads has been assigned.
        UseCase.DefaultImpls.launch(getForceCurveData, ViewModelKt.getViewModelScope(this), null, new ForceCurveResourceHandler(this), 2);
    }

    @Override
    public final WorkoutDataScreenType getDataScreenType() {
        return screenType;
    }

    @Override
    public final void onConfigurationChanged(WorkoutConfiguration workoutConfiguration) {
        // A null configuration is ignored, and the current cells stay in place.
        if (workoutConfiguration == null) {
            return;
        }
        Object result;
        try {
            Map<WorkoutCellPosition, WorkoutCellType> elements = workoutConfiguration.getElements();
            // MapsKt.getValue throws for a missing key, so a configuration without any of the four
            // positions fails here, before any field has changed.
            WorkoutCellType workoutCellType = (WorkoutCellType) kotlin.collections.MapsKt.getValue(elements, WorkoutCellPosition.First);
            WorkoutCellType workoutCellType2 = (WorkoutCellType) kotlin.collections.MapsKt.getValue(elements, WorkoutCellPosition.Second);
            WorkoutCellType workoutCellType3 = (WorkoutCellType) kotlin.collections.MapsKt.getValue(elements, WorkoutCellPosition.Third);
            WorkoutCellType workoutCellType4 = (WorkoutCellType) kotlin.collections.MapsKt.getValue(elements, WorkoutCellPosition.Fourth);
            this.secondCellType = workoutCellType2;
            this.thirdCellType = workoutCellType3;
            this.fourthCellType = workoutCellType4;
            // The first position goes to the base class's rest-time cell rather than to a field of
            // this class.
            LiveData<WorkoutCell> cellLiveData = getCellLiveData(workoutCellType);
            setRestTimeCellLiveData(cellLiveData);
            this.secondCellData = getCellLiveData(workoutCellType2);
            this.thirdCellData = getCellLiveData(workoutCellType3);
            this.fourthCellData = getCellLiveData(workoutCellType4);
            this.isNotBike.setValue(Boolean.valueOf(getDeviceType() != DeviceType.Bike));
            result = kotlin.Unit.INSTANCE;
        } catch (Throwable th2) {
            result = kotlin.ResultKt.createFailure(th2);
        }
        // Any failure is logged as a warning and not rethrown; fields assigned before the failure
        // keep their new values.
        Throwable error = result instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) result).exception : null;
        if (error != null) {
            timber.log.Timber.w(error);
        }
    }
}
