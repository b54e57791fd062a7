/*
 * Checked exception whose message combines a numeric code with a description.
 */
package api.errors;

public final class ServerErrorException extends Exception {
    public ServerErrorException(int code, String desc) {
        super("Error code: " + code + ", " + desc);
    }
}
