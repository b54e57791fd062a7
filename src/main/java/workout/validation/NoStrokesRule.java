/*
 * Fails with NoStrokesReason only when the workout has a stroke list and that list is empty.
 */
package workout.validation;

import com.ixravik.domain.models.workout.data.PrileTec;
import com.ixravik.domain.models.workout.data.WorkoutStrokeData;

import java.util.List;

public final class NoStrokesRule implements Rule {
    @Override // workout.validation.Rule
    public RuleResult evaluate(PrileTec prileTec) {
        boolean hasNoStrokes;
        List<WorkoutStrokeData> strokes;
        // A null workout or a null stroke list passes here, unlike in MinStrokesRule, where both
        // count as zero strokes and fail.
        if (prileTec == null || (strokes = prileTec.getStrokes()) == null || !strokes.isEmpty()) {
            hasNoStrokes = false;
        } else {
            hasNoStrokes = true;
        }
        if (!hasNoStrokes) {
            return RuleResult.Valid.INSTANCE;
        }
        return new RuleResult.Invalid(RuleReason.NoStrokesReason.INSTANCE);
    }
}
