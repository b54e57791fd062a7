/*
 * Converts between calories per hour, watts, pace in seconds per 500 and WorkoutTime values using
 * cube-law formulas; each converter maps a zero input to zero. pacerToTime ties them together by
 * choosing which input of a Pacer to convert into a time.
 */
package workout.convert2;

import com.ixravik.domain.models.workout.WorkoutTime;
import com.ixravik.domain.models.workout.options.WorkoutOption;

import kotlin.jvm.internal.Intrinsics;

import app.throttle.WorkoutUtilsKt;

public final class PaceCalculator {
    public static final PaceCalculator instance = new PaceCalculator();

    /**
     * Inverts paceToCalHr by solving calhr = 2.8 * 3.4416 / p^3 + 300 for p with cube roots, e.g.
     * 1300 gives about 106.4 seconds per 500.
     */
    public static final double calHrToPace(int calhr) {
        double pace;
        if (calhr == 0) {
            pace = 0.0D;
        } else {
            double n = Math.cbrt(-3346.0D);
            pace = -(Math.pow(0.6D, 0.6666666666666666D) * n / (Math.cbrt((double) calhr - 300) * 5));
        }

        return pace * 500;
    }

    public static final int paceToCalHr(double pace) {
        // The result is truncated toward zero, so a round trip through calHrToPace can come back
        // one unit lower.
        return (pace == 0.0D) ? 0 : (int) (2.8D / Math.pow(pace / 500, 3.0D) * 3.4416D + 300);
    }

    public static final int timeToCalHr(WorkoutTime workoutTime) {
        Intrinsics.checkNotNullParameter(workoutTime, "workoutTime");
        if (Intrinsics.areEqual(workoutTime, new WorkoutTime(0, 0, 0))) {
            return 0;
        } else {
            double medium = workoutTime.getMediumTimeUnit();
            // large counts minutes, medium seconds and small tenths of a second, e.g. 1:45.0 gives
            // 105 seconds.
            double seconds = (double) workoutTime.getSmallTimeUnit() / 10 + medium + workoutTime.getLargeTimeUnit() * 60;
            // This is the 2.8 / (s/500)^3 expression that wattsToPace inverts, without the 3.4416
            // factor and 300 offset of paceToCalHr; 105 seconds gives 302.
            return (int) (2.8D / Math.pow(seconds / 500, 3.0D));
        }
    }

    public static final double wattsToPace(int watts) {
        double pace = 0.0D;
        if (watts != 0) {
            Object result;
            try {
                result = Math.cbrt(2.8D / watts);
            } catch (Throwable e) {
                result = kotlin.ResultKt.createFailure(e);
            }
            // Falls back to 0 when the computation failed.
            pace = ((Number) (result instanceof kotlin.Result.Failure ? Double.valueOf(0.0D) : result)).doubleValue();
        }

        return pace * 500;
    }

    public static final WorkoutTime pacerToTime(WorkoutOption.Pacer pacer) {
        Intrinsics.checkNotNullParameter(pacer, "<this>");
        WorkoutTime time;
        // Cal/hr wins over watts when both are set and flagged; a value whose input flag is off is
        // ignored and the stored timeDistance, or EMPTY, is used.
        if (pacer.getCalHr() != null && pacer.isCalHrInput()) {
            time = WorkoutUtilsKt.workoutTimeFromSeconds(calHrToPace(pacer.getCalHr().intValue()));
        } else if (pacer.getWatt() != null && pacer.isWattInput()) {
            time = WorkoutUtilsKt.workoutTimeFromSeconds(wattsToPace(pacer.getWatt().intValue()));
        } else {
            if (pacer.getTimeDistance() != null) {
                time = pacer.getTimeDistance();
            } else {
                time = WorkoutTime.Companion.getEMPTY();
            }
        }

        return time;
    }
}
