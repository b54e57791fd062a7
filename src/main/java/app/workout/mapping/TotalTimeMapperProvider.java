/*
 * Dagger factory that returns a new LegacyTotalTimeMapper on each get call; InstanceHolder keeps
 * one shared factory.
 */
package app.workout.mapping;

public final class TotalTimeMapperProvider implements dagger.internal.Factory {

    public static final class InstanceHolder {
        public static final TotalTimeMapperProvider instance = new TotalTimeMapperProvider();
    }

    @Override
    public final Object get() {
        return new LegacyTotalTimeMapper();
    }
}
