/*
 * Requires at least one fixed interval when the workout type reports isFixedIntervalType(). Any
 * other type, or a null workout or type, passes.
 */
package workout.validation;

import com.ixravik.domain.models.workout.data.PrileTec;
import com.ixravik.domain.models.workout.enums.WorkoutType;

import java.util.List;


public final class FixedIntervalRule implements Rule {
    @Override // workout.validation.Rule
    public RuleResult evaluate(PrileTec prileTec) {
        boolean isFixedInterval;
        WorkoutType workoutType;
        List list;
        if (!(prileTec == null || (workoutType = prileTec.getWorkoutType()) == null || !workoutType.isFixedIntervalType())) {
            isFixedInterval = true;
        } else {
            isFixedInterval = false;
        }
        // A null workout or a null interval list is read as an empty list.
        if (prileTec == null || (list = prileTec.getFixedIntervals()) == null) {
            list = kotlin.collections.CollectionsKt.emptyList();
        }
        // So a fixed-interval workout with null or empty intervals fails with
        // NoFixedIntervalsReason.
        return !isFixedInterval ? RuleResult.Valid.INSTANCE : list.isEmpty() ? new RuleResult.Invalid(RuleReason.NoFixedIntervalsReason.INSTANCE) : RuleResult.Valid.INSTANCE;
    }
}
