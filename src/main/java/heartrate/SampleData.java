package heartrate;

import androidx.appcompat.widget.a0_2;
import androidx.fragment.app.w0_2;

import kr.j_2;

import u0.e_2;

/**
 * One heart-rate sample over a start and end time, with calories and distance. Two samples are
 * equal when all five fields match.
 */
public final class SampleData {
    public final long startTime;
    public final long endTime;
    public final float heartRate;
    public final float calories;
    public final float distance;

    public SampleData(long startTime, long endTime, float heartRate, float calories, float distance) {
        this.startTime = startTime;
        this.endTime = endTime;
        this.heartRate = heartRate;
        this.calories = calories;
        this.distance = distance;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SampleData)) {
            return false;
        }
        SampleData sampleData = (SampleData) obj;
        if (this.startTime != sampleData.startTime) {
            return false;
        }
        if (this.endTime != sampleData.endTime) {
            return false;
        }
        if (!j_2.b(this.heartRate, sampleData.heartRate)) {
            return false;
        }
        if (!j_2.b(this.calories, sampleData.calories)) {
            return false;
        }
        return j_2.b(this.distance, sampleData.distance);
    }

    @Override
    public final int hashCode() {
        // Mixes all five fields in declaration order with multiplier 31, so samples that are equal
        // also hash the same.
        return Float.hashCode(this.distance) + w0_2.b(this.calories, w0_2.b(this.heartRate, e_2.a(this.endTime, Long.hashCode(this.startTime) * 31, 31), 31), 31);
    }

    @Override
    public final String toString() {
        // Prints the fields in declaration order, as SampleData(startTime=..., ..., distance=...).
        StringBuilder b = androidx.activity.result.a_2.b("SampleData(startTime=");
        b.append(this.startTime);
        b.append(", endTime=");
        b.append(this.endTime);
        b.append(", heartRate=");
        b.append(this.heartRate);
        b.append(", calories=");
        b.append(this.calories);
        b.append(", distance=");
        return a0_2.c(b, this.distance, ')');
    }
}
