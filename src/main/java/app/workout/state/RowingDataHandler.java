/*
 * Turns each rowing data resource into updates on a WorkoutRowingDataHandler view model: PmRowing
 * data is passed to its sources, and the interval type, device type and workout type it last saw
 * are kept in its fields. Configuration signals go out only when these change. Interval workouts
 * take a longer path that also computes a paused flag for variable rest intervals and chooses rest
 * or work signalling, while other workouts only compare the workout type. All state lives in the
 * shared view model, so each call compares against what the previous call stored.
 */
package app.workout.state;

import androidx.lifecycle.i0_2;
import androidx.lifecycle.p0_2;

import app.throttle.WorkoutUtilsKt;
import app.workout.config.WorkoutConfigurationSetup;

import com.ixravik.domain.models.DeviceType;
import com.ixravik.domain.models.SolriTo;
import com.ixravik.domain.models.workout.PmRowing;
import com.ixravik.domain.models.workout.PmRowingStatus;
import com.ixravik.domain.models.workout.data.WorkoutMachineType;
import com.ixravik.domain.models.workout.enums.IntervalType;
import com.ixravik.domain.models.workout.enums.WorkoutType;
import com.ixravik.domain.models.wrappers.Resource;

import fu.f1_2;

import kr.j_2;
import kr.l_2;

import yq.t_2;

public final class RowingDataHandler extends l_2 implements jr.l_2 {
    /**
     * The view model is read and written on every call; its intervalType, deviceType and
     * workoutType fields carry state from one data packet to the next.
     */
    public final WorkoutRowingDataHandler viewModel;

    public RowingDataHandler(WorkoutRowingDataHandler workoutRowingDataHandler) {
        super(1);
        this.viewModel = workoutRowingDataHandler;
    }

