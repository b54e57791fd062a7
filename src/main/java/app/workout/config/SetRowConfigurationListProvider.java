package app.workout.config;

import java.util.List;

import km.r_2;

import kr.l_2;
import jr.a_2;

/**
 * Three two-metric rows, matching the first three rows of the bike set but using the row pace
 * variants. There is no speed row.
 */
public final class SetRowConfigurationListProvider extends l_2 implements a_2 {

    public static final SetRowConfigurationListProvider instance = new SetRowConfigurationListProvider();

    public SetRowConfigurationListProvider() {
        super(0);
    }

    @Override
    public final Object invoke() {
        List<WorkoutMetric> row1 = r_2.r(new WorkoutMetric[]{
                WorkoutMetric.PaceRow,
                WorkoutMetric.AveragePaceRow
        });
        List<WorkoutMetric> row2 = r_2.r(new WorkoutMetric[]{
                WorkoutMetric.Watts,
                WorkoutMetric.AverageWatts
        });
        List<WorkoutMetric> row3 = r_2.r(new WorkoutMetric[]{
                WorkoutMetric.CaloriesPerHour,
                WorkoutMetric.AccumulatedCalories
        });
        return r_2.r(new List[]{row1, row2, row3});
    }
}
