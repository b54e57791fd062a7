/*
 * Converts between AndroidPermission values and their permission name strings, in both directions.
 */
package app.permission;

public interface PermissionNameMapper {

    String toName(AndroidPermission permission);

    AndroidPermission fromName(String permission);
}
