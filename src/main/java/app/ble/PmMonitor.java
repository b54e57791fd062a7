/*
 * Declares everything a connected PmDevice monitor exposes: connection status, live workout flags
 * and values, workout submission, date access, heart-rate monitor data, and separate flows for
 * strokes, splits, intervals, summaries and rowing data.
 */
package app.ble;

import com.ixravik.domain.models.HeartRateMonitorInfo;
import com.ixravik.domain.models.pm.OperationalState;
import com.ixravik.domain.models.workout.PmRowing;
import com.ixravik.domain.models.workout.PmSplitInterval;
import com.ixravik.domain.models.workout.PmStroke;
import com.ixravik.domain.models.workout.PmVariableInterval;
import com.ixravik.domain.models.workout.PmWorkoutSummary;
import com.ixravik.domain.models.workout.Workout;
import com.ixravik.domain.models.workout.data.PrileTec;
import com.ixravik.domain.models.workout.enums.WorkoutState;

import devices.PmDevice;

import com.ixravik.domain.models.SolriToConnectivityModel;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

import java.util.Date;

/**
 * Contract for one connected PmDevice: connection, live workout values, and the flows of strokes,
 * splits, intervals and summaries.
 */
public interface PmMonitor {
    /**
     * Connection lifecycle states published through getStatusFlow.
     */
    public enum ConnectionState {
        Disconnected,
        Connecting,
        Connected,
        Ready,
        Disconnecting
    }
    Flow<SolriToConnectivityModel> observeDevice(PmDevice device);

    void onManagerDisconnected();

    /**
     * Returned as a MutableStateFlow, so callers can write the state as well as observe it.
     */
    MutableStateFlow<ConnectionState> getStatusFlow();

    MutableStateFlow<PmDevice> getDeviceFlow();

    MutableStateFlow<SolriToConnectivityModel> getHrMonitorStateFlow();

    boolean isPmReady();
    boolean isMonitorEnabled();
    boolean isPmWorkoutActive();
    boolean isErgMode();

    OperationalState getOperationalState();

    boolean isIntervalActive();
    boolean isPmErrorPresent();
    boolean isPmPowered();
    boolean isWorkoutFinished();
    boolean isWorkoutProgrammed();
    boolean isWorkoutPaused();
    boolean isJustRowWorkout();
    boolean isRestInterval();
    String getPmModelName();
    String getPmSerialNumber();

    /**
     * Takes a raw response byte array; the results are read through the getters and flows below.
     */
    void handleResponse(byte[] response);

    float getPaceValue();
    int getPmDisplayValue();
    int getWorkoutType();
    int getWorkoutDuration();
    int getIntervalCount();

    /**
     * Returns a boolean outcome for the submission.
     */
    boolean submitWorkout(Workout workout);

    StateFlow<WorkoutState> getPmStateFlow();

    Date getCurrentDate();
    void setPmDate(Date date);

    PrileTec getPrileTec();

    /**
     * Each kind of workout record has its own flow, so a collector subscribes only to the records
     * it needs.
     */
    Flow<PmVariableInterval> getVariableIntervalFlow();
    Flow<PmSplitInterval> getSplitIntervalFlow();
    Flow<PmSplitInterval> getSplitIntervalAltFlow();
    Flow<PmStroke> getStrokeFlow();
    Flow<PmWorkoutSummary> getWorkoutSummaryFlow();
    Flow<PmRowing> getRowingFlow();
    Flow<int[]> getIntArrayFlow();

    HeartRateMonitorInfo getHeartRateMonitorInfo();
    Flow<HeartRateMonitorInfo> getHrMonitorInfoFlow();
    /**
     * The setter accepts only HeartRateMonitorInfo.Valid, while the getter and getHrMonitorInfoFlow
     * can carry any HeartRateMonitorInfo.
     */
    void setHrMonitorInfo(HeartRateMonitorInfo.Valid value);

    /**
     * Maps a byte array to a new byte array.
     */
    byte[] processCsafeBytes(byte[] data);
}
