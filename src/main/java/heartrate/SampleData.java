/*
 * Immutable value for one sample span: start and end times as longs, and heart rate, calories and
 * distance as floats, with value-based equals, hashCode and toString.
 */
package heartrate;


public final class SampleData {
    public final long startTime;
    public final long endTime;
    public final float heartRate;
    public final float calories;
    public final float distance;

    /**
     * No range or order checks are made, so endTime may be below startTime and the floats may be
     * negative or NaN.
     */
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
        // Float.compare is used instead of == so that NaN equals NaN and 0.0f stays apart from
        // -0.0f, which matches Float.hashCode.
        if (!(Float.compare(this.heartRate, sampleData.heartRate) == 0)) {
            return false;
        }
        if (!(Float.compare(this.calories, sampleData.calories) == 0)) {
            return false;
        }
        return (Float.compare(this.distance, sampleData.distance) == 0);
    }

    @Override
    public final int hashCode() {
        // Folds the fields with multiplier 31 in the order startTime, endTime, heartRate,
        // calories, distance. For example, startTime 1 with everything else zero gives 1 * 31^4 =
        // 923521.
        return Float.hashCode(this.distance) + (Float.hashCode(this.calories) + (Float.hashCode(this.heartRate) + (Long.hashCode(this.endTime) + Long.hashCode(this.startTime) * 31) * 31) * 31) * 31;
    }

    @Override
    public final String toString() {
        StringBuilder b = new StringBuilder("SampleData(startTime=");
        b.append(this.startTime);
        b.append(", endTime=");
        b.append(this.endTime);
        b.append(", heartRate=");
        b.append(this.heartRate);
        b.append(", calories=");
        b.append(this.calories);
        b.append(", distance=");
        b.append(this.distance);
        b.append(')');
        return b.toString();
    }
}
