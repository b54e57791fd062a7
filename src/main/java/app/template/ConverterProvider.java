/*
 * Supplies a new WorkoutTemplateMapper on every get call; InstanceHolder holds one shared provider
 * instance.
 */
package app.template;

import javax.inject.Provider;

public final class ConverterProvider implements Provider {
    @Override
    public final Object get() {
        return new WorkoutTemplateMapper();
    }

    public static final class InstanceHolder {
        public static final ConverterProvider instance = new ConverterProvider();
    }
}
