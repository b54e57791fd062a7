/*
 * Immutable value holder for one stroke in a workout's details: its overall and in-interval
 * numbers plus time, distance, pace, power, stroke rate and heart rate, each of which may be null.
 * equals, hashCode and toString follow the Kotlin data class pattern over all eight fields in
 * declaration order, so two instances with equal fields are interchangeable as map keys or in
 * diffing.
 */
package workoutdetails;

import kotlin.jvm.internal.Intrinsics;

public final class WorkoutDetailsStrokeData {
    public WorkoutDetailsStrokeData(int totalNumber, int intervalNumber, Double time, Double distance, Double pace, Double power, Integer strokeRate, Integer heartRate) {
        this.totalNumber = totalNumber;
        this.intervalNumber = intervalNumber;
        this.time = time;
        this.distance = distance;
        this.pace = pace;
        this.power = power;
        this.strokeRate = strokeRate;
        this.heartRate = heartRate;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WorkoutDetailsStrokeData)) {
            return false;
        }
        WorkoutDetailsStrokeData workoutDetailsStrokeData = (WorkoutDetailsStrokeData) obj;
        // Nullable fields go through Intrinsics.areEqual, so two nulls match and a null never
        // matches a value; Doubles use Double.equals, where NaN equals NaN but 0.0 differs from
        // -0.0.
        return this.totalNumber == workoutDetailsStrokeData.totalNumber && this.intervalNumber == workoutDetailsStrokeData.intervalNumber && Intrinsics.areEqual(this.time, workoutDetailsStrokeData.time) && Intrinsics.areEqual(this.distance, workoutDetailsStrokeData.distance) && Intrinsics.areEqual(this.pace, workoutDetailsStrokeData.pace) && Intrinsics.areEqual(this.power, workoutDetailsStrokeData.power) && Intrinsics.areEqual(this.strokeRate, workoutDetailsStrokeData.strokeRate) && Intrinsics.areEqual(this.heartRate, workoutDetailsStrokeData.heartRate);
    }

    public final int hashCode() {
        // Each field is folded as h * 31 + fieldHash, null contributing 0; totalNumber 1 and
        // intervalNumber 2 give (1 * 31 + 2) * 31 = 1023 before time is added. Overflow wraps
        // silently.
        int intervalHash = (Integer.hashCode(this.totalNumber) * 31 + Integer.hashCode(this.intervalNumber)) * 31;
        Double time = this.time;
        int hashCode = (intervalHash + (time == null ? 0 : time.hashCode())) * 31;
        Double distance = this.distance;
        int hashCode2 = (hashCode + (distance == null ? 0 : distance.hashCode())) * 31;
        Double pace = this.pace;
        int hashCode3 = (hashCode2 + (pace == null ? 0 : pace.hashCode())) * 31;
        Double power = this.power;
        int hashCode4 = (hashCode3 + (power == null ? 0 : power.hashCode())) * 31;
        Integer strokeRate = this.strokeRate;
        int hashCode5 = (hashCode4 + (strokeRate == null ? 0 : strokeRate.hashCode())) * 31;
        Integer heartRate = this.heartRate;
        // The last field is added without a further multiply, closing the fold.
        return hashCode5 + (heartRate != null ? heartRate.hashCode() : 0);
    }

    public final String toString() {
        // Output looks like WorkoutDetailsStrokeData(totalNumber=1, intervalNumber=2, time=null,
        // ...), with null fields printed as null.
        StringBuilder builder = new StringBuilder("WorkoutDetailsStrokeData(totalNumber=");
        builder.append(this.totalNumber);
        builder.append(", intervalNumber=");
        builder.append(this.intervalNumber);
        builder.append(", time=");
        builder.append(this.time);
        builder.append(", distance=");
        builder.append(this.distance);
        builder.append(", pace=");
        builder.append(this.pace);
        builder.append(", power=");
        builder.append(this.power);
        builder.append(", strokeRate=");
        builder.append(this.strokeRate);
        builder.append(", heartRate=");
        builder.append(this.heartRate);
        builder.append(')');
        return builder.toString();
    }

    /**
     * The two counters are primitive ints and always present, unlike the nullable measurements
     * below.
     */
    public final int totalNumber;
    public final int intervalNumber;
    public final Double time;
    public final Double distance;
    public final Double pace;
    public final Double power;
    public final Integer strokeRate;
    public final Integer heartRate;
}
