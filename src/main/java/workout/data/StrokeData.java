package workout.data;

import kotlin.jvm.internal.Intrinsics;

/**
 * Data class for stroke data
 *
 * @property date String of the stroke date
 * @property dateMillis Long of the stroke date
 * @property distance Double of the distance
 * @property time Double of the time
 * @property pace Double of the pace
 * @property strokeRate Int of the stroke rate
 * @property heartRate Int of the heart rate
 * @constructor constructor for StrokeData
 */
public final class StrokeData {

    /**
     * Int of the stroke id for the stroke. -1 is the default value for unassigned stroke id's
     */
    public int strokeId;

    /**
     * String of the stroke date
     */
    public String date;

    /**
     * Long of the stroke date
     */
    public long dateMillis;

    /**
     * Double of the distance
     */
    public double distance;

    /**
     * Double of the time
     */
    public double time;

    /**
     * The stroke number for this stroke
     */
    public int strokeNumber;

    /**
     * Double of the pace
     */
    public double pace;

    /**
     * Double of the power
     */
    public double power;

    /**
     * Int of the stroke rate
     */
    public int strokeRate;

    /**
     * Int of the heart rate
     */
    public int heartRate;

    /**
     * Double of the weight
     */
    public final double weight;

    /**
     * @param distance   Double of the distance
     * @param time       Double of the time
     * @param strokeNumber Int of the stroke number for this stroke
     * @param pace       Double of the pace
     * @param power      Double of the power
     * @param strokeRate Int of the stroke rate
     * @param heartRate  Int of the heart rate
     * @param weight     Double of the weight
     */
    public StrokeData(final double distance,
                      final double time,
                      final int strokeNumber,
                      final double pace,
                      final double power,
                      final int strokeRate,
                      final int heartRate,
                      final double weight) {
        // strokeId and dateMillis start at -1 and date at the empty string. Nothing in the
        // constructor derives them from the other values.
        super();
        this.date = "";
        this.dateMillis = -1;
        this.strokeId = -1;
        this.distance = distance;
        this.time = time;
        this.strokeNumber = strokeNumber;
        this.pace = pace;
        this.power = power;
        this.strokeRate = strokeRate;
        this.heartRate = heartRate;
        this.weight = weight;
    }

    /**
     * @param date String of the stroke date
     */
    public void setDate(final String date) {
        // Only the string changes. dateMillis keeps its value, and both take part in equals and
        // hashCode.
        this.date = date;
    }

    /**
     * All eleven fields count, weight included, so assigning strokeId or a date changes equality.
     * Because the fields are mutable, changing one while the object is held in a hash set or used
     * as a map key leaves it unfindable.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StrokeData)) {
            return false;
        }
        StrokeData strokeData = (StrokeData) other;
        if (this.strokeId != strokeData.strokeId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.date, strokeData.date)) {
            return false;
        }
        if (this.dateMillis != strokeData.dateMillis) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.distance, (Object) strokeData.distance)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.time, (Object) strokeData.time)) {
            return false;
        }
        if (this.strokeNumber != strokeData.strokeNumber) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.pace, (Object) strokeData.pace)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.power, (Object) strokeData.power)) {
            return false;
        }
        if (this.strokeRate != strokeData.strokeRate) {
            return false;
        }
        if (this.heartRate != strokeData.heartRate) {
            return false;
        }
        return Intrinsics.areEqual((Object) this.weight, (Object) strokeData.weight);
    }

    /**
     * Mirrors equals field for field, so the two methods must be updated together.
     */
    @Override
    public int hashCode() {
        int result = Integer.hashCode(this.strokeId);
        result = 31 * result + date.hashCode();
        result = 31 * result + Long.hashCode(dateMillis);
        result = 31 * result + Double.hashCode(distance);
        result = 31 * result + Double.hashCode(time);
        result = 31 * result + strokeNumber;
        result = 31 * result + Double.hashCode(pace);
        result = 31 * result + Double.hashCode(power);
        result = 31 * result + strokeRate;
        result = 31 * result + heartRate;
        result = 31 * result + Double.hashCode(weight);
        return result;
    }

    /**
     * Omits strokeNumber, power and weight, so records that differ only there print the same.
     */
    @Override
    public String toString() {
        return "StrokeData{" +
                "id=" + strokeId +
                ", date='" + date + '\'' +
                ", dateLong=" + dateMillis +
                ", distance=" + distance +
                ", time=" + time +
                ", pace=" + pace +
                ", strokeRate=" + strokeRate +
                ", heartRate=" + heartRate +
                '}';
    }
}
