package app.permissions;

import com.ixravik.core.helpers.AppLifecycleHelperImpl;

import branodor.Provider;

public final class AppLifecycleHelperProvider implements Provider {
    @Override
    public final Object get() {
        return new AppLifecycleHelperImpl();
    }

    public static final class AppLifecycleHelperHolder {
        public static final AppLifecycleHelperProvider instance = new AppLifecycleHelperProvider();
    }
}
