/*
 * Interface that adds no members to WorkoutErrorView; WorkoutIntervalNavigatorImpl implements it.
 */
package app.workout.navigation;

import soldeto.WorkoutErrorView;

public interface WorkoutIntervalNavigator extends WorkoutErrorView {
}
