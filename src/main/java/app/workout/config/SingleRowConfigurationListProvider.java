/*
 * Supplies one flat list of twenty-one rowing metrics, not rows. WorkoutMetric wraps the shared
 * instance in a Kotlin lazy, so the list is built once, when first read.
 */
package app.workout.config;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class SingleRowConfigurationListProvider extends Lambda implements Function0 {

    public static final SingleRowConfigurationListProvider instance
            = new SingleRowConfigurationListProvider();

    public SingleRowConfigurationListProvider() {
        super(0);
    }

    @Override
    public final Object invoke() {
        // Uses the row variants PaceRow, AveragePaceRow and SplitOrIntervalPaceSkiRow, plus the
        // stroke, drive and force metrics. Leaves out RestTime, Time, Rpm, the speed metrics,
        // MaxWatts, PowerWeight and AverageCadence.
        return CollectionsKt.listOf(new WorkoutMetric[]{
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
