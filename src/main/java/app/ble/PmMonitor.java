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

import devices.PmDevice2;

import fu.d1_2;
import fu.g_2;
import fu.m1_2;
import fu.n1_2;

import java.util.Date;

/**
 * Contract for one connected PmDevice2: connection, live workout values, and the flows of strokes,
 * splits, intervals and summaries.
 */
public interface PmMonitor {
    /**
     * ordinal() follows declaration order, so reordering would change any stored or compared
     * ordinals.
     */
    public enum ConnectionState {
        Disconnected,
        Connecting,
        Connected,
        Ready,
        Disconnecting
    }
    d1_2 connectDevice(PmDevice2 device);

    void disconnect();

    m1_2 getStatusFlow();

    boolean isConnected();
    boolean isPaused();
    boolean isConnecting();
    boolean isWorkoutActive();
    boolean isErgReady();

    OperationalState getOperationalState();

    boolean isErgActive();
    boolean isCalibrating();
    String getDeviceName();
    String getSerialNumber();

    void writeData(byte[] hexValues);

    float getSpeed();
    int getStrokeCount();
    int getSplitCount();
    int getStrokeRate();

    boolean isSaveable(Workout workout);

    n1_2 pauseFlow();
    n1_2 resumeFlow();

    Date getStartTime();
    void setStartTime(Date date);

    PrileTec getResults();

    g_2<PmVariableInterval> variableIntervalFlow();
    g_2<PmSplitInterval> splitFlow();
    g_2<PmSplitInterval> intervalSplitFlow();
    g_2<PmStroke> strokeFlow();
    n1_2 workoutStatusFlow();

    g_2<PmWorkoutSummary> summaryFlow();
    g_2<PmRowing> rowingFlow();
    g_2<int[]> splitTimesFlow();

    HeartRateMonitorInfo getHeartRateInfo();
    g_2<HeartRateMonitorInfo> heartRateFlow();
    /**
     * The setter accepts only HeartRateMonitorInfo.Valid, while the getter and heartRateFlow can
     * carry any HeartRateMonitorInfo.
     */
    void setHeartRateInfo(HeartRateMonitorInfo.Valid value);

    byte[] transformPacket(byte[] data);
}
