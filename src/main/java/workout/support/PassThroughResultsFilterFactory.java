/*
 * Provider that creates a new pass-through filter on every get call, with one shared factory
 * instance held in InstanceHolder.
 */
package workout.support;

import javax.inject.Provider;

public final class PassThroughResultsFilterFactory implements Provider {

    public static final class InstanceHolder {
        public static final PassThroughResultsFilterFactory INSTANCE = new PassThroughResultsFilterFactory();
    }

    @Override
    public final Object get() {
        return new PassThroughResultsFilter();
    }
}
