/*
 * Supplies the fine location permission name through an injectable Provider. One shared instance
 * is held in the nested Holder class.
 */
package app.di3;

import javax.inject.Provider;

public final class FineLocationPermission implements Provider {
    @Override
    public final Object get() {
        int flag = PermissionConstants.FLAG;
        return "android.permission.ACCESS_FINE_LOCATION";
    }

    public static final class Holder {
        public static final FineLocationPermission INSTANCE = new FineLocationPermission();
    }
}
