package api.errors;

/**
 * Logged when the unaffiliated countries response carries no body.
 */
public final class EmptyCountriesException extends Exception {
}
