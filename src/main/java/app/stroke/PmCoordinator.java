package app.stroke;

import com.ixravik.domain.models.DeviceType;
import com.ixravik.domain.models.HeartRateMonitorInfo;
import com.ixravik.domain.models.pm.OperationalState;
import com.ixravik.domain.models.workout.PmExtraRowingStatus;
import com.ixravik.domain.models.workout.PmRowing;
import com.ixravik.domain.models.workout.PmRowingStatus;
import com.ixravik.domain.models.workout.PmSplitInterval;
import com.ixravik.domain.models.workout.PmSplitIntervalData;
import com.ixravik.domain.models.workout.PmStroke;
import com.ixravik.domain.models.workout.PmStrokeData;
import com.ixravik.domain.models.workout.PmVariableInterval;
import com.ixravik.domain.models.workout.PmWorkoutSummary;
import com.ixravik.domain.models.workout.Workout;
import com.ixravik.domain.models.workout.WorkoutGoal;
import com.ixravik.domain.models.workout.WorkoutTime;
import com.ixravik.domain.models.workout.data.PrileTec;
import com.ixravik.domain.models.workout.data.WorkoutMachineType;
import com.ixravik.domain.models.workout.enums.IntervalType;
import com.ixravik.domain.models.workout.enums.WeightClass;
import com.ixravik.domain.models.workout.enums.WorkoutDurationType;
import com.ixravik.domain.models.workout.enums.WorkoutState;
import com.ixravik.domain.models.workout.enums.WorkoutType;
import com.ixravik.domain.models.workout.options.WorkoutOption;

import app.io.ByteChannel;
import app.util2.Utils;
import app.util3.CsafeCommand;
import app.workout.csafe.WorkoutCsafeEncoder;
import csafe.CsafePmCommand;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.StateFlowKt;

import logging.Logger;

import workout.convert.WorkoutConverters;

/**
 * The PM session coordinator behind PmBleController, PmDataHandler and CsafeReadListener. It keeps
 * the session state (connection, intervals, summary, heart rate monitor, date), sends CSAFE bytes
 * through the controller's ByteChannel and hands the replies back, and publishes the PM data that
 * the data handlers store in SolriToEngine on the flows the app observes.
 */
public final class PmCoordinator implements VpmCallbacks {
    // Inferred from callers: buildRequest blocks its caller (a background thread) until the PM's
    // reply arrives through processRawData; a PM that does not answer gives null after this time.
    public static final long RESPONSE_TIMEOUT_MS = 2000L;
    // Inferred from callers: the data handlers only store what the PM sends in SolriToEngine, so
    // the coordinator publishes a snapshot of that state on every tick of the engine's one-second
    // poll (see VpmTickTimer) while the PM is connected.
    public static final long POLL_PERIOD_MS = 1000L;
    // Variable intervals per CSAFE frame, which holds at most 120 bytes after stuffing.
    public static final int INTERVALS_PER_FRAME = 3;
    // CSAFE_PM_SET_WORKOUTDURATION / SET_SPLITDURATION duration types.
    public static final byte DURATION_TIME = 0;
    public static final byte DURATION_CALORIES = 64;
    public static final byte DURATION_DISTANCE = (byte) 128;
    // CSAFE_PM_SET_SCREENSTATE: the workout screen, prepare to row.
    public static final byte SCREENTYPE_WORKOUT = 1;
    public static final byte SCREENVALUE_PREPARE_TO_ROW = 1;

    // Published snapshots. The rowing flow replays its latest value to new collectors; the others
    // are events and only buffer for slow collectors.
    public final MutableSharedFlow<PmRowing> rowingFlow = SharedFlowKt.MutableSharedFlow(1, 16, BufferOverflow.DROP_OLDEST);
    public final MutableSharedFlow<PmStroke> strokeFlow = SharedFlowKt.MutableSharedFlow(0, 64, BufferOverflow.DROP_OLDEST);
    public final MutableSharedFlow<PmSplitInterval> splitIntervalFlow = SharedFlowKt.MutableSharedFlow(0, 64, BufferOverflow.DROP_OLDEST);
    public final MutableSharedFlow<PmSplitInterval> splitIntervalAltFlow = SharedFlowKt.MutableSharedFlow(0, 64, BufferOverflow.DROP_OLDEST);
    public final MutableSharedFlow<PmVariableInterval> variableIntervalFlow = SharedFlowKt.MutableSharedFlow(0, 64, BufferOverflow.DROP_OLDEST);
    public final MutableSharedFlow<PmWorkoutSummary> workoutSummaryFlow = SharedFlowKt.MutableSharedFlow(1, 4, BufferOverflow.DROP_OLDEST);
    public final MutableSharedFlow<int[]> intArrayFlow = SharedFlowKt.MutableSharedFlow(0, 16, BufferOverflow.DROP_OLDEST);
    public final MutableSharedFlow<HeartRateMonitorInfo> hrMonitorInfoFlow = SharedFlowKt.MutableSharedFlow(1, 4, BufferOverflow.DROP_OLDEST);
    // The PM's workout state; null until the first status has been published.
    public final MutableStateFlow<WorkoutState> splitState = StateFlowKt.MutableStateFlow(null);

