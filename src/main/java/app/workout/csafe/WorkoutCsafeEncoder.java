/*
 * Builds CSAFE byte sequences that program a variable-interval workout. For each goal in a range,
 * encodeIntervals emits an interval-count command, an interval-type command, and the duration,
 * rest and optional target-pace commands. The static writers produce those last three, each
 * placing big-endian bytes into a preallocated array at a running offset. Per-goal blocks are
 * joined with concatBytes and wrapped in a SETPMCFG header carrying the payload length.
 */
package app.workout.csafe;

import com.ixravik.domain.models.workout.WorkoutGoal;
import com.ixravik.domain.models.workout.WorkoutTime;
import com.ixravik.domain.models.workout.options.WorkoutOption;
import com.ixravik.domain.models.workout.options.WorkoutOptions;

import app.util3.CsafeCommand;
import csafe.CsafePmCommand;
import app.util3.WorkoutType2;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import workout.convert2.PaceCalculator;

public final class WorkoutCsafeEncoder {

    public static final WorkoutCsafeEncoder INSTANCE = new WorkoutCsafeEncoder();

    /**
     * Writes a 7-byte command at offset: the command, length 5, the type byte, then split as four
     * big-endian bytes. It returns offset + 7; for example, split 30000 is written as 00 00 75 30.
     */
    public static int writeWorkoutDuration(byte[] buffer, byte durationType, int offset, int split) {
        byte[] bytes = new byte[4];

        // Big-endian 4-byte value
        for (int i = 3; i >= 0; i--) {
            bytes[i] = (byte) (split & 255);
            split >>>= 8;
        }

        int i2 = offset + 1;
        buffer[offset] = CsafePmCommand.CSAFE_PM_SET_WORKOUTDURATION.value;
        int i3 = i2 + 1;
        buffer[i2] = 5;
        buffer[i3] = durationType;

        int i5 = i3 + 1;
        for (int i6 = 0; i6 < 4; i6++) {
            byte b = bytes[i6];
            buffer[i5] = b;
            i5++;
        }

        return i5;
    }

    /**
     * Writes a 6-byte pace command (the command, length 4, then four big-endian bytes) and returns
     * no offset, so it must be the last write into the array.
     */
    public static void writeTargetPaceTime(byte[] buffer, int offset, WorkoutOption.Pacer pacer) {
        WorkoutTime timeFormat = PaceCalculator.pacerToTime(pacer);

        // The value is (large * 60 + medium) * 100 + small * 10; large 2, medium 5 and small 3
        // give 12530, written as 00 00 30 F2.
        int timeFormatToSec = timeFormat.getLargeTimeUnit() * 60;
        timeFormatToSec = (timeFormatToSec + timeFormat.getMediumTimeUnit()) * 100;
        timeFormatToSec = timeFormatToSec + timeFormat.getSmallTimeUnit() * 10;
        byte[] bytes = new byte[4];

        for (int i2 = 3; i2 >= 0; i2--) {
            bytes[i2] = (byte) (timeFormatToSec & 255);
            timeFormatToSec >>>= 8;
        }

        int i3 = offset + 1;
        buffer[offset] = CsafePmCommand.CSAFE_PM_SET_TARGETPACETIME.value;
        buffer[i3] = 4;

        int i4 = i3 + 1;
        for (int i5 = 0; i5 < 4; i5++) {
            byte b = bytes[i5];
            buffer[i4] = b;
            i4++;
        }
    }

    /**
     * Writes a 4-byte rest command (the command, length 2, then two big-endian bytes) and returns
     * offset + 4. Only the low 16 bits survive, so 90 becomes 00 5A and 65536 becomes 00 00.
     */
    public static int writeRestDuration(byte[] buffer, int offset, WorkoutTime time) {
        int time2 = (int) time.hoursMinutesSecondsToSeconds();
        byte[] bytes = new byte[2];

        for (int i3 = 1; i3 >= 0; i3--) {
            bytes[i3] = (byte) (time2 & 255);
            time2 >>>= 8;
        }

        int i4 = offset + 1;
        buffer[offset] = CsafePmCommand.CSAFE_PM_SET_RESTDURATION.value;
        buffer[i4] = 2;

        int i5 = i4 + 1;
        for (int i6 = 0; i6 < 2; i6++) {
            byte b = bytes[i6];
            buffer[i5] = b;
            i5++;
        }

        return i5;
    }

