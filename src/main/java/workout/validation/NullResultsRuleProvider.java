package workout.validation;

import mp.c_2;

/**
 * Each call builds a new rule. The provider itself is shared through Holder.
 */
public final class NullResultsRuleProvider implements c_2 {
    @Override
    public Object get() {
        return new NullResultsRule();
    }

    public static final class Holder {
        public static final NullResultsRuleProvider INSTANCE = new NullResultsRuleProvider();
    }
}
