/*
 * Static helpers that turn workout records and templates into display text and option objects.
 * describeResults picks a label shape from the workout type, handing repeated-interval labels to
 * formatIntervals and time text to WorkoutFormatter. toWorkoutOptions and targetsToOptions both
 * build a WorkoutOptions from an optional pacer, stroke rate and heart-rate zone. Both use
 * heartRateOption for the zone lookup, but they read pace in different units. The remaining
 * methods convert between raw second or tenth-of-second counts and the three-field WorkoutTime,
 * and the meaning of those fields depends on the method. No state is kept between calls.
 */
package app.throttle;

import workout.support.WorkoutFormatter;

import com.ixravik.domain.models.DeviceType;
import com.ixravik.domain.models.IntervalTemplate;
import com.ixravik.domain.models.measurementunits.RoundingStrategy;
import com.ixravik.domain.models.workout.WorkoutTime;
import com.ixravik.domain.models.workout.data.IntervalData;
import com.ixravik.domain.models.workout.data.VariableIntervalData;
import com.ixravik.domain.models.workout.data.WorkoutMachineType;
import com.ixravik.domain.models.workout.data.PrileTec;
import com.ixravik.domain.models.workout.data.WorkoutTargets;
import com.ixravik.domain.models.workout.enums.HeartRateZone;
import com.ixravik.domain.models.workout.enums.IntervalType;
import com.ixravik.domain.models.workout.enums.TargetPaceType;
import com.ixravik.domain.models.workout.enums.WorkoutType;
import com.ixravik.domain.models.workout.options.WorkoutOption;
import com.ixravik.domain.models.workout.options.WorkoutOptions;

import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;

import kotlin.NoWhenBranchMatchedException;

import kotlin.collections.CollectionsKt;