    // Single values of the latest snapshot, each replaying its last value.
    public final MutableSharedFlow<Integer> rowingState = SharedFlowKt.MutableSharedFlow(1, 0, BufferOverflow.DROP_OLDEST);
    public final MutableSharedFlow<Integer> powerState = SharedFlowKt.MutableSharedFlow(1, 0, BufferOverflow.DROP_OLDEST);
    public final MutableSharedFlow<Integer> heartRateState = SharedFlowKt.MutableSharedFlow(1, 0, BufferOverflow.DROP_OLDEST);
    public final MutableSharedFlow<Integer> caloriesState = SharedFlowKt.MutableSharedFlow(1, 0, BufferOverflow.DROP_OLDEST);
    public final MutableSharedFlow<Integer> distanceState = SharedFlowKt.MutableSharedFlow(1, 0, BufferOverflow.DROP_OLDEST);
    public final MutableSharedFlow<Boolean> sessionState = SharedFlowKt.MutableSharedFlow(1, 0, BufferOverflow.DROP_OLDEST);
    public final MutableSharedFlow<Double> elapsedTime = SharedFlowKt.MutableSharedFlow(1, 0, BufferOverflow.DROP_OLDEST);
    public final MutableSharedFlow<Date> timeState = SharedFlowKt.MutableSharedFlow(1, 0, BufferOverflow.DROP_OLDEST);

    // The intervals of the current split, as the data handler last set them.
    public final List<PmSplitInterval> splitIntervals = new ArrayList<>();
    public final List<PmVariableInterval> variableIntervals = new ArrayList<>();

    // Guards the pending reply between buildRequest and processRawData.
    public final Object requestLock = new Object();
    public final Object responseLock = new Object();
    public byte[] pendingResponse;
    public boolean awaitingResponse;
    // The first part of a reply frame that is split over several notifications.
    public byte[] pendingPart;

    public ByteChannel dataCallback;
    public volatile boolean connected;
    public volatile boolean initialized;
    public volatile boolean paused;
    public volatile boolean strokeRecording = true;
    public volatile boolean workoutStarted;
    // Set once the PM accepted a workout from canRecord, until the workout ends.
    public volatile boolean workoutProgrammed;
    public volatile HeartRateMonitorInfo heartRateMonitorInfo = HeartRateMonitorInfo.Empty.INSTANCE;
    public volatile PmWorkoutSummary workoutSummary;
    public volatile String workoutDateText;
    public volatile byte[] logData = new byte[0];

    public ScheduledExecutorService pollExecutor;
    public ScheduledFuture<?> pollTask;
    public PmRowing lastRowing;
    // Set when the data handler has handled a PM packet since the last publish.
    public volatile boolean dataReceived;
    public int lastStrokeNumber;
    public int strokeTotal;

    public PmCoordinator() {
    }

    /**
     * Sends the request bytes to the PM and waits for its reply. Returns the reply as the PM sent
     * it, or null when there is no connection or no reply came in time.
     */
    @Override
    public byte[] buildRequest(byte[] data) {
        ByteChannel channel = this.dataCallback;
        if (channel == null || data == null || !this.connected) {
            return null;
        }
        // One request at a time, so each reply goes to the request it answers.
        synchronized (this.requestLock) {
            return exchange(channel, data);
        }
    }

