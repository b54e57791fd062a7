/*
 * Dagger factory with a shared InstanceHolder instance; each get() returns a new
 * WorkoutScreenElementToApiMapper.
 */
package app.mapping;

public final class GaltaVanSettingsMapperProvider implements dagger.internal.Factory {

    public static final class InstanceHolder {
        public static final GaltaVanSettingsMapperProvider instance = new GaltaVanSettingsMapperProvider();
    }

    @Override
    public final Object get() {
        return new WorkoutScreenElementToApiMapper();
    }
}
