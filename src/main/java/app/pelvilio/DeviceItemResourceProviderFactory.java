/*
 * Supplies DeviceItemResourceProvider objects through javax.inject Provider. get() creates a fresh
 * instance on every call, and ProviderHolder holds one shared factory.
 */
package app.pelvilio;

import javax.inject.Provider;

public final class DeviceItemResourceProviderFactory implements Provider {
    public static final class ProviderHolder {
        public static final DeviceItemResourceProviderFactory instance = new DeviceItemResourceProviderFactory();
    }

    @Override
    public final Object get() {
        return new DeviceItemResourceProvider();
    }
}
