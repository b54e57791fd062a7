/*
 * Dagger factory whose get builds a new LegacyIntervalMapper on each call; InstanceHolder keeps
 * one shared factory.
 */
package app.workout.mapping;

import dagger.internal.Factory;

/**
 * Factory for workout interval mapper.
 */
public final class LegacyIntervalMapperProvider implements Factory {

    public static final class InstanceHolder {
        public static final LegacyIntervalMapperProvider INSTANCE = new LegacyIntervalMapperProvider();
    }

    @Override
    public Object get() {
        return new LegacyIntervalMapper();
    }
}
