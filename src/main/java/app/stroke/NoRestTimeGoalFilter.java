/*
 * Predicate that accepts a WorkoutGoal only when getRestTime returns null; any other argument type
 * throws ClassCastException.
 */
package app.stroke;

import com.ixravik.domain.models.workout.WorkoutGoal;

import java.util.function.Predicate;

public final class NoRestTimeGoalFilter implements Predicate {
    public NoRestTimeGoalFilter() {
    }

    @Override
    public final boolean test(Object obj) {
        return ((WorkoutGoal) obj).getRestTime() == null;
    }
}
