/*
 * Requires at least three strokes. A null workout or null stroke list counts as zero strokes and
 * fails with TooFewStrokesReason.
 */
package workout.validation;

import com.ixravik.domain.models.workout.data.PrileTec;

import java.util.Collection;

public final class MinStrokesRule implements Rule {
    @Override // workout.validation.Rule
    public RuleResult evaluate(PrileTec prileTec) {
        Collection strokes;
        int strokeCount;
        if (!(prileTec == null || (strokes = prileTec.getStrokes()) == null)) {
            strokeCount = strokes.size();
        } else {
            strokeCount = 0;
        }
        // Example: 2 strokes fail and 3 pass.
        return strokeCount >= 3 ? RuleResult.Valid.INSTANCE : new RuleResult.Invalid(RuleReason.TooFewStrokesReason.INSTANCE);
    }
}