public final class WorkoutUtilsKt {
    /**
     * Describes the results of the workout in a way that is easy to understand.
     */
    public static final String describeResults(PrileTec prileTec) {
        int size;
        int size2;
        // Throws if the receiver is null, so every branch below may assume a record exists.
        Intrinsics.checkNotNullParameter(prileTec, "<this>");
        WorkoutType workoutType = prileTec.getWorkoutType();
        String m = "";
        // A missing workout type gets the same metres label as the default branch.
        if (workoutType == null) {
            m = prileTec.getDistance() + "m";
        } else {
            // Each branch builds a compact label; for example a SingleDistance record with
            // distance 2000 yields 2000m.
            switch (workoutType) {
                case SingleDistance:
                case SingleDistanceSplits:
                    m = prileTec.getDistance() + "m";
                    break;
                case SingleTime:
                case SingleTimeSplits:
                case JustRow:
                case JustRowSplits:
                    RoundingStrategy roundingStrategy = WorkoutFormatter.roundDown;
                    // The cast drops any fractional seconds before formatting.
                    m = WorkoutFormatter.formatHoursMinutesSeconds((int) prileTec.getTime());
                    break;
                case SingleCaloriesSplits:
                    m = prileTec.getCaloriesTotal() + "Cal";
                    break;
                case IntervalTime:
                    List<IntervalData> fixedIntervals = prileTec.getFixedIntervals();
                    // A null interval list counts as empty, which sends control to the
                    // whole-workout time fallback below.
                    size = fixedIntervals == null ? 0 : fixedIntervals.size();
                    if (size > 0) {
                        RoundingStrategy roundingStrategy2 = WorkoutFormatter.roundDown;
                        List<IntervalData> fixedIntervals2 = prileTec.getFixedIntervals();
                        // Only the last fixed interval is read; its time stands for every interval
                        // in the label.
                        IntervalData lastInterval = fixedIntervals2 == null ? null : CollectionsKt.lastOrNull(fixedIntervals2);
                        Double time = lastInterval == null ? null : lastInterval.getTime();
                        String formatHoursMinutesSeconds = WorkoutFormatter.formatHoursMinutesSeconds(time == null ? 0 : (int) time.doubleValue());
                        Integer restTime = prileTec.getRestTime();
                        // The suffix is empty here since the duration is already formatted time
                        // text rather than a bare number.
                        m = formatIntervals(size, formatHoursMinutesSeconds, "", restTime);
                        break;
                    } else {
                        RoundingStrategy roundingStrategy3 = WorkoutFormatter.roundDown;
                        m = WorkoutFormatter.formatHoursMinutesSeconds((int) prileTec.getTime());
                        break;
                    }
                case IntervalDistance:
                    List<IntervalData> fixedIntervals3 = prileTec.getFixedIntervals();
                    size2 = fixedIntervals3 == null ? 0 : fixedIntervals3.size();
                    // As in the time case, an empty list falls back to total workout time, not
                    // distance.
                    if (size2 > 0) {
                        List<IntervalData> fixedIntervals4 = prileTec.getFixedIntervals();
                        IntervalData lastInterval2 = fixedIntervals4 == null ? null : CollectionsKt.lastOrNull(fixedIntervals4);
                        Object distance = lastInterval2 == null ? null : lastInterval2.getDistance();
                        // For example 4 intervals of 500 with rest time 240 give 4x500m followed
                        // by a rest part for 60 per interval.
                        m = formatIntervals(size2, String.valueOf(distance), "m", prileTec.getRestTime());
                        break;
                    } else {
                        RoundingStrategy roundingStrategy4 = WorkoutFormatter.roundDown;
                        m = WorkoutFormatter.formatHoursMinutesSeconds((int) prileTec.getTime());
                        break;
                    }
                case IntervalCalorie:
                    List<IntervalData> fixedIntervals5 = prileTec.getFixedIntervals();
                    size2 = fixedIntervals5 == null ? 0 : fixedIntervals5.size();
                    if (size2 > 0) {
                        List<IntervalData> fixedIntervals6 = prileTec.getFixedIntervals();
                        IntervalData lastInterval3 = fixedIntervals6 == null ? null : CollectionsKt.lastOrNull(fixedIntervals6);
                        Object calories = lastInterval3 == null ? null : lastInterval3.getCalories();
                        // Same shape as the distance case, with Cal as the unit.
                        m = formatIntervals(size2, String.valueOf(calories), "Cal", prileTec.getRestTime());
                        break;
                    } else {
                        RoundingStrategy roundingStrategy5 = WorkoutFormatter.roundDown;
                        m = WorkoutFormatter.formatHoursMinutesSeconds((int) prileTec.getTime());
                        break;
                    }
                case IntervalVariable:
                case IntervalVariableUndefinedRest:
                    List<VariableIntervalData> variableIntervals = prileTec.getVariableIntervals();
                    int size3 = variableIntervals == null ? 0 : variableIntervals.size();
                    if (size3 > 0) {
                        List<VariableIntervalData> variableIntervals2 = prileTec.getVariableIntervals();
                        // toList copies the intervals, so the size and first element below come
                        // from one snapshot.
                        List copyList = variableIntervals2 == null ? null : CollectionsKt.toList(variableIntervals2);
                        if (copyList == null) {
                            copyList = CollectionsKt.emptyList();
                        }
                        int size4 = copyList.size();
                        // Only the first interval is described; the others are represented by the
                        // total count after the ellipsis.
                        VariableIntervalData variableIntervalData = (VariableIntervalData) CollectionsKt.firstOrNull(copyList);
                        if (variableIntervalData != null) {
                            IntervalType intervalType = variableIntervalData.getIntervalType();
                            // The work part is distance with m, calories with Cal, or formatted
                            // time otherwise; a null rest time is replaced by a fixed text. For
                            // example a first interval of distance 500 with rest 60, among 3
                            // intervals, gives v500m/, the formatted 60, r, then ...3.
                            m = "v" + (!intervalType.isDistanceInterval() ? !intervalType.isCalorieInterval() ? WorkoutFormatter.formatHoursMinutesSeconds(variableIntervalData.getTime() == null ? 0 : (int) variableIntervalData.getTime().doubleValue()) : variableIntervalData.getCalories() + "Cal" : variableIntervalData.getDistance() + "m") + '/' + (variableIntervalData.getRestTime() == null ? ":UNDr" : WorkoutFormatter.formatHoursMinutesSeconds((int) variableIntervalData.getRestTime().doubleValue()) + "r") + "..." + size4;
                            break;
                        } else {
                            m = "";
                            break;
                        }
                    } else {
                        // Same distance label as the default case, built with a StringBuilder.
                        m = new StringBuilder("").append(prileTec.getDistance()).append("m").toString();
                        break;
                    }
                default:
                    m = prileTec.getDistance() + "m";
                    break;
            }
        }
        return m;
    }