    public byte[] exchange(ByteChannel channel, byte[] data) {
        synchronized (this.responseLock) {
            this.pendingResponse = null;
            this.pendingPart = null;
            this.awaitingResponse = true;
        }
        try {
            // writeBytes blocks until the write has completed or failed.
            channel.writeBytes(data);
            synchronized (this.responseLock) {
                long deadline = System.currentTimeMillis() + RESPONSE_TIMEOUT_MS;
                while (this.pendingResponse == null) {
                    long remaining = deadline - System.currentTimeMillis();
                    if (remaining <= 0L) {
                        break;
                    }
                    this.responseLock.wait(remaining);
                }
                byte[] response = this.pendingResponse;
                this.pendingResponse = null;
                if (response == null) {
                    Logger.debug("CSAFE request got no response");
                }
                return response;
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            return null;
        } finally {
            synchronized (this.responseLock) {
                this.awaitingResponse = false;
            }
        }
    }

    /**
     * Sends the command bytes to the PM without waiting for the write or a reply.
     */
    @Override
    public void handleResponse(byte[] response) {
        ByteChannel channel = this.dataCallback;
        if (channel == null) {
            Logger.debug("CSAFE command dropped: no PM connected");
            return;
        }
        channel.readBytes(response);
    }

    /**
     * A CSAFE notification from the PM. While a request waits, the bytes make up its reply: a frame
     * that starts with the start flag is complete once its stop flag has arrived, and its parts are
     * joined; any other notification is a whole reply.
     */
    @Override
    public void processRawData(byte[] data) {
        if (data == null) {
            return;
        }
        synchronized (this.responseLock) {
            if (!this.awaitingResponse) {
                Logger.debug("CSAFE data without a request");
                return;
            }
            byte[] received = this.pendingPart == null ? data.clone() : concat(this.pendingPart, data);
            boolean framed = received.length > 0 && received[0] == Utils.START_FRAME;
            if (framed && received[received.length - 1] != Utils.END_FRAME) {
                // The frame continues in the next notification.
                this.pendingPart = received;
                return;
            }
            this.pendingPart = null;
            this.pendingResponse = received;
            this.responseLock.notifyAll();
        }
    }

    /**
     * Keeps the log memory bytes read from the PM, replacing what an earlier read left.
     */
    @Override
    public void processLogData(byte[] data) {
        // Inferred from callers: nothing in the app parses the log memory yet; the bytes are kept
        // for getLogData.
        this.logData = data == null ? new byte[0] : data.clone();
    }

    public byte[] getLogData() {
        return this.logData.clone();
    }

    @Override
    public int getIntervalCount() {
        // Interval count from additional status 2 (0x33).
        return SolriToEngine.workoutIndexB;
    }

    public WorkoutState currentWorkoutState() {
        return WorkoutConverters.toWorkoutState(SolriToEngine.workoutState);
    }

    @Override
    public boolean isCompleted() {
        WorkoutState state = currentWorkoutState();
        return state == WorkoutState.WorkoutEnd || state == WorkoutState.WorkoutTerminate || state == WorkoutState.WorkoutLogged;
    }

    /**
     * True while a workout is set on the PM and has not ended: one the PM accepted from canRecord,
     * or a workout other than Just Row that the PM reports as waiting or in progress.
     */
    @Override
    public boolean isWorkoutProgrammed() {
        WorkoutState state = currentWorkoutState();
        if (state == null || isCompleted() || state == WorkoutState.WorkoutRearm) {
            return false;
        }
        return this.workoutProgrammed || !isJustRowWorkout();
    }

    @Override
    public boolean isWorkoutPaused() {
        // A workout in progress whose rowing state (general status 0x31) is inactive: the rower
        // stopped rowing.
        return isWorkoutActive() && SolriToEngine.dragFactor == 0;
    }

    @Override
    public boolean isJustRowWorkout() {
        int type = SolriToEngine.workoutIndexA;
        return type == WorkoutType.JustRow.getValue() || type == WorkoutType.JustRowSplits.getValue();
    }

    /**
     * Programs the workout on the PM: its CSAFE configuration goes out in one or more frames, each
     * answered by the PM, and the last one brings up the PM's prepare-to-row screen. Returns false
     * while no PM is ready, or when the PM refused a frame or did not answer it.
     */
    @Override
    public boolean canRecord(Workout workout) {
        Intrinsics.checkNotNullParameter(workout, "workout");
        if (!isReady()) {
            return false;
        }
        try {
            for (byte[] contents : encodeWorkout(workout)) {
                if (!sendFrame(contents)) {
                    Logger.debug("PM did not accept the workout");
                    return false;
                }
            }
        } catch (Exception e) {
            Logger.error(e);
            return false;
        }
        this.workoutProgrammed = true;
        // The state the PM reported for the workout before this one is stale.
        this.splitState.setValue(null);
        dropIntervals();
        return true;
    }

    /**
     * The CSAFE_SETPMCFG_CMD frame contents that set the workout up on the PM. Variable intervals
     * are encoded by WorkoutCsafeEncoder, a few intervals per frame; every other workout fits in one
     * frame: workout type, then duration and split (single pieces)
     * or duration and rest (fixed intervals), an optional target pace, and the configure and screen
     * commands.
     */
    public List<byte[]> encodeWorkout(Workout workout) {
        WorkoutType type = workout.getWorkoutType();
        List<WorkoutGoal> goals = workout.getWorkoutGoals();
        List<byte[]> frames = new ArrayList<>();
        byte[] start = new byte[]{CsafePmCommand.CSAFE_PM_CONFIGURE_WORKOUT.value, 1, 1,
                CsafePmCommand.CSAFE_PM_SET_SCREENSTATE.value, 2, SCREENTYPE_WORKOUT, SCREENVALUE_PREPARE_TO_ROW};
        if (type.isVariableIntervalType() && !goals.isEmpty()) {
            int last = goals.size() - 1;
            for (int from = 0; from <= last; from += INTERVALS_PER_FRAME) {
                int to = Math.min(from + INTERVALS_PER_FRAME - 1, last);
                byte[] frame = WorkoutCsafeEncoder.INSTANCE.encodeIntervals(goals, from, to, last, false);
                // The encoder counts these 7 bytes in the last frame's length but leaves them to
                // the caller.
                if (to == last) {
                    frame = concat(frame, start);
                }
                frames.add(frame);
            }
            return frames;
        }
        byte[] body = new byte[]{CsafePmCommand.CSAFE_PM_SET_WORKOUTTYPE.value, 1, (byte) type.getValue()};
        WorkoutGoal goal = workout.getWorkoutGoal();
        if (goal instanceof WorkoutGoal.Time) {
            WorkoutGoal.Time time = (WorkoutGoal.Time) goal;
            int total = (int) Math.round(time.getTotalTime().hoursMinutesSecondsToSeconds() * 100.0d);
            int split = (int) Math.round(time.getSplit().hoursMinutesSecondsToSeconds() * 100.0d);
            body = concat(body, duration(CsafePmCommand.CSAFE_PM_SET_WORKOUTDURATION, DURATION_TIME, total));
            body = concat(body, duration(CsafePmCommand.CSAFE_PM_SET_SPLITDURATION, DURATION_TIME, split > 0 ? split : total));
        } else if (goal instanceof WorkoutGoal.Distance) {
            WorkoutGoal.Distance distance = (WorkoutGoal.Distance) goal;
            body = concat(body, duration(CsafePmCommand.CSAFE_PM_SET_WORKOUTDURATION, DURATION_DISTANCE, distance.getDistance()));
            body = concat(body, duration(CsafePmCommand.CSAFE_PM_SET_SPLITDURATION, DURATION_DISTANCE, distance.getSplit() > 0 ? distance.getSplit() : distance.getDistance()));
        } else if (goal instanceof WorkoutGoal.Calorie) {
            WorkoutGoal.Calorie calorie = (WorkoutGoal.Calorie) goal;
            body = concat(body, duration(CsafePmCommand.CSAFE_PM_SET_WORKOUTDURATION, DURATION_CALORIES, calorie.getCalories()));
            body = concat(body, duration(CsafePmCommand.CSAFE_PM_SET_SPLITDURATION, DURATION_CALORIES, calorie.getSplit() > 0 ? calorie.getSplit() : calorie.getCalories()));
        } else if (goal instanceof WorkoutGoal.IntervalTime) {
            WorkoutGoal.IntervalTime time = (WorkoutGoal.IntervalTime) goal;
            int total = (int) Math.round(time.getTotalTime().hoursMinutesSecondsToSeconds() * 100.0d);
            body = concat(body, duration(CsafePmCommand.CSAFE_PM_SET_WORKOUTDURATION, DURATION_TIME, total));
            body = concat(body, rest(time.getRestTime()));
        } else if (goal instanceof WorkoutGoal.IntervalDistance) {
            WorkoutGoal.IntervalDistance distance = (WorkoutGoal.IntervalDistance) goal;
            body = concat(body, duration(CsafePmCommand.CSAFE_PM_SET_WORKOUTDURATION, DURATION_DISTANCE, distance.getDistance()));
            body = concat(body, rest(distance.getRestTime()));
        } else if (goal instanceof WorkoutGoal.IntervalCalorie) {
            WorkoutGoal.IntervalCalorie calorie = (WorkoutGoal.IntervalCalorie) goal;
            body = concat(body, duration(CsafePmCommand.CSAFE_PM_SET_WORKOUTDURATION, DURATION_CALORIES, calorie.getCalories()));
            body = concat(body, rest(calorie.getRestTime()));
        }
        WorkoutOption.Pacer pacer = goal == null ? null : goal.getOptions().getPacer();
        if (pacer != null) {
            byte[] pace = new byte[6];
            WorkoutCsafeEncoder.writeTargetPaceTime(pace, 0, pacer);
            body = concat(body, pace);
        }
        // Just Row has nothing to configure: the workout type and the screen start it.
        if (goal == null) {
            body = concat(body, new byte[]{CsafePmCommand.CSAFE_PM_SET_SCREENSTATE.value, 2, SCREENTYPE_WORKOUT, SCREENVALUE_PREPARE_TO_ROW});
        } else {
            body = concat(body, start);
        }
        frames.add(concat(new byte[]{CsafeCommand.CSAFE_SETPMCFG_CMD.value, (byte) body.length}, body));
        return frames;
    }

    // Command, byte count 5, duration type, then the value as 4 big-endian bytes.
    public static byte[] duration(CsafePmCommand command, byte durationType, int value) {
        byte[] bytes = new byte[7];
        WorkoutCsafeEncoder.writeWorkoutDuration(bytes, durationType, 0, value);
        // The split duration has the same layout as the workout duration.
        bytes[0] = command.value;
        return bytes;
    }

    // The rest in whole seconds; no rest is sent as 0 seconds.
    public static byte[] rest(WorkoutTime restTime) {
        byte[] bytes = new byte[4];
        WorkoutCsafeEncoder.writeRestDuration(bytes, 0, restTime == null ? new WorkoutTime(0, 0, 0) : restTime);
        return bytes;
    }

    /**
     * Sends one CSAFE frame (start flag, stuffed contents and checksum, stop flag) and waits for the
     * PM's answer. True when an answer came back whole and the PM did not reject the frame.
     */
    public boolean sendFrame(byte[] contents) {
        byte[] frame = buildFrame(contents);
        if (frame == null) {
            return false;
        }
        byte[] reply = buildRequest(frame);
        if (reply == null) {
            return false;
        }
        byte[] replyContents = Utils.INSTANCE.extractFrame(reply);
        if (replyContents == null || replyContents.length == 0) {
            return false;
        }
        android.util.Pair<byte[], Byte> split = Utils.INSTANCE.unstuffAndSplitLast(replyContents);
        byte[] data = split.first;
        if (data.length == 0 || checksum(data) != split.second) {
            return false;
        }
        // Bits 4 and 5 of the status byte tell how the PM took the frame: 1 rejected, 2 bad.
        int frameStatus = (data[0] >> 4) & 3;
        return frameStatus != 1 && frameStatus != 2;
    }

    public static byte[] buildFrame(byte[] contents) {
        byte[] stuffed = Utils.INSTANCE.stuffFrame(concat(contents, new byte[]{checksum(contents)}));
        if (stuffed == null) {
            return null;
        }
        return concat(concat(new byte[]{Utils.START_FRAME}, stuffed), new byte[]{Utils.END_FRAME});
    }

    // The CSAFE checksum: all contents bytes XORed together.
    public static byte checksum(byte[] contents) {
        byte checksum = 0;
        for (byte b : contents) {
            checksum ^= b;
        }
        return checksum;
    }

    // PmDataHandler calls this after each status (0x33), drive (0x36) and split (0x38) packet: it
    // marks that data came. The workout's splits are kept until the next workout is programmed
    // (canRecord) or the state is cleared, since the results read at the end carry them all.
    @Override
    public void clearIntervals() {
        this.dataReceived = true;
    }

    void dropIntervals() {
        synchronized (this.splitIntervals) {
            this.splitIntervals.clear();
            this.variableIntervals.clear();
        }
    }

    @Override
    public DeviceType getDeviceType() {
        // Bike modes come from the engine's machine mode; a multi-erg PM reports its machine type.
        if (SolriToEngine.bikeActive) {
            return DeviceType.Bike;
        }
        if (SolriToEngine.multiErgMode) {
            WorkoutMachineType machineType = WorkoutMachineType.Companion.fromInt(SolriToEngine.intervalCounter);
            if (machineType == WorkoutMachineType.SkiErg) {
                return DeviceType.Ski;
            }
            if (machineType == WorkoutMachineType.Bike) {
                return DeviceType.Bike;
            }
        }
        return DeviceType.Row;
    }

    @Override
    public OperationalState getOperationalState() {
        // Inferred from callers: derived from the session, since the additional status 3 holder is
        // not the coordinator's.
        if (!this.connected) {
            return OperationalState.RESET;
        }
        WorkoutState state = currentWorkoutState();
        if (state != null && state.isWorkingOut()) {
            return OperationalState.WORKOUT;
        }
        return this.initialized ? OperationalState.READY : OperationalState.RESET;
    }

    @Override
    public HeartRateMonitorInfo getHeartRateMonitorInfo() {
        return this.heartRateMonitorInfo;
    }

    @Override
    public String getWorkoutDateText() {
        return this.workoutDateText;
    }

    /**
     * A split of the current workout: kept with the current intervals and published.
     */
    @Override
    public void addSplitInterval(PmSplitInterval pmSplitInterval) {
        synchronized (this.splitIntervals) {
            this.splitIntervals.add(pmSplitInterval);
        }
        this.splitIntervalFlow.tryEmit(pmSplitInterval);
    }

    /**
     * A fixed interval (with its rest) of the current workout: kept and published as an interval
     * update.
     */
    @Override
    public void setSplitInterval(PmSplitInterval pmSplitInterval) {
        synchronized (this.splitIntervals) {
            this.splitIntervals.add(pmSplitInterval);
        }
        this.splitIntervalAltFlow.tryEmit(pmSplitInterval);
    }

    @Override
    public void setVariableInterval(PmVariableInterval pmVariableInterval) {
        synchronized (this.splitIntervals) {
            this.variableIntervals.add(pmVariableInterval);
        }
        this.variableIntervalFlow.tryEmit(pmVariableInterval);
    }

    /**
     * The results of the PM's last workout, from its end-of-workout summary; null before any
     * summary arrived.
     */
    @Override
    public PrileTec getPrileTec() {
        PmWorkoutSummary summary = this.workoutSummary;
        if (summary == null) {
            return null;
        }
        // Inferred from callers: the weight class is replaced by the user's one afterwards
        // (GetSolriToLogMemoryCollector), so Heavy only fills the required argument.
        // The splits (single pieces) or intervals (fixed or variable intervals) the PM sent during the
        // workout go with it.
        List<PmSplitInterval> splits;
        List<PmVariableInterval> variable;
        synchronized (this.splitIntervals) {
            splits = new ArrayList<>(this.splitIntervals);
            variable = new ArrayList<>(this.variableIntervals);
        }
        return PmResultSplits.withSplits(PrileTec.Companion.emptyOffline().updated(summary, WeightClass.Heavy, null), splits, variable);
    }

    /**
     * Drops the per-stroke state: the next drive packet starts a new stroke.
     */
    @Override
    public void resetSession() {
        // Inferred from callers: PmDataHandler calls this once per drive (0x36) packet.
        this.dataReceived = true;
        synchronized (this) {
            if (SolriToEngine.strokeIndex < this.lastStrokeNumber) {
                // The PM restarted its stroke count (a new interval or workout).
                this.lastStrokeNumber = 0;
            }
        }
    }

    @Override
    public void setDataCallback(ByteChannel byteChannel) {
        this.dataCallback = byteChannel;
    }

    @Override
    public void setHeartRateMonitor(HeartRateMonitorInfo heartRateMonitorInfo) {
        Intrinsics.checkNotNullParameter(heartRateMonitorInfo, "heartRateMonitorInfo");
        this.heartRateMonitorInfo = heartRateMonitorInfo;
        this.hrMonitorInfoFlow.tryEmit(heartRateMonitorInfo);
    }

    @Override
    public void setValidHeartRate(HeartRateMonitorInfo.Valid valid) {
        Intrinsics.checkNotNullParameter(valid, "hrMonitorInfo");
        // Inferred from callers: the monitor the user saved becomes the session's monitor; it is
        // not published, since the flow carries only what the PM detects (setHeartRateMonitor).
        this.heartRateMonitorInfo = valid;
    }

    @Override
    public void setStrokeRecording(boolean enabled) {
        this.strokeRecording = enabled;
    }

    /**
     * Keeps the date as yyyy-MM-dd HH:mm text (read back by getWorkoutDate) and publishes it.
     */
    @Override
    public void setWorkoutDate(Date date) {
        Intrinsics.checkNotNullParameter(date, "date");
        this.workoutDateText = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ENGLISH).format(date);
        this.timeState.tryEmit(date);
        // The PM's clock: time (hour, minute, second) and date (years since 1900, month, day).
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        byte[] frame = buildFrame(new byte[]{
                CsafeCommand.CSAFE_SETTIME_CMD.value, 3, (byte) calendar.get(Calendar.HOUR_OF_DAY), (byte) calendar.get(Calendar.MINUTE), (byte) calendar.get(Calendar.SECOND),
                CsafeCommand.CSAFE_SETDATE_CMD.value, 3, (byte) (calendar.get(Calendar.YEAR) - 1900), (byte) (calendar.get(Calendar.MONTH) + 1), (byte) calendar.get(Calendar.DAY_OF_MONTH)});
        if (frame != null) {
            handleResponse(frame);
        }
    }

