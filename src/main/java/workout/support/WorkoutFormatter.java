package workout.support;

import androidx.lifecycle.p0_2;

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
import app.collections.DataPointListsKt;
import app.text.TimeFormatter;

public final class WorkoutFormatter {

    /**
     * Both strategies are shared. roundUp is used only for the tenths digit in
     * formatHoursMinutesSecondsTenths.
     */
    public static final RoundingStrategy roundDown = new RoundingStrategy(RoundingDown.INSTANCE);

    public static final RoundingStrategy roundUp = new RoundingStrategy(RoundingUp.INSTANCE);

    /**
     * Variable-interval workouts show only the last goal plus the interval count. Other workouts
     * show their single goal.
     */
    public static String describeGoal(Workout workout) {
        String sb;
        Intrinsics.checkNotNullParameter(workout, "workout");
        if (workout.getWorkoutType().isVariableIntervalType()) {
            List<WorkoutGoal> workGoals = workout.getWorkoutGoals();
            Intrinsics.checkNotNullParameter(workGoals, "workoutGoals");
            int intervalCount = workGoals.size();
            // With no goals, the variable-interval result is an empty string.
            WorkoutGoal last = DataPointListsKt.lastOrNull(workGoals);
            String str = "";
            // valWork stays empty for goal types other than distance, calorie or time.
            String valWork = "", valRest = null;
            if (last != null) {
                if (last instanceof WorkoutGoal.IntervalDistance) {
                    valWork = ((WorkoutGoal.IntervalDistance) last).getDistance() + "m";
                } else if (last instanceof WorkoutGoal.IntervalCalorie) {
                    valWork = ((WorkoutGoal.IntervalCalorie) last).getCalories() + "Cal";
                } else if (last instanceof WorkoutGoal.IntervalTime) {
                    // The (int) cast drops any fraction of a second before formatting.
                    valWork = formatTimeHoursMinutesSeconds((int) ((WorkoutGoal.IntervalTime) last).getTotalTime().hoursMinutesSecondsToSeconds());
                }
                WorkoutTime restTime = last.getRestTime();
                Double timeSeconds = restTime == null ? null : restTime.hoursMinutesSecondsToSeconds();
                if (timeSeconds != null) {
                    valRest = formatTimeHoursMinutesSeconds((int) timeSeconds.doubleValue());
                }
                // A missing rest prints "/:UNDr". Example: 4 intervals ending in 500m give
                // "v500m/<rest>r...4".
                str = valRest == null ? "/:UNDr" : "/" + valRest + "r";
                sb = "v" + valWork + str + "..." + intervalCount;
                return sb;
            }
            sb = "";
        } else {
            // A null goal or an unlisted goal type yields an empty string.
            WorkoutGoal workGoal = workout.getWorkoutGoal();
            String valGoal = "";
            if (workGoal instanceof WorkoutGoal.Calorie) {
                valGoal = ((WorkoutGoal.Calorie) workGoal).getCalories() + " cal";
            } else if (workGoal instanceof WorkoutGoal.Distance) {
                valGoal = ((WorkoutGoal.Distance) workGoal).getDistance() + " m";
            } else if (workGoal instanceof WorkoutGoal.Time) {
                valGoal = formatTimeHoursMinutesSeconds((int) ((WorkoutGoal.Time) workGoal).getTotalTime().hoursMinutesSecondsToSeconds());
            } else if (workGoal instanceof WorkoutGoal.IntervalCalorie) {
                valGoal = ((WorkoutGoal.IntervalCalorie) workGoal).getCalories() + " cal" + p0_2.l(workGoal);
            } else if (workGoal instanceof WorkoutGoal.IntervalDistance) {
                valGoal = ((WorkoutGoal.IntervalDistance) workGoal).getDistance() + " m" + p0_2.l(workGoal);
            } else if (workGoal instanceof WorkoutGoal.IntervalTime) {
                String valTime = formatTimeHoursMinutesSeconds((int) ((WorkoutGoal.IntervalTime) workGoal).getTotalTime().hoursMinutesSecondsToSeconds());
                valGoal = Intrinsics.stringPlus(p0_2.l(workGoal), valTime);
            }
            sb = valGoal;
        }
        return sb;
    }

    /**
     * -1 is the no-time marker and renders as "--:--". All parts are rounded down.
     */
    public static final String formatTimeText(int timeSec) {
        if (timeSec == -1) {
            return "--:--";
        }
        long timeMillis = Duration.Companion.ofSeconds__vbWjHg_2(timeSec);
        DurationFormatter formatter = DurationFormatter.INSTANCE;
        String minutes = formatter.formattedMinutesPart_udoFAB0(timeMillis, roundDown);
        return Intrinsics.stringPlus(formatter.formattedSecondsPart_udoFAB0(timeMillis, roundDown), minutes);
    }

    /**
     * Every part uses roundDown, so tenths are truncated: 95.37 s shows tenth 3.
     */
    public static final String formatMinutesSecondsTenths(double doubleInSecondsIncludingTenths) {
        long duration = Duration.Companion.ofSeconds__vbWjHg(doubleInSecondsIncludingTenths);
        StringBuilder sb = new StringBuilder();
        DurationFormatter formatter = DurationFormatter.INSTANCE;
        sb.append(formatter.formattedMinutesPart_udoFAB0(duration, roundDown));
        sb.append(formatter.formattedSecondsPart_udoFAB0(duration, roundDown));
        sb.append('.');
        sb.append(formatter.formattedTenthOfSecondsPart_udoFAB0(duration, roundDown));
        return sb.toString();
    }

    /**
     * Zero returns ":00" directly without going through TimeFormatter. Otherwise hours, minutes
     * and seconds are rounded down.
     */
    public static final String formatTimeHoursMinutesSeconds(int timeSec) {
        if (timeSec == 0) {
            return ":00";
        }

        long timeMillis = Duration.Companion.ofSeconds__vbWjHg_2(timeSec);

        DurationFormatter formatter = DurationFormatter.INSTANCE;
        return TimeFormatter.format(
                formatter.formattedHoursPart_udoFAB0(timeMillis, roundDown),
                formatter.formattedMinutesPart_udoFAB0(timeMillis, roundDown),
                formatter.formattedSecondsPart_udoFAB0(timeMillis, roundDown));
    }

    /**
     * Unlike formatMinutesSecondsTenths, the tenths digit uses roundUp, while hours, minutes and
     * seconds use roundDown.
     */
    public static final String formatHoursMinutesSecondsTenths(double doubleInSecondsIncludingTenths) {
        long timeLong = Duration.Companion.ofSeconds__vbWjHg(doubleInSecondsIncludingTenths);
        StringBuilder sb = new StringBuilder();
        DurationFormatter formatter = DurationFormatter.INSTANCE;
        sb.append(formatter.formattedHoursPart_udoFAB0(timeLong, roundDown));
        sb.append(formatter.formattedMinutesPart_udoFAB0(timeLong, roundDown));
        sb.append(formatter.formattedSecondsPart_udoFAB0(timeLong, roundDown));
        sb.append('.');
        sb.append(formatter.formattedTenthOfSecondsPart_udoFAB0(timeLong, roundUp));
        return sb.toString();
    }
}