    /**
     * Builds count, x, duration and suffix, and appends a rest part only when the per-interval
     * rest is at least one whole unit. restTime is treated as a total shared evenly across n
     * intervals by integer division, so n must not be zero; describeResults only passes positive
     * counts. For example n 3 with restTime 100 gives 33, while restTime 2 gives 0 and no rest
     * part.
     */
    public static final String formatIntervals(int n, String duration, String suffix, Integer restTime) {
        Intrinsics.checkNotNullParameter(duration, "duration");
        String s = n + "x" + duration + suffix;
        int i = (restTime == null ? 0 : restTime.intValue()) / n;
        if (i > 0) {
            s = s + '/' + WorkoutFormatter.formatHoursMinutesSeconds(i) + 'r';
        }
        return s;
    }

    /**
     * Linear search of HeartRateZone.values() for the first zone whose number equals i; returns
     * null when none matches, so out-of-range input yields no heart-rate option.
     */
    public static final WorkoutOption.HeartRate heartRateOption(int i) {
        HeartRateZone zone;
        HeartRateZone[] values = HeartRateZone.values();
        int length = values.length;
        int n = 0;
        while (true) {
            if (n >= length) {
                zone = null;
                break;
            }
            zone = values[n];
            n++;
            if (zone.getZoneNumber() == i) {
                break;
            }
        }
        if (zone == null) {
            return null;
        }
        return new WorkoutOption.HeartRate(zone);
    }

    /**
     * Converts a template's optional heart rate, stroke rate and pace into options, leaving a null
     * slot for each absent target. Pace is read as tenths of a second only for TimeDistance, and
     * as a plain number for Watts or Calories.
     */
    public static final WorkoutOptions toWorkoutOptions(IntervalTemplate intervalTemplate) {
        WorkoutOption.HeartRate heartRateOption;
        WorkoutOption.Stroke stroke;
        TargetPaceType targetPaceType;
        Number targetHr = intervalTemplate.getTargetHr();
        if (targetHr == null) {
            heartRateOption = null;
        } else {
            heartRateOption = heartRateOption(targetHr.intValue());
        }
        Number targetRate = intervalTemplate.getTargetRate();
        if (targetRate == null) {
            stroke = null;
        } else {
            stroke = new WorkoutOption.Stroke(targetRate.intValue());
        }
        Integer targetPace = intervalTemplate.getTargetPace();
        TargetPaceType targetPaceType2 = intervalTemplate.getTargetPaceType();
        // Pacer arguments are ordered time, calories, watts, matching their use in
        // targetsToOptions.
        WorkoutOption.Pacer pacer = null;
        if (targetPaceType2 == null) {
            targetPaceType = null;
        } else {
            targetPaceType = targetPaceType2;
        }
        // A null pace type, or one not listed below, leaves pacer null.
        if (targetPaceType == TargetPaceType.TimeDistance) {
            if (targetPace != null) {
                // For example targetPace 1055 becomes 1 minute, 45 seconds and 5 tenths.
                pacer = new WorkoutOption.Pacer(timeFromTenths(targetPace.intValue()), null, null);
            }
        } else if (targetPaceType == TargetPaceType.Watts) {
            // Unlike the TimeDistance branch, this builds a Pacer even when targetPace is null.
            pacer = new WorkoutOption.Pacer(null, null, targetPace);
        } else if (targetPaceType == TargetPaceType.Calories) {
            pacer = new WorkoutOption.Pacer(null, targetPace, null);
        }
        return new WorkoutOptions(pacer, stroke, heartRateOption);
    }

    /**
     * Splits a number of seconds into minutes, seconds and tenths of a second.
     */
    public static final WorkoutTime workoutTimeFromSeconds(double seconds) {
        // Example: 125.37 gives 125 whole seconds, so 2 minutes and 5 seconds, and 1253 total
        // tenths, so tenth digit 3. Minutes are not capped at 59, since there is no hours field.
        int wholeSeconds = (int) seconds;
        int minutes = wholeSeconds / 60;
        int remainingSeconds = wholeSeconds % 60;
        int totalTenths = (int) (seconds * 10);
        int tenths = totalTenths % 10;
        // keep the tenths digit non-negative
        if (tenths < 0) {
            tenths += 10;
        }
        return new WorkoutTime(minutes, remainingSeconds, tenths);
    }

    /**
     * Splits a number of seconds into hours, minutes and seconds.
     */
    public static final WorkoutTime timeFromWholeSeconds(int i) {
        // Example: 3725 gives 1 hour, 2 minutes and 5 seconds; the hours value is unbounded.
        int hours = i / 3600;
        int minutes = i % 3600 / 60;
        int seconds = i % 60;
        return new WorkoutTime(hours, minutes, seconds);
    }

