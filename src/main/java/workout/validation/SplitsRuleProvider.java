package workout.validation;

import dagger.internal.Factory;

/**
 * Dagger factory that builds a new SplitsRule on each get(); Holder keeps one shared factory.
 */
public final class SplitsRuleProvider implements dagger.internal.Factory {
    @Override
    public Object get() {
        return new SplitsRule();
    }

    public static final class Holder {
        public static final SplitsRuleProvider INSTANCE = new SplitsRuleProvider();
    }
}
