/*
 * Checked exception whose message joins a numeric code with a description.
 */
package api.errors;

public final class ErrorCodeException extends Exception {
    public ErrorCodeException(int code, String desc) {
        super("Error code: " + code + ", " + desc);
    }
}
