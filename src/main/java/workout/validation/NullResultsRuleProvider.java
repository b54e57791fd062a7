package workout.validation;

import dagger.internal.Factory;

/**
 * Dagger factory that builds a new NullResultsRule on each get(); Holder keeps one shared factory.
 */
public final class NullResultsRuleProvider implements dagger.internal.Factory {
    @Override
    public Object get() {
        return new NullResultsRule();
    }

    public static final class Holder {
        public static final NullResultsRuleProvider INSTANCE = new NullResultsRuleProvider();
    }
}
