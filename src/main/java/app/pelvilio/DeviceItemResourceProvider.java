/*
 * Declares a class with no fields or methods, so its instances carry no state.
 */
package app.pelvilio;

public final class DeviceItemResourceProvider {
}
