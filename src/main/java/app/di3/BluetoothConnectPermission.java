/*
 * Supplies the Bluetooth connect permission name through an injectable Provider. One shared
 * instance is held in the nested Holder class.
 */
package app.di3;

import javax.inject.Provider;

public final class BluetoothConnectPermission implements Provider {
    @Override
    public final Object get() {
        int flag = PermissionConstants.FLAG;
        return "android.permission.BLUETOOTH_CONNECT";
    }

    public static final class Holder {
        public static final BluetoothConnectPermission INSTANCE = new BluetoothConnectPermission();
    }
}
