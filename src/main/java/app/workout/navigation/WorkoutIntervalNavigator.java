package app.workout.navigation;

import soldeto.SoldeToView;

/**
 * Interval screens need nothing beyond the error view contract.
 */
public interface WorkoutIntervalNavigator extends SoldeToView {
}
