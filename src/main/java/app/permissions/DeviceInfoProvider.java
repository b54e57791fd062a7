/*
 * Provider that builds a new DeviceInfoImpl for each get call, with one shared provider kept in
 * the nested holder.
 */
package app.permissions;

import javax.inject.Provider;

public final class DeviceInfoProvider implements Provider {
    @Override
    public final Object get() {
        return new DeviceInfoImpl();
    }

    public static final class DeviceInfoProviderHolder {
        public static final DeviceInfoProvider instance = new DeviceInfoProvider();
    }
}
