/*
 * Dagger factory that creates a fresh AppLifecycleHelperImpl on each get call, with one shared
 * factory instance kept in the nested holder class.
 */
package app.permissions;

import com.ixravik.core.helpers.AppLifecycleHelperImpl;


public final class AppLifecycleHelperProvider implements dagger.internal.Factory {
    @Override
    public final Object get() {
        return new AppLifecycleHelperImpl();
    }

    public static final class AppLifecycleHelperHolder {
        public static final AppLifecycleHelperProvider instance = new AppLifecycleHelperProvider();
    }
}
