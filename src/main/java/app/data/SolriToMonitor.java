package app.data;

import app.pm.PmConfiguration;
import app.pm.PmSession;
import app.pm.PmStatus;
import app.pm.PmSummary;

import com.ixravik.domain.models.HeartRateMonitorInfo;
import com.ixravik.domain.models.SolriTo;
import com.ixravik.domain.models.SolriToConnectivityModel;
import com.ixravik.domain.models.pm.OperationalState;
import com.ixravik.domain.models.workout.PmRowing;
import com.ixravik.domain.models.workout.PmSplitInterval;
import com.ixravik.domain.models.workout.PmStroke;
import com.ixravik.domain.models.workout.PmVariableInterval;
import com.ixravik.domain.models.workout.Workout;
import com.ixravik.domain.models.workout.data.PrileTec;
import com.ixravik.domain.models.workout.enums.WorkoutState;

import fu.d1_2;
import fu.n1_2;
import fu.x0_2;

import java.util.Date;

/**
 * One view of a performance monitor: connection and scan control, raw commands, live workout
 * streams and current readings.
 */
public interface SolriToMonitor {
    boolean canRecord(Workout workout);

    PmStatus getStatus();

    HeartRateMonitorInfo getHeartRateMonitor();

    Date getLastUpdated();

    boolean isActive();

    void disconnect();

    /**
     * sendCommand returns nothing; transceive returns the reply bytes.
     */
    void sendCommand(byte[] command);

    n1_2 observeConnectionState();

    boolean isCalibrating();

    PmConfiguration getConfiguration();

    boolean isConnected();

    void reset();

    byte[] transceive(byte[] command);

    void startScanning();

    /**
     * The only observer that takes a device argument.
     */
    fu.g_2<SolriToConnectivityModel> observeConnectivity(SolriTo solriTo);

    x0_2 observeEvents();

    void stopScanning();

    PmSession getSession();

    void clearWorkout();

    n1_2 observeDeviceState();

    void refresh();

    boolean isConnectedToBle();

    d1_2 observeDevice();

    PmSummary getSummary();

    fu.g_2<PmRowing> observeRowing();

    fu.g_2<PmSplitInterval> observeSplits();

    fu.g_2<PmStroke> observeStrokes();

    float getDistance();

    fu.g_2<PmSplitInterval> observeIntervals();

    boolean isFinished();

    String getDeviceName();

    fu.g_2<PmVariableInterval> observeVariableIntervals();

    String getSerialNumber();

    boolean isPaused();

    fu.g_2<HeartRateMonitorInfo> observeHeartRateMonitor();

    /**
     * Only a HeartRateMonitorInfo.Valid can be set, while getHeartRateMonitor may return any
     * HeartRateMonitorInfo.
     */
    void setHeartRateMonitor(HeartRateMonitorInfo.Valid valid);

    int getElapsedTime();

    fu.g_2<int[]> observeZones();

    boolean isRowing();

    int getCalories();

    int getHeartRate();

    boolean isReady();

    boolean isBusy();

    fu.g_2<WorkoutState> observeWorkoutState();

    boolean isIdle();

    OperationalState getOperationalState();

    boolean isScanning();

    void setLastUpdated(Date date);

    PrileTec getResults();
}
