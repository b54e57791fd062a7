package app.workoutcells;

import com.ixravik.domain.models.workout.WorkoutCellType;

/**
 * Holds the compiler's switch-map table for the workout table's switches over WorkoutCellType
 * (the row's value column and its header): 1 bike pace, 2 row/ski pace, 3 multi-erg pace,
 * 4 watts, 5 calories; every other type stays 0 (the calories-per-hour column).
 */
public final class CellTextAdapters {
    private CellTextAdapters() {
    }

    public static final class SwitchMaps {
        // Inferred from callers: the case numbers follow the header texts WorkoutTableBinding
        // picks for them (bike pace, row/ski pace, multi-erg pace, watts, calories).
        public static final int[] $SwitchMap$com$concept2$domain$models$workout$WorkoutCellType =
                new int[WorkoutCellType.values().length];

        static {
            $SwitchMap$com$concept2$domain$models$workout$WorkoutCellType[WorkoutCellType.PaceBike.ordinal()] = 1;
            $SwitchMap$com$concept2$domain$models$workout$WorkoutCellType[WorkoutCellType.PaceRow.ordinal()] = 2;
            $SwitchMap$com$concept2$domain$models$workout$WorkoutCellType[WorkoutCellType.MultiErgPace.ordinal()] = 3;
            $SwitchMap$com$concept2$domain$models$workout$WorkoutCellType[WorkoutCellType.Watts.ordinal()] = 4;
            $SwitchMap$com$concept2$domain$models$workout$WorkoutCellType[WorkoutCellType.AccumulatedCalories.ordinal()] = 5;
        }
    }
}