    @Override
    public void setWorkoutSummary(PmWorkoutSummary pmWorkoutSummary) {
        this.workoutSummary = pmWorkoutSummary;
        if (pmWorkoutSummary != null) {
            this.workoutSummaryFlow.tryEmit(pmWorkoutSummary);
        }
        // The workout has ended.
        this.workoutStarted = false;
        this.workoutProgrammed = false;
    }

    @Override
    public void startWorkout() {
        this.workoutStarted = true;
        this.sessionState.tryEmit(Boolean.TRUE);
    }

    // Whether the app started a workout session (startWorkout) that has not stopped or ended yet.
    public boolean isWorkoutStarted() {
        return this.workoutStarted;
    }

    @Override
    public void stopWorkout() {
        this.workoutStarted = false;
        this.sessionState.tryEmit(Boolean.FALSE);
    }

    /**
     * The PM firmware version read at connection (e.g. 12.5).
     */
    @Override
    public float getPaceValue() {
        return SolriToEngine.speedMeasured;
    }

    @Override
    public MutableSharedFlow getRowingState() {
        return this.rowingState;
    }

    @Override
    public MutableSharedFlow getPowerState() {
        return this.powerState;
    }

    @Override
    public MutableSharedFlow getHeartRateState() {
        return this.heartRateState;
    }

