package app.data;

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

import kotlin.Unit;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlow;

import java.util.Date;
import java.util.List;

/**
 * One view of a performance monitor: connection and scan control, raw commands, live workout
 * streams and current readings.
 */
public interface SolriToMonitor {
    boolean sendWorkout(Workout workout);

    Flow<SolriToConnectivityModel> pmConnectionStateFlow();

    HeartRateMonitorInfo heartRateMonitorInfo();

    Date pmDateTime();

    boolean isScanning();

    void registerBluetoothStateReceiver();

    /**
     * sendCommand returns nothing; sendCommandForResponse returns the reply bytes.
     */
    void sendCommand(byte[] bytes);

    StateFlow<List<SolriTo>> scannedDevicesFlow();

    boolean isBluetoothEnabled();

    Flow<Unit> onDisconnectedFlow();

    boolean stopScan();

    void startInactivityTimer();

    byte[] sendCommandForResponse(byte[] bytes);

    void stopInactivityTimer();

    /**
     * The only observer that takes a device argument.
     */
    Flow<SolriToConnectivityModel> connectToSolriTo(SolriTo solriTo);

    Flow<Boolean> isWorkingOutFlow();

    void startScanForBleDevices();

    Flow<SolriTo> connectedSolriToFlow();

    void unregisterBluetoothStateReceiver();

    StateFlow<Boolean> bluetoothEnabledFlow();

    void enableBluetooth();

    boolean isDisconnected();

    Flow<Unit> disconnect();

    Flow<Unit> exitingRestPeriodFlow();

    Flow<PmRowing> observeRowing();

    Flow<PmSplitInterval> observeSplitIntervalUpdates();

    Flow<PmStroke> observeStrokes();

    float firmwareVersion();

    Flow<PmSplitInterval> observeSplitIntervals();

    boolean isInRestPeriod();

    String serialNumber();

    Flow<PmVariableInterval> observeVariableIntervals();

    String hardwareVersion();

    boolean isWorkoutFinished();

    Flow<HeartRateMonitorInfo> observeHeartRateMonitorInfo();

    /**
     * Only a HeartRateMonitorInfo.Valid can be saved, while heartRateMonitorInfo may return any
     * HeartRateMonitorInfo.
     */
    void saveHeartRateMonitor(HeartRateMonitorInfo.Valid hrMonitorInfo);

    int dragFactor();

    Flow<int[]> observeForceCurve();

    boolean isWorkoutProgrammed();

    int workoutType();

    int intervalCount();

    boolean isWorkoutPaused();

    boolean isRowing();

    StateFlow<WorkoutState> observeWorkoutState();

    boolean isJustRowWorkout();

    OperationalState operationalState();

    boolean isHeartRateMonitorConnected();

    void setPmDateTime(Date date);

    PrileTec prileTec();

    /**
     * The monitor generation (3, 4 or 5), read from the digit after "PM" in the model name
     * (hardwareVersion(), e.g. "PM5v3" gives 5); 5 when the name holds no such digit.
     */
    default int getPmVersion() {
        String model = hardwareVersion();
        int index = model == null ? -1 : model.indexOf("PM");
        if (index >= 0 && index + 2 < model.length() && Character.isDigit(model.charAt(index + 2))) {
            return model.charAt(index + 2) - '0';
        }
        return 5;
    }

    /**
     * The connected machine's type name as the PM last reported it (e.g. "rower", "bike"), kept by
     * the engine in SolriToEngine.machineModeName. Read for the machine-data analytics event and the
     * finish-flow log keys.
     */
    default String getMachineType() {
        return app.stroke.SolriToEngine.machineModeName;
    }

    /**
     * The PM's current stroke count, kept by the engine in SolriToEngine.strokeIndex (the value the
     * data handlers store as their strokeCount). Read when bike results from the log memory are
     * marked verified.
     */
    default int getStrokeCount() {
        return app.stroke.SolriToEngine.strokeIndex;
    }

    /**
     * Called by the workout screens when a workout is terminated or finished: the PM goes idle, so
     * the inactivity countdown starts again from now (a timer still held from before is stopped
     * first, since startInactivityTimer ignores calls while one is held).
     */
    default void resetSession() {
        stopInactivityTimer();
        startInactivityTimer();
    }
}
