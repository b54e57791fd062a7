package app.progress;

import androidx.activity.result.a_2;

import app.compose.d1_2;

import kr.j_2;

import u0.e_2;

/**
 * Immutable value whose equals and hashCode cover all three fields, so equal instances always hash
 * alike. Speed is held as display text.
 */
public final class EstimatedProgress {
    public final float percentage;
    public final long estimatedTimeRemainingMillis;
    public final String currentBytesPerSecondSpeed;

    public EstimatedProgress(float percentage, long estimatedTimeRemainingMillis, String currentBytesPerSecondSpeed) {
        j_2.f(currentBytesPerSecondSpeed, "currentBytesPerSecondSpeed");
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
        if (!j_2.b(Float.valueOf(this.percentage), Float.valueOf(estimatedProgress.percentage))) {
            return false;
        }
        if (this.estimatedTimeRemainingMillis != estimatedProgress.estimatedTimeRemainingMillis) {
            return false;
        }
        // Speed is compared as text, so the same rate formatted differently counts as a different
        // value.
        return j_2.b(this.currentBytesPerSecondSpeed, estimatedProgress.currentBytesPerSecondSpeed);
    }

    @Override
    public final int hashCode() {
        // Combines percentage and time remaining first, then adds the speed text's hash.
        return this.currentBytesPerSecondSpeed.hashCode() + e_2.a(this.estimatedTimeRemainingMillis, Float.hashCode(this.percentage) * 31, 31);
    }

    @Override
    public final String toString() {
        // Lists the fields in declaration order: percentage, then time remaining, then speed.
        StringBuilder builder = a_2.b("EstimatedProgress(percentage=");
        builder.append(this.percentage);
        builder.append(", estimatedTimeRemainingMillis=");
        builder.append(this.estimatedTimeRemainingMillis);
        builder.append(", currentBytesPerSecondSpeed=");
        return d1_2.a(builder, this.currentBytesPerSecondSpeed, ')');
    }
}