    @Override
    public MutableSharedFlow getCaloriesState() {
        return this.caloriesState;
    }

    @Override
    public int getStrokeCount() {
        return SolriToEngine.strokeIndex;
    }

    @Override
    public SharedFlow getElapsedTime() {
        return this.elapsedTime;
    }

    @Override
    public boolean isIntervalActive() {
        WorkoutType type = WorkoutType.Companion.fromValue(SolriToEngine.workoutIndexA);
        return type != null && type.isIntervalType() && isWorkoutActive();
    }

    @Override
    public boolean isRestInterval() {
        return SolriToEngine.intervalType == IntervalType.Rest.getValue();
    }

    @Override
    public MutableSharedFlow getDistanceState() {
        return this.distanceState;
    }

    @Override
    public int getStrokeRate() {
        // Stroke rate from additional status 1 (0x32).
        return SolriToEngine.strokeCountValue;
    }

    @Override
    public boolean isWorkoutRunning() {
        return isWorkoutActive() && !isWorkoutPaused();
    }

    @Override
    public boolean isConnected() {
        return this.connected;
    }

    @Override
    public boolean isWorkoutActive() {
        WorkoutState state = currentWorkoutState();
        return state != null && state.isWorkingOut();
    }

    @Override
    public MutableSharedFlow getSessionState() {
        return this.sessionState;
    }

