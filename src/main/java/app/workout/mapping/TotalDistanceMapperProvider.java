/*
 * Dagger factory that returns a new LegacyTotalDistanceMapper on each get call; InstanceHolder
 * keeps one shared factory.
 */
package app.workout.mapping;

public final class TotalDistanceMapperProvider implements dagger.internal.Factory {

    public static final class InstanceHolder {
        public static final TotalDistanceMapperProvider instance = new TotalDistanceMapperProvider();
    }

    @Override
    public final Object get() {
        return new LegacyTotalDistanceMapper();
    }
}
