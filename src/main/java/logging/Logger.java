package logging;

import timber.log.Timber;

/**
 * Static logging helpers used across the app; each call goes to Timber. Nothing is printed
 * unless a Timber tree is planted.
 */
public final class Logger {

    // Public so that LoggerProvider can hand an instance to classes that take the logger as a
    // dependency; the methods stay static.
    public Logger() {
    }

    public static void log(String message) {
        Timber.d(message);
    }

    public static void log(Throwable throwable) {
        Timber.e(throwable);
    }

    public static void logFormat(String format, Object... args) {
        Timber.d(format, args);
    }

    public static void logValues(String format, Object... args) {
        Timber.d(format, args);
    }

    public static void logError(Throwable throwable) {
        Timber.e(throwable);
    }

    public static void exception(Throwable throwable) {
        Timber.e(throwable);
    }

    public static void error(String message) {
        Timber.e(message);
    }

    public static void error(Throwable throwable) {
        Timber.e(throwable);
    }

    public static void logError(String message) {
        Timber.e(message);
    }

    public static void logInfo(String message) {
        Timber.i(message);
    }

    public static void debug(String message) {
        Timber.d(message);
    }

    public static void info(String message) {
        Timber.i(message);
    }

    public static void notice(String message) {
        Timber.i(message);
    }

    public static void trace(String message) {
        Timber.v(message);
    }
}