    @Override
    public void setPaused(boolean paused) {
        // Inferred from callers: ConnectListener sets this once the PM's CSAFE notifications are on;
        // the flag is only kept (isPaused), no other state depends on it.
        this.paused = paused;
    }

    public boolean isPaused() {
        return this.paused;
    }

    @Override
    public SharedFlow getTimeState() {
        return this.timeState;
    }

    @Override
    public String getDeviceName() {
        return SolriToEngine.machineModeName;
    }

    @Override
    public String getFirmwareVersion() {
        return String.valueOf(SolriToEngine.speedMeasured);
    }

    @Override
    public MutableStateFlow getSplitState() {
        return this.splitState;
    }

    @Override
    public boolean isPowerOn() {
        return this.connected;
    }

    @Override
    public boolean isReady() {
        return this.connected && this.initialized;
    }

    @Override
    public void setConnected(boolean connected) {
        this.connected = connected;
        if (connected) {
            // Inferred from callers: the controller only ever clears initialized (when the PM's
            // services go away); a new connection brings them back.
            this.initialized = true;
            startPolling();
        } else {
            stopPolling();
        }
    }

    @Override
    public void setInitialized(boolean initialized) {
        this.initialized = initialized;
    }

    @Override
    public void onDisconnected() {
        this.initialized = false;
        this.paused = false;
        this.workoutStarted = false;
        this.workoutProgrammed = false;
        stopPolling();
        synchronized (this.responseLock) {
            // A request still waiting gets no reply.
            this.pendingPart = null;
            this.responseLock.notifyAll();
        }
    }

