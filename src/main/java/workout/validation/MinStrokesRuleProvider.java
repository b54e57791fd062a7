package workout.validation;

import dagger.internal.Factory;

/**
 * Dagger factory that builds a new MinStrokesRule on each get(); Holder keeps one shared factory.
 */
public final class MinStrokesRuleProvider implements dagger.internal.Factory {
    @Override
    public Object get() {
        return new MinStrokesRule();
    }

    public static final class Holder {
        public static final MinStrokesRuleProvider INSTANCE = new MinStrokesRuleProvider();
    }
}
