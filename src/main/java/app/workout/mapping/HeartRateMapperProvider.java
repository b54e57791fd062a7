/*
 * Dagger factory whose get builds a new ConstantIntervalHeartRateMapper on each call;
 * InstanceHolder keeps one shared factory.
 */
package app.workout.mapping;

import dagger.internal.Factory;

/**
 * Factory for heart rate mapper.
 */
public final class HeartRateMapperProvider implements Factory {

    public static final class InstanceHolder {
        public static final HeartRateMapperProvider INSTANCE = new HeartRateMapperProvider();
    }

    @Override
    public Object get() {
        return new ConstantIntervalHeartRateMapper();
    }
}
