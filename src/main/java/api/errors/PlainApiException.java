/*
 * Checked exception that carries no message, code or cause of its own.
 */
package api.errors;

public final class PlainApiException extends Exception {
}
