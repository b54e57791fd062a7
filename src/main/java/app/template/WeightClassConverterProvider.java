/*
 * Supplies a new WeightClassConverter on every get call; InstanceHolder holds one shared provider
 * instance.
 */
package app.template;

import javax.inject.Provider;

public final class WeightClassConverterProvider implements Provider {
    @Override
    public final Object get() {
        return new WeightClassConverter();
    }

    public static final class InstanceHolder {
        public static final WeightClassConverterProvider instance = new WeightClassConverterProvider();
    }
}
