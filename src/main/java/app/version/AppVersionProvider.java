/*
 * Dagger factory that creates a new AppVersion on every get call; InstanceHolder keeps one shared
 * factory.
 */
package app.version;

import dagger.internal.Factory;

public final class AppVersionProvider implements Factory {
    @Override
    public final Object get() {
        return new AppVersion();
    }

    public static final class InstanceHolder {
        public static final AppVersionProvider INSTANCE = new AppVersionProvider();
    }
}
