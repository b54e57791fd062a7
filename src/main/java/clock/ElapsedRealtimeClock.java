/*
 * TimeSource reading milliseconds since boot, which count deep sleep and ignore wall-clock
 * changes.
 */
package clock;

import android.os.SystemClock;

public final class ElapsedRealtimeClock implements TimeSource {
    @Override // clock.TimeSource
    public final long getTime() {
        return SystemClock.elapsedRealtime();
    }
}
