/*
 * Requires at least one split when the workout type reports isSingleType(). Other types, or a null
 * workout or type, pass.
 */
package workout.validation;

import com.ixravik.domain.models.workout.data.PrileTec;
import com.ixravik.domain.models.workout.enums.WorkoutType;

import java.util.List;


public final class SplitsRule implements Rule {
    @Override // workout.validation.Rule
    public RuleResult evaluate(PrileTec prileTec) {
        boolean isSingle;
        WorkoutType workoutType;
        List list;
        if (!(prileTec == null || (workoutType = prileTec.getWorkoutType()) == null || !workoutType.isSingleType())) {
            isSingle = true;
        } else {
            isSingle = false;
        }
        // A null split list counts as empty, so a single workout with null splits fails with
        // NoSplitsReason.
        if (prileTec == null || (list = prileTec.getSplits()) == null) {
            list = kotlin.collections.CollectionsKt.emptyList();
        }
        return !isSingle ? RuleResult.Valid.INSTANCE : list.isEmpty() ? new RuleResult.Invalid(RuleReason.NoSplitsReason.INSTANCE) : RuleResult.Valid.INSTANCE;
    }
}
