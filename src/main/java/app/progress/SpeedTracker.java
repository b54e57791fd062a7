/*
 * Mutable holder for speed-tracking state: start and last-update times, last and total bytes read,
 * a raw LinkedList of samples and sampleCount of 10, plus a required DurationSource.
 */
package app.progress;

import java.util.LinkedList;

import kotlin.jvm.internal.Intrinsics;

import app.auth3.DurationSource;

public final class SpeedTracker {
    public long startTimeMillis;
    public long lastUpdateMillis;
    public long lastBytesRead;
    public long totalBytesRead;
    public final DurationSource timeProvider;
    public LinkedList samples = new LinkedList<>();
    public int sampleCount = 10;

    public SpeedTracker(DurationSource timeProvider) {
        Intrinsics.checkNotNullParameter(timeProvider, "timeProvider");
        this.timeProvider = timeProvider;
    }
}
