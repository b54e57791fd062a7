package ui.navigation2;

/**
 * Type under which the firmware-update screens hold their navigator. Its implementation is
 * FirmwareNavigatorImpl, and the callers cast to that class before using it, so the interface
 * declares no members of its own.
 */
public interface FirmwareNavigator {
}
