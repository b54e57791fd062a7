/*
 * Dagger factory with one shared instance in InstanceHolder; each get() returns a new
 * AldeRexSettingsToApiMapper, which has no fields.
 */
package app.mapping;

public final class AldeRexSettingsToApiMapperProvider implements dagger.internal.Factory {

    public static final class InstanceHolder {
        public static final AldeRexSettingsToApiMapperProvider instance = new AldeRexSettingsToApiMapperProvider();
    }

    @Override
    public final Object get() {
        return new AldeRexSettingsToApiMapper();
    }
}
