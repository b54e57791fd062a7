/*
 * Holds one row of a workout results table: the raw measurements given to the constructor, plus a
 * display string for each one, all computed once at construction. A missing value stays null in
 * both forms, except the number text, which becomes empty. The second constructor clears chosen
 * values with a bitmask and then delegates to the first. equals, hashCode and toString cover only
 * the ten raw values, because each string is derived from one of them.
 */
package app.workout.config;

import workout.support.WorkoutFormatter;


import com.ixravik.domain.models.measurementunits.RoundingStrategy;

import kotlin.jvm.internal.Intrinsics;

public final class WorkoutTableRow {
    public final Integer avgWatts;
    public final Integer calories;
    public final Integer caloriesPerHour;
    public final String caloriesPerHourText;
    public final String caloriesText;
    public final String distanceText;
    public final Integer heartRate;
    public final String heartRateText;
    public final String numberText;
    public final String paceText;
    public final int pacePercent;
    public final Integer strokeRate;
    public final String strokeRateText;
    public final String timeText;
    public final Integer number;
    public final Integer distance;
    public final Double time;
    public final Double pace;
    public final String avgWattsText;

    /**
     * Every argument except pacePercent may be null. Each text field is set from its own argument
     * alone, so within a row a text field and its value always match.
     */
    public WorkoutTableRow(Integer number, Integer distance, Double time, Integer strokeRate, Integer heartRate, Double pace, int pacePercent, Integer avgWatts, Integer calories, Integer caloriesPerHour) {
        String num;
        this.number = number;
        this.distance = distance;
        this.time = time;
        this.strokeRate = strokeRate;
        this.heartRate = heartRate;
        this.pace = pace;
        this.pacePercent = pacePercent;
        this.avgWatts = avgWatts;
        this.calories = calories;
        this.caloriesPerHour = caloriesPerHour;
        String str = null;
        // Unlike the other text fields, a missing number gives "" rather than null: number 3 gives
        // "3", and null gives "".
        this.numberText = (number == null || (num = number.toString()) == null) ? "" : num;
        this.distanceText = distance == null ? null : distance.toString();
        String timeText = null;
        // Time and pace go through WorkoutFormatter as doubles; the other numbers use plain
        // toString.
        if (time != null) {
            timeText = WorkoutFormatter.formatHoursMinutesSecondsTenths(time.doubleValue());
        }
        this.timeText = timeText;
        this.strokeRateText = strokeRate == null ? null : strokeRate.toString();
        // Heart rates that are not positive are shown as missing.
        Integer num2 = heartRate == null ? null : heartRate.intValue() > 0 ? heartRate : null;
        // str stays null, so a missing or non-positive heart rate gives null text: 0 or -5 gives
        // null, 142 gives "142". The heartRate field keeps the raw value, so equals still tells 0
        // apart from null.
        this.heartRateText = num2 != null ? num2.toString() : str;
        this.paceText = pace == null ? null : WorkoutFormatter.formatMinutesSecondsTenths(pace.doubleValue());
        this.avgWattsText = avgWatts == null ? null : avgWatts.toString();
        this.caloriesText = calories == null ? null : calories.toString();
        this.caloriesPerHourText = caloriesPerHour != null ? caloriesPerHour.toString() : str;
    }

    // Values whose bit is set in the mask fall back to null; the pace percent is always 0.
    public WorkoutTableRow(Integer number, Integer distance, Double time, Integer strokeRate, Integer heartRate, Double pace, Integer avgWatts, Integer calories, Integer caloriesPerHour, int mask) {
        // The mask bits are 0x2 distance, 0x4 time, 0x8 stroke rate, 0x20 pace, 0x80 average
        // watts, 0x100 calories and 0x200 calories per hour. Number and heart rate pass through
        // whatever the mask holds. For example, mask 0x24 drops time and pace and keeps the rest.
        this(number, (mask & 2) != 0 ? null : distance, (mask & 4) != 0 ? null : time, (mask & 8) != 0 ? null : strokeRate, heartRate,
                (mask & 0x20) != 0 ? null : pace, 0, (mask & 0x80) != 0 ? null : avgWatts, (mask & 0x100) != 0 ? null : calories,
                (mask & 0x200) != 0 ? null : caloriesPerHour);
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WorkoutTableRow)) {
            return false;
        }
        WorkoutTableRow workoutTableRow = (WorkoutTableRow) obj;
        // Compares the ten raw values with null-safe equality and skips the text fields, since
        // each follows from its value. Doubles compare through Double.equals, so 0.0 and -0.0
        // differ.
        return Intrinsics.areEqual(this.number, workoutTableRow.number) && Intrinsics.areEqual(this.distance, workoutTableRow.distance) && Intrinsics.areEqual(this.time, workoutTableRow.time) && Intrinsics.areEqual(this.strokeRate, workoutTableRow.strokeRate) && Intrinsics.areEqual(this.heartRate, workoutTableRow.heartRate) && Intrinsics.areEqual(this.pace, workoutTableRow.pace) && this.pacePercent == workoutTableRow.pacePercent && Intrinsics.areEqual(this.avgWatts, workoutTableRow.avgWatts) && Intrinsics.areEqual(this.calories, workoutTableRow.calories) && Intrinsics.areEqual(this.caloriesPerHour, workoutTableRow.caloriesPerHour);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        Integer num = this.number;
        // Folds the same fields that equals uses with the usual 31 multiplier and uses 0 for null,
        // so equal rows hash alike.
        int hashCode = (num == null ? 0 : num.hashCode()) * 31;
        Integer num2 = this.distance;
        int hashCode2 = (hashCode + (num2 == null ? 0 : num2.hashCode())) * 31;
        Double d = this.time;
        int hashCode3 = (hashCode2 + (d == null ? 0 : d.hashCode())) * 31;
        Integer num3 = this.strokeRate;
        int hashCode4 = (hashCode3 + (num3 == null ? 0 : num3.hashCode())) * 31;
        Integer num4 = this.heartRate;
        int hashCode5 = (hashCode4 + (num4 == null ? 0 : num4.hashCode())) * 31;
        Double d2 = this.pace;
        int c = ((hashCode5 + (d2 == null ? 0 : d2.hashCode())) * 31 + Integer.hashCode(this.pacePercent)) * 31;
        Integer num5 = this.avgWatts;
        int hashCode6 = (c + (num5 == null ? 0 : num5.hashCode())) * 31;
        Integer num6 = this.calories;
        int hashCode7 = (hashCode6 + (num6 == null ? 0 : num6.hashCode())) * 31;
        Integer num7 = this.caloriesPerHour;
        return hashCode7 + (num7 != null ? num7.hashCode() : 0);
    }

    @Override // java.lang.Object
    public final String toString() {
        // Lists only the raw values, for example WorkoutTableRow(number=1, distance=500, ...), and
        // leaves out the text fields.
        StringBuilder b = new StringBuilder("WorkoutTableRow(number=");
        b.append(this.number);
        b.append(", distance=");
        b.append(this.distance);
        b.append(", time=");
        b.append(this.time);
        b.append(", strokeRate=");
        b.append(this.strokeRate);
        b.append(", heartRate=");
        b.append(this.heartRate);
        b.append(", pace=");
        b.append(this.pace);
        b.append(", pacePercent=");
        b.append(this.pacePercent);
        b.append(", avgWatts=");
        b.append(this.avgWatts);
        b.append(", calories=");
        b.append(this.calories);
        b.append(", caloriesPerHour=");
        b.append(this.caloriesPerHour);
        b.append(')');
        return b.toString();
    }
}
