package workout.validation;

import mp.c_2;

/**
 * Each call builds a new rule. The provider itself is shared through Holder.
 */
public final class NoStrokesRuleProvider implements c_2 {
    @Override
    public Object get() {
        return new NoStrokesRule();
    }

    public static final class Holder {
        public static final NoStrokesRuleProvider INSTANCE = new NoStrokesRuleProvider();
    }
}
