package app.delay;

/**
 * Supplies a value on demand. Each call may return a new value.
 */
public interface ValueSource<T> {
    T get();
}
