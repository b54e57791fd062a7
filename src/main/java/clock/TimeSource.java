/*
 * Single-method source of the current time as a long, so callers can swap clocks.
 */
package clock;

public interface TimeSource {
    long getTime();
}
