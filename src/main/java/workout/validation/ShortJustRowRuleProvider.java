package workout.validation;

import dagger.internal.Factory;

/**
 * Dagger factory that builds a new ShortJustRowRule on each get(); Holder keeps one shared
 * factory.
 */
public final class ShortJustRowRuleProvider implements dagger.internal.Factory {

    public static final class Holder {
        public static final ShortJustRowRuleProvider INSTANCE = new ShortJustRowRuleProvider();
    }

    @Override
    public Object get() {
        return new ShortJustRowRule();
    }
}
