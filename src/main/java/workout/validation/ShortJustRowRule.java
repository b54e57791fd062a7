/*
 * Rejects a workout whose type reports isJustRowType() with ShortTimeReason when getTime() is 60
 * or less. Other types pass.
 */
package workout.validation;

import com.ixravik.domain.models.workout.data.PrileTec;
import com.ixravik.domain.models.workout.enums.WorkoutType;

public final class ShortJustRowRule implements Rule {

    @Override // workout.validation.Rule
    public RuleResult evaluate(PrileTec prileTec) {
        WorkoutType workoutType;
        boolean isJustRow;
        double d;
        if (!(prileTec == null || (workoutType = prileTec.getWorkoutType()) == null || !workoutType.isJustRowType())) {
            isJustRow = true;
        } else {
            isJustRow = false;
        }
        // A null workout reads as time 0.0, but isJustRow is already false then, so it passes.
        if (prileTec == null) {
            d = 0.0;
        } else {
            // Example: a time of 60.0 fails and 60.5 passes.
            d = prileTec.getTime();
        }
        // Just-row workouts of 60 or less are rejected as too short
        return !isJustRow ? RuleResult.Valid.INSTANCE : d <= 60.0 ? new RuleResult.Invalid(RuleReason.ShortTimeReason.INSTANCE) : RuleResult.Valid.INSTANCE;
    }
}
