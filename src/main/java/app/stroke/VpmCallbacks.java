/*
 * Contract for a PM workout session. It exposes connection, session and workout-state flags, and
 * takes decoded PM records through setters for split and variable intervals, workout summary,
 * heart-rate monitor and workout date. It publishes live rowing, stroke, interval, summary and
 * heart-rate data as Kotlin flows, and accepts raw bytes through processRawData, processLogData
 * and handleResponse. The only behaviour defined here is getWorkoutDate, which turns
 * getWorkoutDateText into a Date. It relies on the sneakyThrow helper to surface a checked parse
 * failure.
 */
package app.stroke;

import com.ixravik.domain.models.DeviceType;
import com.ixravik.domain.models.HeartRateMonitorInfo;
import com.ixravik.domain.models.pm.OperationalState;
import com.ixravik.domain.models.workout.PmSplitInterval;
import com.ixravik.domain.models.workout.PmVariableInterval;
import com.ixravik.domain.models.workout.PmWorkoutSummary;
import com.ixravik.domain.models.workout.Workout;
import com.ixravik.domain.models.workout.data.PrileTec;

import app.io.ByteChannel;

import com.ixravik.domain.models.workout.PmRowing;
import com.ixravik.domain.models.workout.PmStroke;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharedFlow;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public interface VpmCallbacks {
    byte[] buildRequest(byte[] data);

    int getIntervalCount();

    boolean isCompleted();

    // The workout state the PM last reported: programmed, paused, and whether it is a Just Row
    // workout (isCompleted is the finished state).
    boolean isWorkoutProgrammed();

    boolean isWorkoutPaused();

    boolean isJustRowWorkout();

    boolean canRecord(Workout workout);
    void clearIntervals();
    DeviceType getDeviceType();
    OperationalState getOperationalState();

    HeartRateMonitorInfo getHeartRateMonitorInfo();

    String getWorkoutDateText();

    void addSplitInterval(PmSplitInterval pmSplitInterval);

    PrileTec getPrileTec();

    void processLogData(byte[] data);
    void processRawData(byte[] data);
    void resetSession();

    void setDataCallback(ByteChannel byteChannel);
    void setHeartRateMonitor(HeartRateMonitorInfo heartRateMonitorInfo);

    void setSplitInterval(PmSplitInterval pmSplitInterval);

    void setValidHeartRate(HeartRateMonitorInfo.Valid valid);

    void setStrokeRecording(boolean enabled);

    void setVariableInterval(PmVariableInterval pmVariableInterval);

    void setWorkoutDate(Date date);
    void setWorkoutSummary(PmWorkoutSummary pmWorkoutSummary);
    void startWorkout();

    void stopWorkout();

    float getPaceValue();

    /**
     * These state streams are raw MutableSharedFlow types, so callers cast the emitted values
     * themselves; getSplitState further down returns a MutableStateFlow instead, which always
     * holds a current value.
     */
    MutableSharedFlow getRowingState();

    MutableSharedFlow getPowerState();

    MutableSharedFlow getHeartRateState();

    MutableSharedFlow getCaloriesState();

    int getStrokeCount();

    SharedFlow getElapsedTime();

    boolean isIntervalActive();

    boolean isRestInterval();

    MutableSharedFlow getDistanceState();

    int getStrokeRate();

    boolean isWorkoutRunning();

    boolean isConnected();

    boolean isWorkoutActive();

    MutableSharedFlow getSessionState();

    void setPaused(boolean paused);

    SharedFlow getTimeState();

    String getDeviceName();

    String getFirmwareVersion();

    MutableStateFlow getSplitState();
    boolean isPowerOn();

    boolean isReady();

    // Called by PmBleController and PmDataHandler.
    void setConnected(boolean connected);

    void setInitialized(boolean initialized);

    void onDisconnected();

    void clearState();

    void handleResponse(byte[] response);

    String getPmModelName();

    String getPmSerialNumber();

    boolean isMonitorEnabled();

    boolean isErgMode();

    boolean isPmErrorPresent();

    int getPmDisplayValue();

    int getWorkoutType();

    int getWorkoutDuration();

    /**
     * Typed streams of decoded PM records, unlike the raw state flows above.
     */
    Flow<PmRowing> getRowingFlow();

    Flow<PmStroke> getStrokeFlow();

    Flow<PmSplitInterval> getSplitIntervalFlow();

    Flow<PmSplitInterval> getSplitIntervalAltFlow();

    Flow<PmVariableInterval> getVariableIntervalFlow();

    Flow<PmWorkoutSummary> getWorkoutSummaryFlow();

    Flow<int[]> getIntArrayFlow();

    Flow<HeartRateMonitorInfo> getHrMonitorInfoFlow();

    /**
     * Parses the text with pattern yyyy-MM-dd HH:mm in the English locale, and null text gives
     * null. Text that does not match makes parse throw ParseException, which leaves through
     * sneakyThrow unwrapped. Creating a new SimpleDateFormat per call avoids sharing an instance
     * of that non-thread-safe class.
     */
    default Date getWorkoutDate() {
        try {
            String workoutDateText = getWorkoutDateText();
            return workoutDateText == null ? null : new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ENGLISH).parse(workoutDateText);
        } catch (Throwable throwable) {
            // Written as a throw so the compiler treats this path as ending; sneakyThrow itself
            // never returns normally.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure makes this cast unchecked at runtime, so the original throwable propagates as
        // is, while callers see no checked exception to declare.
        throw (T) thrown;
    }
}
