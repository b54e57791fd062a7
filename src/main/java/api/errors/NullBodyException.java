package api.errors;

/**
 * Reported when a successful firmware update registration response carries no body.
 */
public final class NullBodyException extends Exception {
}
