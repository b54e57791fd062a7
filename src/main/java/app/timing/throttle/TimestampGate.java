package app.timing.throttle;

/**
 * Decides whether a timed action may run now.
 */
public interface TimestampGate {
    boolean tryAcquire();

    /**
     * Same as tryAcquire; some callers use this name.
     */
    default boolean allow() {
        return tryAcquire();
    }
}
