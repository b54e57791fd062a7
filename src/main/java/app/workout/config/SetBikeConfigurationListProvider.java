package app.workout.config;

import java.util.List;

import km.r_2;

import kr.l_2;
import jr.a_2;

/**
 * Four two-metric rows, each pairing a live bike metric with its average or running total. This
 * set uses the bike pace variants and adds a speed row that the row set does not have.
 */
public final class SetBikeConfigurationListProvider extends l_2 implements a_2 {

    public static final SetBikeConfigurationListProvider instance = new SetBikeConfigurationListProvider();

    public SetBikeConfigurationListProvider() {
        super(0);
    }

    @Override
    public final Object invoke() {
        List<WorkoutMetric> row1 = r_2.r(new WorkoutMetric[]{
                WorkoutMetric.PaceBike,
                WorkoutMetric.AveragePaceBike
        });
        List<WorkoutMetric> row2 = r_2.r(new WorkoutMetric[]{
                WorkoutMetric.Watts,
                WorkoutMetric.AverageWatts
        });
        List<WorkoutMetric> row3 = r_2.r(new WorkoutMetric[]{
                WorkoutMetric.CaloriesPerHour,
                WorkoutMetric.AccumulatedCalories
        });
        List<WorkoutMetric> row4 = r_2.r(new WorkoutMetric[]{
                WorkoutMetric.Speed,
                WorkoutMetric.AverageSpeed
        });
        return r_2.r(new List[]{row1, row2, row3, row4});
    }
}
