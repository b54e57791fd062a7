/*
 * Fails with MissingResultsReason only when the workout itself is null; any non-null workout
 * passes, whatever it holds.
 */
package workout.validation;

import com.ixravik.domain.models.workout.data.PrileTec;

public final class NullResultsRule implements Rule {
    @Override // workout.validation.Rule
    public RuleResult evaluate(PrileTec prileTec) {
        if (prileTec == null) {
            return new RuleResult.Invalid(RuleReason.MissingResultsReason.INSTANCE);
        }
        return RuleResult.Valid.INSTANCE;
    }
}
