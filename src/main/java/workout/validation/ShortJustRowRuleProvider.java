package workout.validation;

import mp.c_2;

/**
 * Each call builds a new rule. The provider itself is shared through Holder.
 */
public final class ShortJustRowRuleProvider implements c_2 {

    public static final class Holder {
        public static final ShortJustRowRuleProvider INSTANCE = new ShortJustRowRuleProvider();
    }

    @Override
    public Object get() {
        return new ShortJustRowRule();
    }
}
