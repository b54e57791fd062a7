package app.settings2;

import app.auth3.DurationSource;

/**
 * The system clock as a DurationSource, in milliseconds (the settings synchronizer compares it
 * with a cooldown of 60 * 60 * 1000).
 * Inferred from callers: the synchronizer's parameter is named systemTimestampProvider and its
 * cooldown is one hour in milliseconds, so this returns System.currentTimeMillis().
 */
public final class SystemTimestampProvider implements DurationSource {
    @Override
    public long getDuration() {
        return System.currentTimeMillis();
    }
}
