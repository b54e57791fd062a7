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

import fu.a1_2;
import fu.f1_2;
import fu.n1_2;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Operations on a PM session: requests, log and raw data, intervals, heart rate, workout state and
 * device info.
 */
public interface VpmCallbacks {
    byte[] buildRequest(byte[] data);

    int getIntervalCount();

    boolean isCompleted();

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

    f1_2 getRowingState();

    f1_2 getPowerState();

    f1_2 getHeartRateState();

    f1_2 getCaloriesState();

    int getStrokeCount();

    a1_2 getElapsedTime();

    boolean isIntervalActive();

    boolean isRestInterval();

    f1_2 getDistanceState();

    int getStrokeRate();

    boolean isWorkoutRunning();

    boolean isConnected();

    boolean isWorkoutActive();

    f1_2 getSessionState();

    void setPaused(boolean paused);

    a1_2 getTimeState();

    String getDeviceName();

    String getFirmwareVersion();

    n1_2 getSplitState();
    boolean isPowerOn();

    boolean isReady();

    /**
     * Returns null when there is no date text. Otherwise the text must match yyyy-MM-dd HH:mm and
     * is read with English month and digit rules. A ParseException escapes unchecked.
     */
    default Date getWorkoutDate() {
        try {
            String workoutDateText = getWorkoutDateText();
            return workoutDateText == null ? null : new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ENGLISH).parse(workoutDateText);
        } catch (Throwable throwable) {
            // sneakyThrow never returns. This throw only ends the branch.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked and erased, so the original throwable leaves as it is, checked or
        // not.
        throw (T) thrown;
    }
}
