/*
 * Builds the default rowing layout for set workouts as three rows of two metrics: pace, watts and
 * calories per hour, each paired with its average or running total. WorkoutMetric keeps the shared
 * instance behind a Kotlin lazy, so the lists are built once.
 */
package app.workout.config;

import java.util.List;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class SetRowConfigurationListProvider extends Lambda implements Function0 {

    public static final SetRowConfigurationListProvider instance = new SetRowConfigurationListProvider();

    public SetRowConfigurationListProvider() {
        super(0);
    }

    @Override
    public final Object invoke() {
        List<WorkoutMetric> row1 = CollectionsKt.listOf(new WorkoutMetric[]{
                WorkoutMetric.PaceRow,
                WorkoutMetric.AveragePaceRow
        });
        List<WorkoutMetric> row2 = CollectionsKt.listOf(new WorkoutMetric[]{
                WorkoutMetric.Watts,
                WorkoutMetric.AverageWatts
        });
        List<WorkoutMetric> row3 = CollectionsKt.listOf(new WorkoutMetric[]{
                WorkoutMetric.CaloriesPerHour,
                WorkoutMetric.AccumulatedCalories
        });
        // Unlike the bike grid, there is no speed row, and the first row uses the row pace
        // variants.
        return CollectionsKt.listOf(new List[]{row1, row2, row3});
    }
}
