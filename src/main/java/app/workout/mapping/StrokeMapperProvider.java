/*
 * Dagger factory whose get builds a new LegacyResultsToStrokeMapper on each call; InstanceHolder
 * keeps one shared factory.
 */
package app.workout.mapping;

import dagger.internal.Factory;

/**
 * Factory for Stroke mapper implementation
 */
public final class StrokeMapperProvider implements Factory {
    public static final class InstanceHolder {
        public static final StrokeMapperProvider INSTANCE = new StrokeMapperProvider();
    }

    @Override
    public Object get() {
        return new LegacyResultsToStrokeMapper();
    }
}
