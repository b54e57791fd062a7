package app.exceptions

/**
 * Stand-in for the app's NonFatalException (no file declares it): a failure that sign-in
 * tolerates. Callers only test for the type.
 */
open class NonFatalException : Exception()
