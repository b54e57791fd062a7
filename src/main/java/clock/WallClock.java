/*
 * TimeSource returning wall-clock milliseconds since the Unix epoch; the value jumps if the system
 * clock is set.
 */
package clock;

public final class WallClock implements TimeSource {
    @Override // clock.TimeSource
    public final long getTime() {
        return System.currentTimeMillis();
    }
}
