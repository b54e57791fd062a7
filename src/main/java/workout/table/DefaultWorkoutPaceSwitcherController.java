/*
 * Holds the pace-or-watts flag used by the table, graph and pacer controllers, and publishes a
 * header label for it. The flag starts true. Each change of the flag or of the device type is
 * forwarded to a PaceLabelObserver built with this controller, while label has an active observer.
 * updateLabel writes the label text. togglePace flips the flag, and trackPaceEvent logs an
 * analytics event naming the current unit.
 */
package workout.table;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.functions.Function1;

import com.ixravik.domain.models.DeviceType;
import com.ixravik.domain.models.analytics.AnalyticsEvent;
import com.ixravik.domain.models.workout.WorkoutCellType;


import app.workout.state.WorkoutScreenData;

import kotlin.jvm.internal.Intrinsics;

import workout.support.AnalyticsListener;
import workout.support.CellTextFormatter;


import app.units.MetricUnit;

public final class DefaultWorkoutPaceSwitcherController implements PaceSwitcher {

    public final CellTextFormatter cellsLabelHelper;

    public final WorkoutScreenData rowingDataHandler;

    public final AnalyticsListener analyticsHelper;

    /**
     * Starts TRUE, so pace is shown until a caller changes it.
     */
    public final MutableLiveData<Boolean> paceOn;

    public final MediatorLiveData<String> mutableLabel;

    /**
     * The same mediator as mutableLabel.
     */
    public final MediatorLiveData label;

    public DefaultWorkoutPaceSwitcherController(CellTextFormatter cellsLabelHelper, WorkoutScreenData rowingDataHandler, AnalyticsListener analyticsHelper) {
        Intrinsics.checkNotNullParameter(cellsLabelHelper, "cellsLabelHelper");
        Intrinsics.checkNotNullParameter(rowingDataHandler, "rowingDataHandler");
        Intrinsics.checkNotNullParameter(analyticsHelper, "analyticsHelper");
        this.cellsLabelHelper = cellsLabelHelper;
        this.rowingDataHandler = rowingDataHandler;
        this.analyticsHelper = analyticsHelper;
        this.mutableLabel = new MediatorLiveData<>();
        this.label = this.mutableLabel;
        this.paceOn = new MutableLiveData<>(Boolean.TRUE);
        this.label.addSource(this.paceOn, new PaceLabelObserver(this));
        this.label.addSource(rowingDataHandler.getDeviceTypeLive(), new PaceLabelObserver(this));
    }

    @Override
    public final boolean isPaceOn() {
        Boolean value = this.paceOn.getValue();
        // A missing value counts as pace on.
        return value == null ? true : value.booleanValue();
    }

    @Override
    public final void togglePace() {
        MutableLiveData<Boolean> paceOnLive = this.paceOn;
        Intrinsics.checkNotNullParameter(paceOnLive, "<this>");
        Boolean data = paceOnLive.getValue();
        // Only true and false alternate. A null flag stays null, and isPaceOn() still reports
        // true.
        paceOnLive.setValue(data == null ? null : Boolean.valueOf(!data.booleanValue()));
    }

    @Override
    public final MutableLiveData getPaceOn() {
        return this.paceOn;
    }

    @Override
    public final MediatorLiveData getLabel() {
        return this.label;
    }

    public final void trackPaceEvent(Function1 getEvent) {
        isPaceOn();
        // The factory receives the enum name of the current unit, "PACE" when pace is on and
        // "WATTS" otherwise. Its result must be an AnalyticsEvent.Workout.
        AnalyticsEvent.Workout workout = (AnalyticsEvent.Workout) getEvent.invoke((isPaceOn() ? MetricUnit.PACE : MetricUnit.WATTS).name());
        this.analyticsHelper.logEvent(workout);
    }

    public final void updateLabel() {
        CellTextFormatter cellTextFormatter = this.cellsLabelHelper;
        // Watts only when paceOn is exactly FALSE. For TRUE or null, a Bike device gets the bike
        // pace cell, and any other or unknown device gets the rowing pace cell.
        WorkoutCellType type = Intrinsics.areEqual(this.paceOn.getValue(), Boolean.FALSE) ? WorkoutCellType.Watts
                : this.rowingDataHandler.getDeviceTypeLive().getValue() == DeviceType.Bike ? WorkoutCellType.PaceBike : WorkoutCellType.PaceRow;
        this.mutableLabel.setValue(cellTextFormatter.formatCell(type, null));
    }
}