    @Override
    public void clearState() {
        dropIntervals();
        this.heartRateMonitorInfo = HeartRateMonitorInfo.Empty.INSTANCE;
        this.workoutSummary = null;
        this.splitState.setValue(null);
        synchronized (this) {
            this.lastRowing = null;
            this.lastStrokeNumber = 0;
            this.strokeTotal = 0;
            this.dataReceived = false;
        }
    }

    @Override
    public String getPmModelName() {
        // The hardware revision read at connection.
        return String.valueOf(SolriToEngine.strokeCountTotal);
    }

    @Override
    public String getPmSerialNumber() {
        // The serial number read at connection.
        return String.valueOf(SolriToEngine.deviceRevision);
    }

    @Override
    public boolean isMonitorEnabled() {
        return this.heartRateMonitorInfo instanceof HeartRateMonitorInfo.Valid;
    }

    @Override
    public boolean isErgMode() {
        return SolriToEngine.multiErgMode;
    }

    @Override
    public boolean isPmErrorPresent() {
        // Inferred from callers: the only error the coordinator sees is a connected PM that never
        // finished its setup.
        return this.connected && !this.initialized;
    }

    @Override
    public int getPmDisplayValue() {
        // Drag factor from the general status (0x31).
        return SolriToEngine.splitCount;
    }

    @Override
    public int getWorkoutType() {
        return SolriToEngine.workoutIndexA;
    }

    @Override
    public int getWorkoutDuration() {
        // Workout duration from the general status (0x31).
        return SolriToEngine.calorieTotal;
    }

    @Override
    public Flow<PmRowing> getRowingFlow() {
        return this.rowingFlow;
    }

    @Override
    public Flow<PmStroke> getStrokeFlow() {
        return this.strokeFlow;
    }

    @Override
    public Flow<PmSplitInterval> getSplitIntervalFlow() {
        return this.splitIntervalFlow;
    }

    @Override
    public Flow<PmSplitInterval> getSplitIntervalAltFlow() {
        return this.splitIntervalAltFlow;
    }

    @Override
    public Flow<PmVariableInterval> getVariableIntervalFlow() {
        return this.variableIntervalFlow;
    }

    @Override
    public Flow<PmWorkoutSummary> getWorkoutSummaryFlow() {
        return this.workoutSummaryFlow;
    }

    @Override
    public Flow<int[]> getIntArrayFlow() {
        return this.intArrayFlow;
    }

    @Override
    public Flow<HeartRateMonitorInfo> getHrMonitorInfoFlow() {
        return this.hrMonitorInfoFlow;
    }

    public synchronized void startPolling() {
        if (this.pollTask != null) {
            return;
        }
        if (this.pollExecutor == null) {
            this.pollExecutor = Executors.newSingleThreadScheduledExecutor(runnable -> {
                Thread thread = new Thread(runnable, "PmCoordinatorPoll");
                thread.setDaemon(true);
                return thread;
            });
        }
        this.pollTask = this.pollExecutor.scheduleAtFixedRate(this::publishSnapshot, POLL_PERIOD_MS, POLL_PERIOD_MS, TimeUnit.MILLISECONDS);
    }

    public synchronized void stopPolling() {
        if (this.pollTask != null) {
            this.pollTask.cancel(false);
            this.pollTask = null;
        }
    }

    /**
     * Publishes the PM data that the data handlers stored in SolriToEngine: the workout state, the
     * rowing snapshot when it changed, and a stroke when the stroke count moved on.
     */
    public void publishSnapshot() {
        try {
            SolriToEngine.getInstance().pollCounter++;
            // The engine keeps the last session's values until the PM sends new ones, so nothing
            // is published before the data handler has handled a packet since the last tick.
            if (!this.dataReceived) {
                return;
            }
            this.dataReceived = false;
            WorkoutState state = currentWorkoutState();
            this.splitState.setValue(state);
            PmRowing rowing = buildRowing(state);
            boolean changed;
            PmStroke stroke = null;
            synchronized (this) {
                changed = !rowing.equals(this.lastRowing);
                this.lastRowing = rowing;
                int strokeNumber = SolriToEngine.strokeIndex;
                if (strokeNumber != this.lastStrokeNumber && strokeNumber > 0) {
                    this.lastStrokeNumber = strokeNumber;
                    this.strokeTotal++;
                    SolriToEngine.strokeRecordCount = this.strokeTotal;
                    stroke = buildStroke(rowing);
                } else if (strokeNumber < this.lastStrokeNumber) {
                    this.lastStrokeNumber = strokeNumber;
                }
            }
            if (changed) {
                this.rowingFlow.tryEmit(rowing);
                this.rowingState.tryEmit(rowing.getRowingStatus().getRowingState());
                this.powerState.tryEmit(rowing.getStrokeData().getStrokeWatts());
                this.heartRateState.tryEmit(rowing.getExtraRowingStatus().getHeartRate());
                this.caloriesState.tryEmit(rowing.getStrokeData().getCaloriesPerHour());
                this.distanceState.tryEmit(rowing.getRowingStatus().getCurrentDistance());
                this.elapsedTime.tryEmit(rowing.getRowingStatus().getElapsedTime());
            }
            if (stroke != null && this.strokeRecording) {
                this.strokeFlow.tryEmit(stroke);
            }
        } catch (Throwable throwable) {
            Logger.error(throwable);
        }
    }

