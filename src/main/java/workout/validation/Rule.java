/*
 * One validation check: evaluate takes a workout, which may be null, and returns a RuleResult.
 */
package workout.validation;

import com.ixravik.domain.models.workout.data.PrileTec;

public interface Rule {
    RuleResult evaluate(PrileTec workout);
}
