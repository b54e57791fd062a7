package app.di2;

import java.util.TimeZone;

import app.auth3.TimeZoneIdProvider;

import runtime.NullChecks;

/**
 * A [TimeZoneIdProvider] implementation that uses the system default timezone
 */
public final class DefaultTimeZoneProvider implements TimeZoneIdProvider {

    @Override
    public String getTimeZoneId() {
        // Read on every call rather than cached here.
        String id = TimeZone.getDefault().getID();
        // Guards the platform value, so callers never receive null.
        NullChecks.checkNotNullExpressionValue(id, "getDefault().id");
        return id;
    }
}
