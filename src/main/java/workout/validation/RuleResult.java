/*
 * Outcome of a Rule: either the shared Valid singleton, or an Invalid that holds the failure
 * reasons.
 */
package workout.validation;

import java.util.List;

import kotlin.collections.ArraysKt;

public abstract class RuleResult {

    public static final class Invalid extends RuleResult {
        public final List<RuleReason> reasons;

        public Invalid(List<? extends RuleReason> reasons2) {
            // The given list is stored directly, as CompositeRule does with its merged list.
            this.reasons = (List<RuleReason>) reasons2;
        }

        public Invalid(RuleReason... reasons2) {
            // Used by the single-reason rules; the varargs array is turned into a list.
            this.reasons = (List<RuleReason>) ArraysKt.toList(reasons2);
        }
    }

    public static final class Valid extends RuleResult {
        public static final Valid INSTANCE = new Valid();
    }
}