    /**
     * Encodes goals[from..to] inclusive, so to must be a valid index; if from > to, the payload is
     * empty. Every index except actual gets a trailing configure-workout command. When to equals
     * actual, the length byte grows by 7, or by 17 if processConfig is set.
     */
    public final byte[] encodeIntervals(List<? extends WorkoutGoal> goals, int from, int to, int actual, boolean processConfig) {
        byte[] result = new byte[0];
        if (from <= to) {
            while (true) {
                int i = from + 1;
                WorkoutGoal goal = goals.get(from);

                // The interval index is sent as a single byte, and index 0 also gets the
                // workout-type command for a variable interval.
                byte[] fromBytes = new byte[]{CsafePmCommand.CSAFE_PM_SET_WORKOUTINTERVALCOUNT.value, 1, (byte) from};

                if (from == 0) {
                    fromBytes = concatBytes(fromBytes, new byte[]{CsafePmCommand.CSAFE_PM_SET_WORKOUTTYPE.value, 1, WorkoutType2.WORKOUTTYPE_VARIABLE_INTERVAL.value});
                }

                byte[] intervalSettings;
                if (goal instanceof WorkoutGoal.IntervalTime) {
                    WorkoutGoal.IntervalTime goalTime = (WorkoutGoal.IntervalTime) goal;
                    WorkoutTime time = goalTime.getTotalTime();

                    // The three components are combined as h:m:s and scaled by 100, so 0:05:00
                    // gives 300 * 100 = 30000.
                    int duration = (time.component1() * 60 + time.component2()) * 60 + time.component3();
                    duration *= 100;

                    WorkoutOptions options = goalTime.getOptions();
                    WorkoutTime restTime = goalTime.getRestTime();
                    WorkoutOption.Pacer pace = options.getPacer();

                    // The 14 bytes hold 3 interval-type bytes, 7 duration bytes from index 3 and 4
                    // rest bytes from index 10; a pacer adds 6 more from index 14.
                    intervalSettings = new byte[pacerLength(pace)];
                    intervalSettings[0] = CsafePmCommand.CSAFE_PM_SET_INTERVALTYPE.value;
                    intervalSettings[1] = 1;

                    // Time intervals use type 3 without rest and 0 with rest; a missing rest is
                    // still written, as zero.
                    intervalSettings[2] = (byte) (restTime == null ? 3 : 0);

                    int place = writeWorkoutDuration(intervalSettings, (byte) 0, 3, duration);
                    if (restTime == null) restTime = new WorkoutTime(0, 0, 0);

                    place = writeRestDuration(intervalSettings, place, restTime);

                    if (pace != null) writeTargetPaceTime(intervalSettings, place, pace);
                } else if (goal instanceof WorkoutGoal.IntervalCalorie) {
                    WorkoutGoal.IntervalCalorie goalCalories = (WorkoutGoal.IntervalCalorie) goal;

                    WorkoutOptions options = goalCalories.getOptions();
                    WorkoutTime restTime = goalCalories.getRestTime();

                    WorkoutOption.Pacer pace = options.getPacer();
                    intervalSettings = new byte[pacerLength(pace)];
                    intervalSettings[0] = CsafePmCommand.CSAFE_PM_SET_INTERVALTYPE.value;
                    intervalSettings[1] = 1;

                    // Calorie intervals use type 7 without rest and 6 with rest, and duration type
                    // 64 with the calorie count as the value.
                    intervalSettings[2] = (byte) (restTime == null ? 7 : 6);
                    int cals = goalCalories.getCalories();

                    int place = writeWorkoutDuration(intervalSettings, (byte) 64, 3, cals);
                    if (restTime == null) restTime = new WorkoutTime(0, 0, 0);

                    place = writeRestDuration(intervalSettings, place, restTime);
                    if (pace != null) writeTargetPaceTime(intervalSettings, place, pace);
                } else {
                    // Any goal that is neither a time nor a calorie goal is cast here, so any
                    // other subtype throws ClassCastException.
                    WorkoutGoal.IntervalDistance distGoal = (WorkoutGoal.IntervalDistance) goal;
                    int distance = distGoal.getDistance();

                    WorkoutOptions options = distGoal.getOptions();
                    WorkoutTime restTime = distGoal.getRestTime();

                    WorkoutOption.Pacer pacer = options.getPacer();

                    intervalSettings = new byte[pacerLength(pacer)];
                    intervalSettings[0] = CsafePmCommand.CSAFE_PM_SET_INTERVALTYPE.value;
                    intervalSettings[1] = 1;

                    intervalSettings[2] = (byte) (restTime == null ? 4 : 1);
                    int place = writeWorkoutDuration(intervalSettings, (byte) 128, 3, distance);

                    if (restTime == null) restTime = new WorkoutTime(0, 0, 0);

                    place = writeRestDuration(intervalSettings, place, restTime);
                    if (pacer != null) writeTargetPaceTime(intervalSettings, place, pacer);
                }

                if (from != actual) {
                    intervalSettings = concatBytes(intervalSettings, new byte[]{CsafePmCommand.CSAFE_PM_CONFIGURE_WORKOUT.value, 1, 1});
                }

                byte[] intervalSettings2 = concatBytes(fromBytes, intervalSettings);

                result = concatBytes(result, intervalSettings2);

                if (from == to) break;
                from = i;

            }
        }

        int specialTotal = processConfig ? 17 : 7;

        // Header: SETPMCFG command followed by the payload length
        byte[] header = new byte[2];

        header[0] = CsafeCommand.CSAFE_SETPMCFG_CMD.value;
        header[1] = (byte) result.length;

        // Example: one time interval at index 0, with no pacer and actual 0, gives 6 + 14 = 20
        // payload bytes, so the length byte is 20 + 7 = 27 when processConfig is false. The byte
        // cast wraps totals above 255.
        if (to == actual) {
            header[1] = (byte) (header[1] + specialTotal);
        }

        return concatBytes(header, result);
    }


    /**
     * Returns a new array holding first followed by second, leaving both inputs unchanged; null
     * arguments are rejected.
     */
    public final synchronized byte[] concatBytes(byte[] first, byte[] second) {
        Intrinsics.checkNotNullParameter(first, "first");
        Intrinsics.checkNotNullParameter(second, "second");
        byte[] combined = new byte[first.length + second.length];
        System.arraycopy(first, 0, combined, 0, first.length);
        System.arraycopy(second, 0, combined, first.length, second.length);
        return combined;
    }

    public static int pacerLength(WorkoutOption.Pacer pacer) {
        int XYZ = pacer == null ? 14 : 20;
        return XYZ;
    }

    /**
     * Copies the array and adds 6 to its byte at index 1, so a header length of 27 becomes 33. The
     * input stays unchanged, the array needs at least two bytes, and the sum wraps as a signed
     * byte.
     */
    public static byte[] offsetSecondByte(byte[] byteArray) {
        byte[] copy = (byte[]) byteArray.clone();
        copy[1] = (byte) (copy[1] + 6);

        return copy;
    }
}
