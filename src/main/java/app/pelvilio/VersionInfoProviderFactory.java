/*
 * Supplies VersionInfoProvider objects through javax.inject Provider, building a new one per get()
 * call. ProviderHolder keeps one shared factory.
 */
package app.pelvilio;

import javax.inject.Provider;

public final class VersionInfoProviderFactory implements Provider {
    public static final class ProviderHolder {
        public static final VersionInfoProviderFactory instance = new VersionInfoProviderFactory();
    }

    @Override
    public final Object get() {
        return new VersionInfoProvider();
    }
}
