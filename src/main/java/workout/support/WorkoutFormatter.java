/*
 * Turns workouts and second counts into display strings. describeGoal builds a goal summary and
 * hands time values to formatHoursMinutesSeconds and rest text to describeRest. The other
 * formatters join hour, minute, second and tenth parts produced by DurationParts under the shared
 * rounding strategies. Where seconds arrive as doubles and are cast to int, fractional seconds are
 * dropped before formatting.
 */
package workout.support;

import com.ixravik.domain.models.measurementunits.Duration;
import com.ixravik.domain.models.measurementunits.DurationFormatter;
import com.ixravik.domain.models.measurementunits.RoundingDown;
import com.ixravik.domain.models.measurementunits.RoundingStrategy;
import com.ixravik.domain.models.measurementunits.RoundingUp;
import com.ixravik.domain.models.workout.Workout;
import com.ixravik.domain.models.workout.WorkoutGoal;
import com.ixravik.domain.models.workout.WorkoutTime;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class WorkoutFormatter {

    /**
     * These are shared strategies. Every part is rounded down, except the tenths in
     * formatHoursMinutesSecondsTenths, which round up.
     */
    public static final RoundingStrategy roundDown = new RoundingStrategy(RoundingDown.INSTANCE);

    public static final RoundingStrategy roundUp = new RoundingStrategy(RoundingUp.INSTANCE);

    /**
     * Variable-interval workouts are summarized from the goal list, and every other type from its
     * single goal. A single goal of a kind not matched below gives an empty string.
     */
    public static String describeGoal(Workout workout) {
        String sb;
        Intrinsics.checkNotNullParameter(workout, "workout");
        if (workout.getWorkoutType().isVariableIntervalType()) {
            List<WorkoutGoal> workGoals = workout.getWorkoutGoals();
            Intrinsics.checkNotNullParameter(workGoals, "workoutGoals");
            // Only the last goal is described, and the count is the size of the whole list. For
            // example, eight 500 m interval goals give "v500m", then the rest text, then "...8".
            int intervalCount = workGoals.size();
            WorkoutGoal last = CollectionsKt.lastOrNull(workGoals);
            String str = "";
            String valWork = "", valRest = null;
            // An empty goal list skips this block, and the method returns an empty string.
            if (last != null) {
                // If the last goal is none of these three kinds, the work part stays empty, but
                // the rest and the count are still written.
                if (last instanceof WorkoutGoal.IntervalDistance) {
                    valWork = ((WorkoutGoal.IntervalDistance) last).getDistance() + "m";
                } else if (last instanceof WorkoutGoal.IntervalCalorie) {
                    valWork = ((WorkoutGoal.IntervalCalorie) last).getCalories() + "Cal";
                } else if (last instanceof WorkoutGoal.IntervalTime) {
                    valWork = formatHoursMinutesSeconds((int) ((WorkoutGoal.IntervalTime) last).getTotalTime().hoursMinutesSecondsToSeconds());
                }
                WorkoutTime restTime = last.getRestTime();
                // The int cast truncates the rest to whole seconds, so 59.9 s formats as 59 s.
                Double timeSeconds = restTime == null ? null : restTime.hoursMinutesSecondsToSeconds();
                if (timeSeconds != null) {
                    valRest = formatHoursMinutesSeconds((int) timeSeconds.doubleValue());
                }
                // A missing rest time writes the literal "/:UNDr" in place of the formatted rest.
                str = valRest == null ? "/:UNDr" : "/" + valRest + "r";
                sb = "v" + valWork + str + "..." + intervalCount;
                return sb;
            }
            sb = "";
        } else {
            WorkoutGoal workGoal = workout.getWorkoutGoal();
            String valGoal = "";
            // Unlike the variable-interval text, units here have a leading space, as in "2000 m"
            // rather than "2000m".
            if (workGoal instanceof WorkoutGoal.Calorie) {
                valGoal = ((WorkoutGoal.Calorie) workGoal).getCalories() + " cal";
            } else if (workGoal instanceof WorkoutGoal.Distance) {
                valGoal = ((WorkoutGoal.Distance) workGoal).getDistance() + " m";
            } else if (workGoal instanceof WorkoutGoal.Time) {
                valGoal = formatHoursMinutesSeconds((int) ((WorkoutGoal.Time) workGoal).getTotalTime().hoursMinutesSecondsToSeconds());
            } else if (workGoal instanceof WorkoutGoal.IntervalCalorie) {
                valGoal = ((WorkoutGoal.IntervalCalorie) workGoal).getCalories() + " cal" + describeRest(workGoal);
            } else if (workGoal instanceof WorkoutGoal.IntervalDistance) {
                valGoal = ((WorkoutGoal.IntervalDistance) workGoal).getDistance() + " m" + describeRest(workGoal);
            } else if (workGoal instanceof WorkoutGoal.IntervalTime) {
                String valTime = formatHoursMinutesSeconds((int) ((WorkoutGoal.IntervalTime) workGoal).getTotalTime().hoursMinutesSecondsToSeconds());
                // stringPlus joins the time text with the rest suffix, just as the other interval
                // branches use +.
                valGoal = Intrinsics.stringPlus(valTime, describeRest(workGoal));
            }
            sb = valGoal;
        }
        return sb;
    }

    /**
     * A value of -1 marks a missing time and formats as "--:--". Any other value joins the minutes
     * and seconds parts, both rounded down, with no hours part.
     */
    public static final String formatTimeText(int timeSec) {
        if (timeSec == -1) {
            return "--:--";
        }
        long timeMillis = DurationParts.ofSeconds(timeSec);
        DurationFormatter formatter = DurationFormatter.INSTANCE;
        String minutes = DurationParts.formattedMinutesPart(timeMillis, roundDown);
        return Intrinsics.stringPlus(minutes, DurationParts.formattedSecondsPart(timeMillis, roundDown));
    }

    /**
     * Joins minutes, seconds and tenths, with a dot before the tenths. All parts are rounded down,
     * and no hours part is written.
     */
    public static final String formatMinutesSecondsTenths(double doubleInSecondsIncludingTenths) {
        long duration = DurationParts.ofSeconds(doubleInSecondsIncludingTenths);
        StringBuilder sb = new StringBuilder();
        DurationFormatter formatter = DurationFormatter.INSTANCE;
        sb.append(DurationParts.formattedMinutesPart(duration, roundDown));
        sb.append(DurationParts.formattedSecondsPart(duration, roundDown));
        sb.append('.');
        sb.append(DurationParts.formattedTenthOfSecondsPart(duration, roundDown));
        return sb.toString();
    }

    /**
     * Zero skips part formatting and returns ":00" directly. Other values join the hours, minutes
     * and seconds parts, each rounded down.
     */
    public static final String formatHoursMinutesSeconds(int timeSec) {
        if (timeSec == 0) {
            return ":00";
        }

        long timeMillis = DurationParts.ofSeconds(timeSec);

        DurationFormatter formatter = DurationFormatter.INSTANCE;
        return DurationParts.formattedHoursPart(timeMillis, roundDown)
                + DurationParts.formattedMinutesPart(timeMillis, roundDown)
                + DurationParts.formattedSecondsPart(timeMillis, roundDown);
    }

    /**
     * Same layout as formatMinutesSecondsTenths with an hours part in front, but the tenths use
     * roundUp while every other part uses roundDown.
     */
    public static final String formatHoursMinutesSecondsTenths(double doubleInSecondsIncludingTenths) {
        long timeLong = DurationParts.ofSeconds(doubleInSecondsIncludingTenths);
        StringBuilder sb = new StringBuilder();
        DurationFormatter formatter = DurationFormatter.INSTANCE;
        sb.append(DurationParts.formattedHoursPart(timeLong, roundDown));
        sb.append(DurationParts.formattedMinutesPart(timeLong, roundDown));
        sb.append(DurationParts.formattedSecondsPart(timeLong, roundDown));
        sb.append('.');
        sb.append(DurationParts.formattedTenthOfSecondsPart(timeLong, roundUp));
        return sb.toString();
    }

    /**
     * Rest part of a fixed-interval goal, written as in the variable-interval text: "/<rest>r", or
     * "/:UNDr" when the goal has no rest time.
     */
    private static String describeRest(WorkoutGoal workoutGoal) {
        WorkoutTime restTime = workoutGoal.getRestTime();
        // The int cast truncates the rest seconds before formatting, matching the rest handling in
        // describeGoal's variable-interval branch.
        Double timeSeconds = restTime == null ? null : restTime.hoursMinutesSecondsToSeconds();
        return timeSeconds == null ? "/:UNDr" : "/" + formatHoursMinutesSeconds((int) timeSeconds.doubleValue()) + "r";
    }
}