    @Override
    public final Object invoke(Object obj) {
        Resource resource = (Resource) obj;
        j_2.f(resource, "resource");
        // Only Success resources are processed; any other resource goes straight to the return and
        // leaves the view model unchanged.
        if (resource instanceof Resource.Success) {
            PmRowing pmRowing = (PmRowing) ((Resource.Success) resource).getData();
            this.viewModel.rowingSource.j(pmRowing);
            PmRowingStatus rowingStatus = pmRowing.getRowingStatus();
            WorkoutType workoutType = rowingStatus.getWorkoutType();
            f1_2 stateSignalSource = this.viewModel.stateSignalSource;
            Integer splitOrIntervalCount = pmRowing.getSplitIntervalData().getSplitOrIntervalCount();
            // A missing split or interval count is sent as 0, and a null workout type takes the
            // non-interval branch.
            stateSignalSource.d(splitOrIntervalCount == null ? 0 : splitOrIntervalCount.intValue());
            boolean isIntervalWorkout = workoutType != null && workoutType.isIntervalType();
            if (isIntervalWorkout) {
                IntervalType intervalType = rowingStatus.getIntervalType();
                WorkoutMachineType machineType = pmRowing.getExtraRowingStatus().getMachineType();
                DeviceType deviceType = null;
                // deviceType stays null and is reused below as the fallback holder; activeSource
                // gets true only when the machine type maps to a device type.
                DeviceType deviceType2 = machineType == null ? null : WorkoutUtilsKt.toDeviceType(machineType);
                this.viewModel.activeSource.j(deviceType2 != null);
                WorkoutRowingDataHandler workoutRowingDataHandler = this.viewModel;
                boolean intervalChanged = false;
                i0_2<Boolean> pausedSource = workoutRowingDataHandler.pausedSource;
                boolean paused = false;
                // This checks the intervalType stored by the previous call, because the new value
                // is only written further down.
                if (workoutRowingDataHandler.intervalType == IntervalType.RestVariableInterval) {
                    float distance = workoutRowingDataHandler.bluetoothManager.getDistance();
                    DeviceType currentDeviceType = workoutRowingDataHandler.getCurrentDeviceType();
                    // Per-machine ranges in which a variable rest interval is flagged as paused
                    boolean inPauseRange;
                    if (currentDeviceType == null) {
                        inPauseRange = false;
                    } else {
                        // Each range is inclusive at both ends; for example, a Row distance of 100
                        // is in range, while 150 falls in the gap between 149 and 167.
                        switch (currentDeviceType) {
                            case Bike:
                                inPauseRange = (327.0F <= distance && distance <= 349.0F)
                                        || (356.0F <= distance && distance <= 449.0F);
                                break;
                            case Row:
                                inPauseRange = (30.0F <= distance && distance <= 149.0F)
                                        || (167.0F <= distance && distance <= 199.0F)
                                        || (206.0F <= distance && distance <= 299.0F);
                                break;
                            case Ski:
                                inPauseRange = (731.0F <= distance && distance <= 849.0F)
                                        || (869.0F <= distance && distance <= 899.0F)
                                        || (906.0F <= distance && distance <= 999.0F);
                                break;
                            default:
                                inPauseRange = false;
                                break;
                        }
                    }
                    // Inside a range, the paused flag is the inverse of isActiveSource, with null
                    // read as false, so an unknown active state counts as paused.
                    if (inPauseRange) {
                        Boolean active = (Boolean) this.viewModel.isActiveSource.d();
                        paused = !(active == null ? Boolean.FALSE : active);
                    }
                }
                // pausedSource is set on every interval packet, and is false whenever the stored
                // interval is not a variable rest interval or the distance is outside the ranges.
                pausedSource.j(paused);
                WorkoutRowingDataHandler workoutRowingDataHandler2 = this.viewModel;
                // A change is seen when either the interval type or the mapped device type differs
                // from the stored pair, so repeated packets with the same pair emit nothing below.
                if (!(workoutRowingDataHandler2.intervalType == intervalType && workoutRowingDataHandler2.deviceType == deviceType2)) {
                    intervalChanged = true;
                }
                if (intervalChanged) {
                    WorkoutRowingDataHandler workoutRowingDataHandler3 = this.viewModel;
                    // nextIntervalType receives the previously stored intervalType before that
                    // field is overwritten, and resolveWorkoutType is given both values.
                    workoutRowingDataHandler3.nextIntervalType = workoutRowingDataHandler3.intervalType;
                    workoutRowingDataHandler3.intervalType = intervalType;
                    workoutRowingDataHandler3.deviceType = deviceType2;
                    i0_2<DeviceType> deviceTypeSource = workoutRowingDataHandler3.deviceTypeSource;
                    // With no mapped device type, the connected device's type is published
                    // instead, or null without a connected device; the deviceType field keeps
                    // null.
                    if (deviceType2 == null) {
                        SolriTo connectedDevice = workoutRowingDataHandler3.connectedDevice;
                        if (connectedDevice != null) {
                            deviceType = connectedDevice.getType();
                        }
                        deviceType2 = deviceType;
                    }
                    deviceTypeSource.j(deviceType2);
                    WorkoutRowingDataHandler workoutRowingDataHandler4 = this.viewModel;
                    WorkoutType resolvedWorkoutType = WorkoutRowingDataHandler.resolveWorkoutType(workoutType, workoutRowingDataHandler4.intervalType, workoutRowingDataHandler4.nextIntervalType);
                    IntervalType intervalType2 = this.viewModel.intervalType;
                    boolean isRest = intervalType2 != null && intervalType2.isRest();
                    // Rest intervals send the resolved type to cellSignal and set undefinedSource
                    // true. Other non-null interval types send a new configuration to dataSignal
                    // and set undefinedSource false. A null interval type does neither.
                    if (isRest) {
                        this.viewModel.cellSignal.d(resolvedWorkoutType);
                        this.viewModel.undefinedSource.j(Boolean.TRUE);
                        this.viewModel.stateSource.d(t_2.a);
                    } else if (workoutRowingDataHandler4.intervalType != null) {
                        workoutRowingDataHandler4.dataSignal.d(new WorkoutConfigurationSetup(workoutRowingDataHandler4.getCurrentDeviceType(), resolvedWorkoutType));
                        this.viewModel.undefinedSource.j(Boolean.FALSE);
                    }
                }
                // workoutType is recorded on every interval packet, changed or not, and the
                // non-interval branch compares against it.
                this.viewModel.workoutType = workoutType;
            } else {
                // Outside interval workouts, activeSource is false, and a configuration is sent
                // only when the workout type differs from the stored one.
                this.viewModel.activeSource.j(Boolean.FALSE);
                WorkoutRowingDataHandler workoutRowingDataHandler5 = this.viewModel;
                if (workoutType != workoutRowingDataHandler5.workoutType) {
                    workoutRowingDataHandler5.workoutType = workoutType;
                    workoutRowingDataHandler5.dataSignal.d(new WorkoutConfigurationSetup(workoutRowingDataHandler5.getCurrentDeviceType(), workoutType));
                }
            }
            // This runs after both branches and can only set undefinedSource to true, overriding a
            // false set earlier in the same call.
            if (p0_2.p(rowingStatus.getWorkoutState())) {
                this.viewModel.undefinedSource.j(Boolean.TRUE);
            }
        }
        // Every input, processed or not, returns t_2.a.
        return t_2.a;
    }
}
