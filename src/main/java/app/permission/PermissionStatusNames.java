/*
 * Maps status codes 1, 2 and 3 to GRANTED, DENIED and DENIED_PERMANENTLY; any other code returns
 * the text "null", not a null reference.
 */
package app.permission;

public final class PermissionStatusNames {

    public static String statusName(int status) {
        if (status == 1) {
            return "GRANTED";
        } else if (status == 2) {
            return "DENIED";
        } else if (status == 3) {
            return "DENIED_PERMANENTLY";
        } else {
            return "null";
        }
    }
}
