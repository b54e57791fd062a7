/*
 * Dagger factory with one shared instance in InstanceHolder; each get() returns a new
 * AldeRexSettingsMapper, which has no fields.
 */
package app.mapping;

public final class AldeRexSettingsMapperProvider implements dagger.internal.Factory {

    public static final class InstanceHolder {
        public static final AldeRexSettingsMapperProvider instance = new AldeRexSettingsMapperProvider();
    }

    @Override
    public final Object get() {
        return new AldeRexSettingsMapper();
    }
}
