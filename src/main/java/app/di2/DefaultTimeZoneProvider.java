package app.di2;

import java.util.TimeZone;

import app.auth3.TimeZoneIdProvider;

import kotlin.jvm.internal.Intrinsics;

/**
 * A [TimeZoneIdProvider] implementation that uses the system default timezone
 */
public final class DefaultTimeZoneProvider implements TimeZoneIdProvider {

    @Override
    public String getTimeZoneId() {
        // Read on every call rather than cached here.
        String id = TimeZone.getDefault().getID();
        // Guards the platform value, so callers never receive null.
        Intrinsics.checkNotNullExpressionValue(id, "getDefault().id");
        return id;
    }
}
