package workout.table;

import androidx.lifecycle.h0_2;
import androidx.lifecycle.i0_2;

import callbacks.UnaryCallback;

import com.ixravik.domain.models.DeviceType;
import com.ixravik.domain.models.analytics.AnalyticsEvent;
import com.ixravik.domain.models.workout.WorkoutCellType;

import app.clicklisteners2.DispatchingObserver;

import app.workout.state.WorkoutScreenData;

import runtime.NullChecks;

import workout.support.AnalyticsListener;
import workout.support.CellTextFormatter;

import app.mirarel.SwitchingObserver;

/**
 * Shared pace-or-watts state. The graph, pacer and table controllers each wrap one instance and
 * persist its value.
 */
public final class DefaultWorkoutPaceSwitcherController implements PaceSwitcher {

    public final CellTextFormatter cellsLabelHelper;

    public final WorkoutScreenData rowingDataHandler;

    public final AnalyticsListener analyticsHelper;

    public final i0_2<Boolean> paceOn;

    public final h0_2<String> mutableLabel;

    public final h0_2 label;

    public DefaultWorkoutPaceSwitcherController(CellTextFormatter cellsLabelHelper, WorkoutScreenData rowingDataHandler, AnalyticsListener analyticsHelper) {
        NullChecks.parameterNotNull(cellsLabelHelper, "cellsLabelHelper");
        NullChecks.parameterNotNull(rowingDataHandler, "rowingDataHandler");
        NullChecks.parameterNotNull(analyticsHelper, "analyticsHelper");
        this.cellsLabelHelper = cellsLabelHelper;
        this.rowingDataHandler = rowingDataHandler;
        this.analyticsHelper = analyticsHelper;
        this.mutableLabel = new h0_2<>();
        this.label = this.mutableLabel;
        // Pace starts on. label is then fed from paceOn and from the device type source through
        // the two sources added below.
        this.paceOn = new i0_2<>(Boolean.TRUE);
        this.label.l(this.paceOn, new SwitchingObserver(8, this));
        this.label.l(rowingDataHandler.getDeviceTypeLive(), new DispatchingObserver(4, this));
    }

    @Override
    public final boolean isPaceOn() {
        // An unset value counts as pace on, matching the initial TRUE.
        Boolean value = this.paceOn.d();
        return value == null ? true : value.booleanValue();
    }

    @Override
    public final void togglePace() {
        i0_2<Boolean> paceOnLive = this.paceOn;
        NullChecks.parameterNotNull(paceOnLive, "<this>");
        // A null value stays null instead of flipping, and isPaceOn reads it as on.
        Boolean data = paceOnLive.d();
        paceOnLive.j(data == null ? null : Boolean.valueOf(!data.booleanValue()));
    }

    @Override
    public final i0_2 getPaceOn() {
        return this.paceOn;
    }

    @Override
    public final h0_2 getLabel() {
        return this.label;
    }

    public final void trackPaceEvent(UnaryCallback getEvent) {
        isPaceOn();
        // The event argument is built from 1 when pace is on and 2 when it is off.
        AnalyticsEvent.Workout workout = (AnalyticsEvent.Workout) getEvent.invoke(com.couchbase.lite.internal.core.l_2.a(isPaceOn() ? 1 : 2));
        this.analyticsHelper.logEvent(workout);
    }

    public final void updateLabel() {
        CellTextFormatter cellTextFormatter = this.cellsLabelHelper;
        // Watts is used only when paceOn is exactly FALSE. Null falls through to pace: Bike gets
        // PaceBike, any other or unknown device gets PaceRow.
        WorkoutCellType type = NullChecks.equal(this.paceOn.d(), Boolean.FALSE) ? WorkoutCellType.Watts
                : this.rowingDataHandler.getDeviceTypeLive().d() == DeviceType.Bike ? WorkoutCellType.PaceBike : WorkoutCellType.PaceRow;
        this.mutableLabel.j(cellTextFormatter.formatCell(type, null));
    }
}