    /**
     * Builds the rowing snapshot from the engine fields that PmDataHandler fills from the general
     * status (0x31), additional status 1 and 2 (0x32, 0x33), stroke data (0x35) and additional
     * stroke data (0x36). The engine field names do not match what they hold; each line says which
     * PM value it is.
     */
    public PmRowing buildRowing(WorkoutState state) {
        PmRowingStatus rowingStatus = new PmRowingStatus(
                state,
                WorkoutType.Companion.fromValue(SolriToEngine.workoutIndexA),
                // Distance (0.1 m units, whole metres and with the tenth).
                SolriToEngine.elapsedTime,
                SolriToEngine.strokeDistanceCurrent,
                // Elapsed time in seconds.
                SolriToEngine.distanceCurrent,
                IntervalType.Companion.fromInt(SolriToEngine.intervalType),
                // Rowing state, stroke state.
                SolriToEngine.dragFactor,
                SolriToEngine.strokeStateValue,
                // Workout duration and its type.
                SolriToEngine.calorieTotal,
                WorkoutDurationType.Companion.fromInt(SolriToEngine.rowingCountDirection),
                // Drag factor, total work distance.
                SolriToEngine.splitCount,
                SolriToEngine.distanceTotal);
        boolean bike = SolriToEngine.bikeActive;
        PmExtraRowingStatus extraRowingStatus = new PmExtraRowingStatus(
                SolriToEngine.strokeCountValue,
                SolriToEngine.workoutStrokeMode,
                // Current and average pace (seconds per 500 m, per 1000 m on a bike).
                bike ? SolriToEngine.bikePaceValue : SolriToEngine.strokePowerMeter,
                bike ? SolriToEngine.bikeSpeedValue : SolriToEngine.strokeDistanceValue,
                // Rest distance and rest time.
                SolriToEngine.paceCurrent,
                SolriToEngine.powerCurrent,
                SolriToEngine.multiErgMode ? WorkoutMachineType.Companion.fromInt(SolriToEngine.intervalCounter) : null,
                // Interval count, average power, total calories (the "cal" cell's; PmDataHandler keeps
                // them divided by 100).
                SolriToEngine.workoutIndexB,
                SolriToEngine.heartRateAverage,
                (int) Math.round((bike ? SolriToEngine.wattsAverage : SolriToEngine.strokeWattsValue) * 100.0d),
                // Split or interval pace and power.
                SolriToEngine.heartBeatValue / 100.0d,
                SolriToEngine.heartRateCurrent,
                null,
                // Last split time and distance.
                SolriToEngine.averagePower,
                SolriToEngine.strokeRateAverage);
        PmStrokeData strokeData = new PmStrokeData(
                // Drive length, drive time, recovery time, stroke distance.
                SolriToEngine.workoutRowingEnergy,
                SolriToEngine.workoutDragValue,
                SolriToEngine.workoutStrokeLength,
                SolriToEngine.workoutPowerRatio,
                // Peak and average drive force.
                SolriToEngine.strokeCaloriesSum,
                SolriToEngine.strokeCaloriesValue,
                // Work per stroke, stroke count.
                SolriToEngine.strokePowerRatio,
                SolriToEngine.strokeIndex,
                // Stroke power, stroke calories per hour.
                SolriToEngine.strokeRateValue,
                SolriToEngine.strokeDragValue,
                // Projected work time and distance.
                SolriToEngine.pacePerUnit,
                SolriToEngine.strokeLengthValue);
        PmSplitIntervalData splitIntervalData = new PmSplitIntervalData(
                SolriToEngine.averagePower,
                SolriToEngine.strokeRateAverage,
                SolriToEngine.workoutIndexB);
        return new PmRowing(rowingStatus, extraRowingStatus, strokeData, splitIntervalData);
    }

    public PmStroke buildStroke(PmRowing rowing) {
        PmRowingStatus status = rowing.getRowingStatus();
        PmExtraRowingStatus extra = rowing.getExtraRowingStatus();
        PmStrokeData data = rowing.getStrokeData();
        Double pace = extra.getPaceM();
        return new PmStroke(
                this.strokeTotal,
                SolriToEngine.strokeIndex,
                SolriToEngine.strokeDistanceCurrent,
                SolriToEngine.distanceCurrent,
                // Calories per hour of this stroke.
                data.getCaloriesPerHour() == null ? 0 : data.getCaloriesPerHour(),
                pace == null ? 0.0d : pace,
                data.getStrokeWatts() == null ? 0.0d : data.getStrokeWatts(),
                extra.getStrokeRate() == null ? 0 : extra.getStrokeRate(),
                extra.getHeartRate() == null ? 0 : extra.getHeartRate(),
                data.getStrokeDriveLength() == null ? 0.0d : data.getStrokeDriveLength());
    }

    public static byte[] concat(byte[] first, byte[] second) {
        byte[] combined = Arrays.copyOf(first, first.length + second.length);
        System.arraycopy(second, 0, combined, first.length, second.length);
        return combined;
    }
}
