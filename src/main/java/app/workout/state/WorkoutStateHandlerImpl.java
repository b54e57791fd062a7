package app.workout.state;

import androidx.lifecycle.e1_2;

import app.auth3.CalibrationStatusProvider2;
import app.data.SolriToMonitor;
import app.workout.config.WorkoutStatus;
import app.workout.pacer.WorkoutFlowCallbacks;

import com.ixravik.domain.models.workout.enums.WorkoutState;

import kotlinx.coroutines.CoroutineScope;

import fu.r0_2;
import fu.v0_2;

import kr.a0_2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Keeps the previous emission's state and flags between collector runs. The fields are volatile so
 * that writes from the collecting coroutine are visible to other threads.
 */
public final class WorkoutStateHandlerImpl implements WorkoutStateHandler {
    public final SolriToMonitor bluetoothManager;
    public final CalibrationStatusProvider2 calibrationStatusProvider;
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
    public final void observe(CoroutineScope scope, WorkoutFlowCallbacks callbacks) {
        // One status per observe() call. It is shared by every emission of that call and starts at
        // NOT_SPECIFIED.
        final a0_2<WorkoutStatus> stateRef = new a0_2<>();
        stateRef.n = WorkoutStatus.NOT_SPECIFIED;
        kotlinx.coroutines.flow.Flow<WorkoutState> workoutStateFlow = bluetoothManager.observeWorkoutState();
        kotlinx.coroutines.flow.Flow workoutStateLive = e1_2.r(new r0_2(workoutStateFlow));
        kotlinx.coroutines.flow.Flow sessionRecordLive = e1_2.r(bluetoothManager.getSessionRecord());
        kotlinx.coroutines.flow.Flow calibrationStateLive = e1_2.r(calibrationStatusProvider.calibrationStateFlow());
        // This order must match the collector's invoke parameters: workout state, active flag,
        // calibration state.
        kotlinx.coroutines.flow.Flow[] flows = {workoutStateLive, sessionRecordLive, calibrationStateLive};
        // Created with a null continuation. It serves as the template that each emission copies.
        WorkoutStateCollector collector = new WorkoutStateCollector(this, stateRef, callbacks, null);
        e1_2.z(new v0_2(flows, collector), scope);
    }
}
