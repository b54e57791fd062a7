/*
 * Runtime permissions that the permission classes in this package report on.
 */
package app.permission;

public enum AndroidPermission {
    ACCESS_FINE_LOCATION,
    BLUETOOTH_SCAN,
    BLUETOOTH_CONNECT,
}
