/*
 * Immutable value holding one progress snapshot: a completion percentage, an estimated remaining
 * time in milliseconds and a speed already rendered as a string. Equality, hashing and the text
 * form cover all three fields, so two snapshots with the same values compare equal.
 */
package app.progress;

import kotlin.jvm.internal.Intrinsics;

public final class EstimatedProgress {
    public final float percentage;
    public final long estimatedTimeRemainingMillis;
    public final String currentBytesPerSecondSpeed;

    public EstimatedProgress(float percentage, long estimatedTimeRemainingMillis, String currentBytesPerSecondSpeed) {
        // Only the speed string is null-checked; the Kotlin intrinsic throws if it is null, naming
        // the parameter.
        Intrinsics.checkNotNullParameter(currentBytesPerSecondSpeed, "currentBytesPerSecondSpeed");
        this.percentage = percentage;
        this.estimatedTimeRemainingMillis = estimatedTimeRemainingMillis;
        this.currentBytesPerSecondSpeed = currentBytesPerSecondSpeed;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EstimatedProgress)) {
            return false;
        }
        EstimatedProgress estimatedProgress = (EstimatedProgress) obj;
        // Boxing compares with Float.equals, so NaN equals NaN while 0.0f and -0.0f count as
        // different.
        if (!Intrinsics.areEqual(Float.valueOf(this.percentage), Float.valueOf(estimatedProgress.percentage))) {
            return false;
        }
        if (this.estimatedTimeRemainingMillis != estimatedProgress.estimatedTimeRemainingMillis) {
            return false;
        }
        return Intrinsics.areEqual(this.currentBytesPerSecondSpeed, estimatedProgress.currentBytesPerSecondSpeed);
    }

    @Override
    public final int hashCode() {
        // Combines hashes in field order with multiplier 31: (percentage hash * 31 + time hash) *
        // 31 + speed hash.
        return this.currentBytesPerSecondSpeed.hashCode() + (Long.hashCode(this.estimatedTimeRemainingMillis) + Float.hashCode(this.percentage) * 31) * 31;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("EstimatedProgress(percentage=");
        builder.append(this.percentage);
        builder.append(", estimatedTimeRemainingMillis=");
        builder.append(this.estimatedTimeRemainingMillis);
        builder.append(", currentBytesPerSecondSpeed=");
        builder.append(this.currentBytesPerSecondSpeed);
        builder.append(')');
        return builder.toString();
    }
}
