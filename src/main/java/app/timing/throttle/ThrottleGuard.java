/*
 * Lets a call through at most once per 1000 units of the duration source: the first call passes,
 * and each later one passes only when the current reading is at least 1000 above the last accepted
 * one. Only accepted calls move the stored timestamp, so rejected calls do not extend the wait.
 */
package app.timing.throttle;

import com.ixravik.domain.models.Value;

import kotlin.jvm.internal.Intrinsics;

import app.auth3.DurationSource;

import kotlin.NoWhenBranchMatchedException;

public final class ThrottleGuard implements TimestampGate {
    public final DurationSource timestampProvider;
    public Value<Long> lastEmitted;

    public ThrottleGuard(DurationSource timestampProvider) {
        Intrinsics.checkNotNullParameter(timestampProvider, "timestampProvider");
        this.timestampProvider = timestampProvider;
        this.lastEmitted = new Value.NoData<>();
    }

    // Passes when nothing was recorded yet or more than 999 time units went by since the last pass.
    @Override
    public final boolean tryAcquire() {
        long timestamp = this.timestampProvider.getDuration();
        boolean allowUpdate;

        Value<Long> value = this.lastEmitted;
        if (value instanceof Value.NoData) {
            allowUpdate = true;
        } else if (value instanceof Value.Data) {
            long lastValue = ((Number) ((Value.Data) value).getData()).longValue();
            // Example: with the last pass at 5000, a reading of 5999 is rejected and 6000 passes.
            allowUpdate = timestamp > lastValue + 999;
        } else {
            // Reached only if Value has a subtype other than NoData and Data.
            throw new NoWhenBranchMatchedException();
        }

        if (allowUpdate) {
            this.lastEmitted = new Value.Data<>(timestamp);
        }
        return allowUpdate;
    }
}
