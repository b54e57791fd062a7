/*
 * Combines the monitor's workout-state and working-out flows with the calibration state flow, and
 * hands each combined change to a WorkoutStateCollector launched in the caller's scope. Each
 * observe call gets its own status reference, while the last state, active and logged fields are
 * shared by all observers of one instance.
 */
package app.workout.state;

import kotlinx.coroutines.flow.FlowKt;

import app.auth3.CalibrationStatusProvider2;
import app.data.SolriToMonitor;
import app.workout.config.WorkoutStatus;

import com.ixravik.domain.models.workout.enums.WorkoutState;

import kotlinx.coroutines.CoroutineScope;


import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Intrinsics;

public final class WorkoutStateHandlerImpl implements WorkoutStateHandler {
    public final SolriToMonitor bluetoothManager;
    public final CalibrationStatusProvider2 calibrationStatusProvider;
    /**
     * The collector writes these after each emission and reads them on the next; volatile makes a
     * write on one thread visible on another.
     */
    public volatile WorkoutState workoutState;
    public volatile boolean workoutActive;
    public volatile boolean workoutLogged;

    public WorkoutStateHandlerImpl(SolriToMonitor bluetoothManager, CalibrationStatusProvider2 calibrationStatusProvider) {
        Intrinsics.checkNotNullParameter(bluetoothManager, "bluetoothManager");
        Intrinsics.checkNotNullParameter(calibrationStatusProvider, "calibrationStatusProvider");
        this.bluetoothManager = bluetoothManager;
        this.calibrationStatusProvider = calibrationStatusProvider;
    }

    @Override
    public final void observe(CoroutineScope scope, WorkoutStateHandler.WorkoutStateListener callbacks) {
        // Each observe call gets a fresh status that starts at NOT_SPECIFIED.
        final Ref.ObjectRef<WorkoutStatus> stateRef = new Ref.ObjectRef<>();
        stateRef.element = WorkoutStatus.NOT_SPECIFIED;
        kotlinx.coroutines.flow.Flow<WorkoutState> workoutStateFlow = bluetoothManager.observeWorkoutState();
        // Null workout states are dropped and each flow skips repeated equal values, so the
        // collector runs only on real changes.
        kotlinx.coroutines.flow.Flow workoutStateLive = FlowKt.distinctUntilChanged(FlowKt.filterNotNull(workoutStateFlow));
        kotlinx.coroutines.flow.Flow sessionRecordLive = FlowKt.distinctUntilChanged(bluetoothManager.isWorkingOutFlow());
        kotlinx.coroutines.flow.Flow calibrationStateLive = FlowKt.distinctUntilChanged(calibrationStatusProvider.calibrationStateFlow());
        kotlinx.coroutines.flow.Flow[] flows = {workoutStateLive, sessionRecordLive, calibrationStateLive};
        WorkoutStateCollector collector = new WorkoutStateCollector(this, stateRef, callbacks, null);
        // combine waits until all three flows have emitted once, then runs the collector with the
        // latest value of each whenever any one of them changes.
        FlowKt.launchIn(FlowKt.combine(flows[0], flows[1], flows[2], collector), scope);
    }
}
