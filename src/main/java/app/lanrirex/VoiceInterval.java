/*
 * Value object that pairs an integer interval time with its display string. getValue returns that
 * string for the StringValue interface. The constructor copies the string into value, so value and
 * intervalTimeString always hold the same reference. Equality and hashCode use only intervalTime
 * and intervalTimeString.
 */
package app.lanrirex;

import com.ixravik.domain.models.StringValue;

import kotlin.jvm.internal.Intrinsics;

public final class VoiceInterval implements StringValue {

    public VoiceInterval(int intervalTime, String intervalTimeString) {
        this.intervalTime = intervalTime;
        this.intervalTimeString = intervalTimeString;
        this.value = intervalTimeString;
    }

    public final int intervalTime;
    public final String intervalTimeString;
    public final String value;

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof VoiceInterval)) {
            return false;
        }
        VoiceInterval other = (VoiceInterval) o;
        if (intervalTime != other.intervalTime) {
            return false;
        }
        if (!Intrinsics.areEqual(intervalTimeString, other.intervalTimeString)) {
            return false;
        }
        return true;
    }

    @Override
    public final String getValue() {
        return value;
    }

    @Override
    public final int hashCode() {
        int result = Integer.hashCode(intervalTime) * 31;
        // Computes 31 * hash(intervalTime) + hash(string). For example, intervalTime 2 gives 62
        // plus the string's hash code.
        return intervalTimeString.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "VoiceInterval(intervalTime=" + intervalTime + ", intervalTimeString=" + intervalTimeString + ')';
    }

}
