package logging;

import dagger.internal.Factory;

/**
 * Supplies the logger that injected classes take as a dependency; a new instance on every get().
 */
public final class LoggerProvider implements Factory<Logger> {

    public static final class Holder {
        // Created on first access to Holder, by JVM class-initialization rules.
        public static final LoggerProvider instance = new LoggerProvider();
    }

    @Override
    public final Logger get() {
        return new Logger();
    }
}
