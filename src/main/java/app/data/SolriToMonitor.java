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

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableStateFlow;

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

    MutableStateFlow observeConnectionState();

    boolean isCalibrating();

    PmConfiguration getConfiguration();

    boolean isConnected();

    void reset();

    byte[] transceive(byte[] command);

    void startScanning();

    /**
     * The only observer that takes a device argument.
     */
    Flow<SolriToConnectivityModel> observeConnectivity(SolriTo solriTo);

    Flow observeEvents();

    void stopScanning();

    PmSession getSession();

    void clearWorkout();

    MutableStateFlow observeDeviceState();

    void refresh();

    boolean isConnectedToBle();

    Flow observeDevice();

    PmSummary getSummary();

    Flow<PmRowing> observeRowing();

    Flow<PmSplitInterval> observeSplits();

    Flow<PmStroke> observeStrokes();

    float getDistance();

    Flow<PmSplitInterval> observeIntervals();

    boolean isFinished();

    String getDeviceName();

    Flow<PmVariableInterval> observeVariableIntervals();

    String getSerialNumber();

    boolean isPaused();

    Flow<HeartRateMonitorInfo> observeHeartRateMonitor();

    /**
     * Only a HeartRateMonitorInfo.Valid can be set, while getHeartRateMonitor may return any
     * HeartRateMonitorInfo.
     */
    void setHeartRateMonitor(HeartRateMonitorInfo.Valid valid);

    int getElapsedTime();

    Flow<int[]> observeZones();

    boolean isRowing();

    int getCalories();

    int getHeartRate();

    boolean isReady();

    boolean isBusy();

    Flow<WorkoutState> observeWorkoutState();

    boolean isIdle();

    OperationalState getOperationalState();

    boolean isScanning();

    void setLastUpdated(Date date);

    PrileTec getResults();
}
