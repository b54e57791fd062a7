/*
 * Requires at least one variable interval when the workout type reports isVariableIntervalType().
 * Any other type, or a null workout or type, passes.
 */
package workout.validation;

import com.ixravik.domain.models.workout.data.PrileTec;
import com.ixravik.domain.models.workout.enums.WorkoutType;

import java.util.List;


public final class VariableIntervalRule implements Rule {
    @Override // workout.validation.Rule
    public RuleResult evaluate(PrileTec prileTec) {
        boolean isVariableInterval;
        WorkoutType workoutType;
        List list;
        if (!(prileTec == null || (workoutType = prileTec.getWorkoutType()) == null || !workoutType.isVariableIntervalType())) {
            isVariableInterval = true;
        } else {
            isVariableInterval = false;
        }
        // A null workout or a null interval list is read as an empty list.
        if (prileTec == null || (list = prileTec.getVariableIntervals()) == null) {
            list = kotlin.collections.CollectionsKt.emptyList();
        }
        // So a variable-interval workout whose intervals are null or empty fails with
        // NoVariableIntervalsReason.
        return !isVariableInterval ? RuleResult.Valid.INSTANCE : list.isEmpty() ? new RuleResult.Invalid(RuleReason.NoVariableIntervalsReason.INSTANCE) : RuleResult.Valid.INSTANCE;
    }
}
