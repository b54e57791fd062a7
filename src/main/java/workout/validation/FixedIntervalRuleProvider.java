/*
 * Dagger factory that builds a new FixedIntervalRule on each get(); Holder keeps one shared
 * factory.
 */
package workout.validation;

import dagger.internal.Factory;

public final class FixedIntervalRuleProvider implements dagger.internal.Factory {
    @Override
    public Object get() {
        return new FixedIntervalRule();
    }

    public static final class Holder {
        public static final FixedIntervalRuleProvider INSTANCE = new FixedIntervalRuleProvider();
    }
}
