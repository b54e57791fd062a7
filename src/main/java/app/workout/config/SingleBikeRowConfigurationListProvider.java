/*
 * Supplies one flat list of twenty bike metrics, not rows. WorkoutMetric wraps the shared instance
 * in a Kotlin lazy, so the list is built on first access and then reused.
 */
package app.workout.config;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class SingleBikeRowConfigurationListProvider extends Lambda implements Function0 {

    public static final SingleBikeRowConfigurationListProvider instance
            = new SingleBikeRowConfigurationListProvider();

    public SingleBikeRowConfigurationListProvider() {
        super(0);
    }

    @Override
    public final Object invoke() {
        // Uses the bike variants PaceBike, AveragePaceBike and SplitOrIntervalPaceBike. Leaves out
        // RestTime, Time and all stroke, drive and force metrics, so none of these appear in this
        // list.
        return CollectionsKt.listOf(new WorkoutMetric[]{
                WorkoutMetric.Rpm,
                WorkoutMetric.MaxSpeed,
                WorkoutMetric.PaceBike,
                WorkoutMetric.Distance,
                WorkoutMetric.HeartRate,
                WorkoutMetric.AverageSpeed,
                WorkoutMetric.AveragePaceBike,
                WorkoutMetric.MaxWatts,
                WorkoutMetric.DragFactor,
                WorkoutMetric.PowerWeight,
                WorkoutMetric.ProjectedFinish,
                WorkoutMetric.Speed,
                WorkoutMetric.Watts,
                WorkoutMetric.AverageWatts,
                WorkoutMetric.AccumulatedCalories,
                WorkoutMetric.CaloriesPerHour,
                WorkoutMetric.AverageCadence,
                WorkoutMetric.SplitOrIntervalPaceBike,
                WorkoutMetric.IntervalNumber,
                WorkoutMetric.TimeOfDay
        });
    }
}