    public static final double toTotalSeconds(WorkoutTime workoutTime) {
        Intrinsics.checkNotNullParameter(workoutTime, "<this>");
        // Reads the fields as minutes, seconds and tenths, the layout made by
        // workoutTimeFromSeconds and timeFromTenths; 2, 5, 3 gives 125.3.
        return ((double) workoutTime.getSmallTimeUnit() / 10) + workoutTime.getMediumTimeUnit() + (workoutTime.getLargeTimeUnit() * 60);
    }

    /**
     * Splits tenths of a second into minutes, seconds and tenths, and the modulo 60 discards whole
     * hours. For example 7534 gives 753 seconds, so 12 minutes, 33 seconds and 4 tenths, while
     * 36005 gives 0 minutes, 0 seconds and 5 tenths.
     */
    public static final WorkoutTime timeFromTenths(int i) {
        TimeUnit timeUnit = TimeUnit.SECONDS;
        return new WorkoutTime((int) (timeUnit.toMinutes(i / 10) % 60), (i / 10) % 60, i % 10);
    }

    /**
     * Splits tenths into hours, minutes and seconds, dropping the tenths digit. For example 45000
     * gives 4500 seconds, so 1 hour, 15 minutes and 0 seconds.
     */
    public static final WorkoutTime timeFromTenthsWithHours(int i) {
        TimeUnit timeUnit = TimeUnit.SECONDS;
        return new WorkoutTime((int) timeUnit.toHours(i / 10), (int) (timeUnit.toMinutes(i / 10) % 60), (i / 10) % 60);
    }

    /**
     * Several distinct machine types collapse onto one device type, so the mapping cannot be
     * reversed.
     */
    public static final DeviceType toDeviceType(WorkoutMachineType workoutMachineType) {
        DeviceType deviceType;
        Intrinsics.checkNotNullParameter(workoutMachineType, "<this>");
        // Several machine types have no matching device type and map to null. Any unlisted value
        // throws NoWhenBranchMatchedException.
        switch (workoutMachineType) {
            case Dynamic:
            case Slides:
            case Rower:
                deviceType = DeviceType.Row;
                break;
            case SkiErg:
                deviceType = DeviceType.Ski;
                break;
            case MultiErg:
            case Rollerski:
            case Snow:
            case Water:
            case Paddle:
                deviceType = null;
                break;
            case Bike:
                deviceType = DeviceType.Bike;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return deviceType;
    }

    /**
     * Accepts null targets, in which case every option slot is null. Unlike toWorkoutOptions, pace
     * here is in seconds, not tenths, and a pacer is made whenever any of pace, calories or watts
     * is present, carrying all three.
     */
    public static final WorkoutOptions targetsToOptions(WorkoutTargets workoutTargets) {
        WorkoutOption.Pacer pacer = null;
        WorkoutOption.HeartRate heartRateOption;
        WorkoutOption.Stroke stroke;
        Number heartRateZone;
        if (workoutTargets != null && (heartRateZone = workoutTargets.getHeartRateZone()) != null) {
            heartRateOption = heartRateOption(heartRateZone.intValue());
        } else {
            heartRateOption = null;
        }
        Number strokeRate;
        if (workoutTargets != null && (strokeRate = workoutTargets.getStrokeRate()) != null) {
            stroke = new WorkoutOption.Stroke(strokeRate.intValue());
        } else {
            stroke = null;
        }
        if ((workoutTargets == null ? null : workoutTargets.getPace()) != null
                || (workoutTargets == null ? null : workoutTargets.getCalories()) != null
                || (workoutTargets == null ? null : workoutTargets.getWatts()) != null) {
            // workoutTargets is non-null here because the condition above needed a non-null getter
            // result from it.
            Number pace = workoutTargets.getPace();
            // For example pace 105.5 becomes 1 minute, 45 seconds and 5 tenths.
            WorkoutTime workoutTimeFromSeconds = pace != null ? workoutTimeFromSeconds(pace.doubleValue()) : null;
            pacer = new WorkoutOption.Pacer(workoutTimeFromSeconds, workoutTargets.getCalories(), workoutTargets.getWatts());
        }
        return new WorkoutOptions(pacer, stroke, heartRateOption);
    }
}
