/*
 * Dagger factory whose get builds a new IntervalMapper on every call; InstanceHolder keeps one
 * shared factory instance.
 */
package app.workout.mapping;

import app.workout.pacer.IntervalMapper;

public final class IntervalMapperProvider implements dagger.internal.Factory {

    public static final class InstanceHolder {
        public static final IntervalMapperProvider instance = new IntervalMapperProvider();
    }

    @Override
    public final Object get() {
        return new IntervalMapper();
    }
}
