/*
 * Builds the default bike layout for set workouts as four rows of two metrics: pace with average
 * pace, watts with average watts, calories per hour with accumulated calories, and speed with
 * average speed. WorkoutMetric wraps the shared instance in a Kotlin lazy, so the lists are built
 * once, on first access.
 */
package app.workout.config;

import java.util.List;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class SetBikeConfigurationListProvider extends Lambda implements Function0 {

    /**
     * Holds no state, so this one object serves as the lazy initializer.
     */
    public static final SetBikeConfigurationListProvider instance = new SetBikeConfigurationListProvider();

    public SetBikeConfigurationListProvider() {
        super(0);
    }

    @Override
    public final Object invoke() {
        List<WorkoutMetric> row1 = CollectionsKt.listOf(new WorkoutMetric[]{
                WorkoutMetric.PaceBike,
                WorkoutMetric.AveragePaceBike
        });
        List<WorkoutMetric> row2 = CollectionsKt.listOf(new WorkoutMetric[]{
                WorkoutMetric.Watts,
                WorkoutMetric.AverageWatts
        });
        List<WorkoutMetric> row3 = CollectionsKt.listOf(new WorkoutMetric[]{
                WorkoutMetric.CaloriesPerHour,
                WorkoutMetric.AccumulatedCalories
        });
        List<WorkoutMetric> row4 = CollectionsKt.listOf(new WorkoutMetric[]{
                WorkoutMetric.Speed,
                WorkoutMetric.AverageSpeed
        });
        // The outer order is the row order, and each inner list holds two metrics.
        return CollectionsKt.listOf(new List[]{row1, row2, row3, row4});
    }
}
