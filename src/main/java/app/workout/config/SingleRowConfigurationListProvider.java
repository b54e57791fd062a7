package app.workout.config;

import km.r_2;

import kr.l_2;
import jr.a_2;

/**
 * Twenty-one metrics, using the row pace and SkiRow split variants together with the stroke, drive
 * and force metrics. Time and RestTime have descriptions but appear in none of the four lists.
 */
public final class SingleRowConfigurationListProvider extends l_2 implements a_2 {

    public static final SingleRowConfigurationListProvider instance
            = new SingleRowConfigurationListProvider();

    public SingleRowConfigurationListProvider() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return r_2.r(new WorkoutMetric[]{
                WorkoutMetric.StrokesPerMinute,
                WorkoutMetric.StrokeCount,
                WorkoutMetric.PaceRow,
                WorkoutMetric.Distance,
                WorkoutMetric.HeartRate,
                WorkoutMetric.DriveLength,
                WorkoutMetric.AveragePaceRow,
                WorkoutMetric.AverageForce,
                WorkoutMetric.DragFactor,
                WorkoutMetric.DriveSpeed,
                WorkoutMetric.MaxForce,
                WorkoutMetric.DriveTime,
                WorkoutMetric.ProjectedFinish,
                WorkoutMetric.Watts,
                WorkoutMetric.AverageWatts,
                WorkoutMetric.AccumulatedCalories,
                WorkoutMetric.CaloriesPerHour,
                WorkoutMetric.DriveRatio,
                WorkoutMetric.SplitOrIntervalPaceSkiRow,
                WorkoutMetric.IntervalNumber,
                WorkoutMetric.TimeOfDay
        });
    }
}
