package app.delay;

/**
 * Supplies a DelayValue on demand. Each call may return a new value.
 */
public interface ValueSource {
    DelayValue get();
}
