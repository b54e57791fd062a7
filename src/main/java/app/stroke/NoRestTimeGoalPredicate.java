/*
 * Matches workout goals whose rest time is null, casting each argument to WorkoutGoal exactly as
 * NoRestTimeGoalFilter does.
 */
package app.stroke;

import com.ixravik.domain.models.workout.WorkoutGoal;

import java.util.function.Predicate;

public final class NoRestTimeGoalPredicate implements Predicate {
    public NoRestTimeGoalPredicate() {
    }

    @Override
    public final boolean test(Object obj) {
        return ((WorkoutGoal) obj).getRestTime() == null;
    }
}
