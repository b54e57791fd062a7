package workout.data;

import android.util.Log;

import kotlin.jvm.internal.Intrinsics;

import app.util3.Concept2Utils;

/**
 * A split record of a workout.
 */
public final class SplitRecord {

    /**
     * The unique identifier for the workout.
     */
    public int id;

    /**
     * The type of split.
     */
    public int splitType;

    /**
     * The type of interval.
     */
    public int intervalType;

    /**
     * The name of the workout.
     */
    public String workoutName;

    /**
     * The date and time of the workout.
     */
    public String date;

    /**
     * The piece number of the workout.
     */
    public int pieceNumber;

    /**
     * Indicates whether the workout is a work interval.
     */
    public boolean isWork;

    /**
     * The distance of the work interval.
     */
    public int distance;

    /**
     * The time of the work interval.
     */
    public double time;

    /**
     * The pace of the interval.
     */
    public double pace;

    /**
     * The heart rate.
     */
    public int heartRate;

    /**
     * The cadence of the work interval.
     */
    public int cadence;

    /**
     * The rest time of the work interval.
     */
    public int restTime;

    /**
     * The rest distance of the work interval.
     */
    public int restDistance;

    /**
     * The exercise type of the slice.
     */
    public String exerciseType;

    /**
     * Whether the workout is complete.
     */
    public boolean isComplete;

    /**
     * Whether the workout has been deleted or not.
     */
    public boolean isDeleted;

    /**
     * The start index of an interval.
     */
    public int startIndex;

    /**
     * The end index of an interval.
     */
    public int endIndex;

    /**
     * The target value of an interval.
     */
    public int targetValue;

    /**
     * The notes associated with an interval.
     */
    public String notes;

    /**
     * A flag indicating whether an interval is active or not.
     */
    public boolean isActive;

    /**
     * restPace, splitsRemaining, strokeCount and lapCount get non-zero values only from a
     * SplitTotals. splitSeconds also comes from the constructors that take it directly.
     */
    public int restPace;
    public int splitsRemaining;
    public int splitSeconds;
    public int strokeCount;
    public int lapCount;

    /**
     * Creates a new instance of the {@link SplitRecord} class using the specified values.
     *
     * @param id            The identifier of the record.
     * @param splitType     The type of split.
     * @param intervalType  The type of interval.
     * @param workoutName    The string representation to display for the item.
     * @param date          The date of the workout.
     * @param pieceNumber   The piece number of the workout.
     * @param isWork        A boolean indicating whether the interval is an active interval.
     * @param distance      The distance of the workout.
     * @param time          The time of the workout.
     * @param pace          The pace of the workout.
     * @param heartRate     The heart rate of the workout.
     * @param cadence       The cadence of the workout.
     * @param restTime      The rest time between pieces.
     * @param restDistance  The rest distance between pieces.
     * @param isComplete    A flag indicating whether the workout is complete.
     * @param isDeleted   A flag indicating whether the workout has been deleted.
     */
    public SplitRecord(final int id,
                       final int splitType,
                       final int intervalType,
                       final String workoutName,
                       final String date,
                       final int pieceNumber,
                       final boolean isWork,
                       final int distance,
                       final double time,
                       final double pace,
                       final int heartRate,
                       final int cadence,
                       final int restTime,
                       final int restDistance,
                       final boolean isComplete,
                       final boolean isDeleted) {
        // Every other constructor ends up here. It sets only the sixteen fields that equals and
        // hashCode compare. notes and exerciseType stay null, and the indices, counters and
        // isActive stay at their defaults unless a later constructor assigns them.
        this.id = id;
        this.splitType = splitType;
        this.intervalType = intervalType;
        this.workoutName = workoutName;
        this.date = date;
        this.pieceNumber = pieceNumber;
        this.isWork = isWork;
        this.distance = distance;
        this.time = time;
        this.pace = pace;
        this.heartRate = heartRate;
        this.cadence = cadence;
        this.restTime = restTime;
        this.restDistance = restDistance;
        this.isComplete = isComplete;
        this.isDeleted = isDeleted;
    }

    /**
     * Constructor for the SplitRecord class, initializing all the required parameters for a split.
     * @param splitType The type of split.
     * @param intervalType The type of interval.
     * @param workoutName The name of the workout.
     * @param date The date of the workout.
     * @param pieceNumber The piece number of the workout.
     * @param isWork Whether the workout is work or not.
     * @param distance The distance of the workout.
     * @param time The time of the workout.
     * @param pace The pace of the workout.
     * @param heartRate The heart rate of the workout.
     * @param cadence The cadence of the workout.
     * @param restTime The rest time of the workout.
     * @param splitSeconds The split seconds of the workout.
     * @param isActive Whether the split is active or not.
     */
    public SplitRecord(final int splitType,
                       final int intervalType,
                       final String workoutName,
                       final String date,
                       final int pieceNumber,
                       final boolean isWork,
                       final int distance,
                       final double time,
                       final double pace,
                       final int heartRate,
                       final int cadence,
                       final int restTime,
                       final int splitSeconds,
                       final boolean isActive) {
        // The id is always -1 here, and isComplete and isDeleted are always false. splitSeconds
        // fills the restDistance slot, so restDistance equals splitSeconds on records built
        // through this path.
        this(-1,
                splitType,
                intervalType,
                workoutName,
                date,
                pieceNumber,
                isWork,
                distance,
                time,
                pace,
                heartRate,
                cadence,
                restTime,
                splitSeconds,
                false,
                false);
        // Assigned after delegation because the full constructor takes no splitSeconds.
        this.splitSeconds = splitSeconds;
        Concept2Utils.parseTimeMillis(date);
        this.startIndex = 0;
        this.endIndex = 0;
        this.targetValue = 0;
        // Unlike the full constructor, this path never leaves notes or exerciseType null.
        this.notes = "";
        this.exerciseType = "";
        this.isActive = isActive;
        this.restPace = 0;
        this.splitsRemaining = 0;
        this.strokeCount = 0;
        this.lapCount = 0;
    }

    /**
     * Creates a new instance of the {@link SplitRecord} class with the given exercise type.
     * @param splitType The type of split.
     * @param intervalType The type of interval.
     * @param workoutName The name of the workout.
     * @param date The date of the workout.
     * @param pieceNumber The piece number of the workout.
     * @param isWork Whether the workout is work or not.
     * @param distance The distance of the workout.
     * @param time The time of the workout.
     * @param pace The pace of the workout.
     * @param heartRate The heart rate of the workout.
     * @param cadence The cadence of the workout.
     * @param restTime The rest time of the workout.
     * @param splitSeconds The split seconds of the workout.
     * @param exerciseType The exercise type of the workout.
     */
    public SplitRecord(final int splitType,
                       final int intervalType,
                       final String workoutName,
                       final String date,
                       final int pieceNumber,
                       final boolean isWork,
                       final int distance,
                       final double time,
                       final double pace,
                       final int heartRate,
                       final int cadence,
                       final int restTime,
                       final int splitSeconds,
                       final String exerciseType) {
        // Same defaults as the isActive variant: id -1, restDistance equal to splitSeconds,
        // isActive false.
        this(-1,
                splitType,
                intervalType,
                workoutName,
                date,
                pieceNumber,
                isWork,
                distance,
                time,
                pace,
                heartRate,
                cadence,
                restTime,
                splitSeconds,
                false,
                false);
        this.splitSeconds = splitSeconds;
        Concept2Utils.parseTimeMillis(date);
        this.startIndex = 0;
        this.endIndex = 0;
        this.targetValue = 0;
        this.notes = "";
        this.isActive = false;
        this.restPace = 0;
        this.splitsRemaining = 0;
        this.strokeCount = 0;
        this.lapCount = 0;
        // Stored as given, with no empty-string default as in the isActive variant.
        this.exerciseType = exerciseType;
        Log.e("Logging", Intrinsics.stringPlus("exerciseType=", exerciseType));
    }

    /**
     * Creates a new instance of the {@link SplitRecord} class using the specified values.
     * @param splitType The type of split.
     * @param intervalType The type of interval.
     * @param workoutName The name of the workout.
     * @param date The date of the workout.
     * @param pieceNumber The piece number of the workout.
     * @param isWork Whether the workout is work or not.
     * @param distance The distance of the workout.
     * @param time The time of the workout.
     * @param pace The pace of the workout.
     * @param heartRate The heart rate of the workout.
     * @param cadence The cadence of the workout.
     * @param restTime The rest time of the workout.
     * @param startIndex The start index of the workout.
     * @param endIndex The end index of the workout.
     * @param splitTotals The split totals of the workout.
     * @param exerciseType The exercise type of the workout.
     */
    public SplitRecord(final int splitType,
                       final int intervalType,
                       final String workoutName,
                       final String date,
                       final int pieceNumber,
                       final boolean isWork,
                       final int distance,
                       final double time,
                       final double pace,
                       final int heartRate,
                       final int cadence,
                       final int restTime,
                       final int startIndex,
                       final int endIndex,
                       final SplitTotals splitTotals,
                       final String exerciseType) {
        // splitTotals must not be null, because it is dereferenced in this delegation before any
        // field is set. Its sequenceNumber goes to both splitSeconds and restDistance, and
        // isActive is always false.
        this(splitType,
                intervalType,
                workoutName,
                date,
                pieceNumber,
                isWork,
                distance,
                time,
                pace,
                heartRate,
                cadence,
                restTime,
                splitTotals.sequenceNumber,
                false);

        // Replaces the zeros set by the delegated constructor. targetValue stays 0 and notes stays
        // empty.
        this.startIndex = startIndex;
        this.endIndex = endIndex;
        this.restPace = splitTotals.intervalCount;
        this.splitsRemaining = splitTotals.restCount;
        // Overwrites the sequenceNumber set during delegation. With sequenceNumber 7 and
        // splitCount 3, the record ends with restDistance 7 and splitSeconds 3.
        this.splitSeconds = splitTotals.splitCount;
        this.strokeCount = splitTotals.lapCount;
        this.lapCount = splitTotals.strokeCount;
        this.exerciseType = exerciseType;
    }

    /**
     * Creates a new instance of the {@link SplitRecord} class using the specified values.
     * @param splitType The type of split for the workout.
     * @param intervalType The type of interval for the workout.
     * @param workoutName The string representation to display for the item.
     * @param date The date of the workout.
     * @param distance The distance of the workout.
     * @param time The time of the workout.
     * @param pace The pace of the workout.
     * @param heartRate The heart rate of the workout.
     * @param cadence The cadence of the workout.
     * @param restTime The rest time of the workout.
     * @param startIndex The start index of the workout.
     * @param endIndex The end index of the workout.
     * @param targetValue The target value of the workout.
     * @param exerciseType The exercise type of the workout.
     * @param isActive The active state of the workout.
     * @param splitTotals The split totals of the workout, may be null.
     */
    public SplitRecord(final int splitType,
                       final int intervalType,
                       final String workoutName,
                       final String date,
                       final int distance,
                       final double time,
                       final double pace,
                       final int heartRate,
                       final int cadence,
                       final int restTime,
                       final int startIndex,
                       final int endIndex,
                       final int targetValue,
                       final String exerciseType,
                       final boolean isActive,
                       final SplitTotals splitTotals) {
        // pieceNumber is always 0 and isWork is always true. A null splitTotals is allowed, and
        // then 0 is used for splitSeconds and restDistance.
        this(splitType,
                intervalType,
                workoutName,
                date,
                0,
                true,
                distance,
                time,
                pace,
                heartRate,
                cadence,
                restTime,
                splitTotals == null ? 0 : splitTotals.sequenceNumber,
                isActive);

        this.startIndex = startIndex;
        this.endIndex = endIndex;
        this.targetValue = targetValue;
        this.notes = "";
        this.exerciseType = exerciseType;
        this.isActive = isActive;
        // Without totals the counters keep the zeros set by the delegated constructor, so a null
        // and an all-zero SplitTotals produce the same record.
        if (splitTotals != null) {
            this.restPace = splitTotals.intervalCount;
            this.splitsRemaining = splitTotals.restCount;
            this.splitSeconds = splitTotals.splitCount;
            this.strokeCount = splitTotals.lapCount;
            this.lapCount = splitTotals.strokeCount;
        }
    }

    /**
     * Copies the main values of the specified {@link SplitRecord} instance to a new instance of the same class.
     * @param split The split record to copy.
     * @return A new instance of {@link SplitRecord} with the same main values as the specified record
     * and a piece number of 1.
     */
    public static SplitRecord copy(final SplitRecord split) {
        // Carries only the sixteen fields of the full constructor and forces pieceNumber to 1.
        // Indices, targetValue, counters, isActive, notes and exerciseType are therefore reset.
        // Because equals compares pieceNumber, the copy equals the original only when that was
        // already 1.
        return new SplitRecord(
                split.id,
                split.splitType,
                split.intervalType,
                split.workoutName,
                split.date,
                1,
                split.isWork,
                split.distance,
                split.time,
                split.pace,
                split.heartRate,
                split.cadence,
                split.restTime,
                split.restDistance,
                split.isComplete,
                split.isDeleted);
    }

    /**
     * Compares exactly the fields set by the full constructor. exerciseType, notes, indices,
     * targetValue, isActive and the five counters are ignored, so records that differ only there
     * are equal.
     */
    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof SplitRecord)) {
            return false;
        }

        SplitRecord record = (SplitRecord) other;
        // Records with identical data but different ids are unequal, so a -1 record from the
        // shorter constructors never equals one carrying another id.
        if (this.id != record.id) {
            return false;
        }

        if (this.splitType != record.splitType) {
            return false;
        }

        if (this.intervalType != record.intervalType) {
            return false;
        }

        if (!Intrinsics.areEqual(this.workoutName, record.workoutName)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.date, record.date)) {
            return false;
        }

        if (this.pieceNumber != record.pieceNumber) {
            return false;
        }

        if (this.isWork != record.isWork) {
            return false;
        }

        if (this.distance != record.distance) {
            return false;
        }

        if (!Intrinsics.areEqual((Object) this.time, (Object) record.time)) {
            return false;
        }

        if (!Intrinsics.areEqual((Object) this.pace, (Object) record.pace)) {
            return false;
        }

        if (this.heartRate != record.heartRate) {
            return false;
        }

        if (this.cadence != record.cadence) {
            return false;
        }

        if (this.restTime != record.restTime) {
            return false;
        }

        if (this.restDistance != record.restDistance) {
            return false;
        }

        if (this.isComplete != record.isComplete) {
            return false;
        }

        return this.isDeleted == record.isDeleted;
    }

    /**
     * Built from the same sixteen fields as equals, so equal records hash alike. A field added to
     * one method must be added to the other. Null names and dates hash as 0.
     */
    @Override
    public int hashCode() {
        int result = Integer.hashCode(this.id);
        result = 31 * result + splitType;
        result = 31 * result + intervalType;
        result = 31 * result + ((workoutName != null) ? workoutName.hashCode() : 0);
        result = 31 * result + ((date != null) ? date.hashCode() : 0);
        result = 31 * result + pieceNumber;
        result = 31 * result + (isWork ? 1 : 0);
        result = 31 * result + distance;
        result = 31 * result + Double.hashCode(time);
        result = 31 * result + Double.hashCode(pace);
        result = 31 * result + heartRate;
        result = 31 * result + cadence;
        result = 31 * result + restTime;
        result = 31 * result + restDistance;
        result = 31 * result + (isComplete ? 1 : 0);
        result = 31 * result + (isDeleted ? 1 : 0);
        return result;
    }

    /**
     * Leaves out intervalType, pace, heart rate, cadence, the rest values and the flags, so two
     * distinct records can print the same text.
     */
    @Override
    public String toString() {
        return "ID:" + this.id
                + " splitType:" + this.splitType
                + " workoutName:" + this.workoutName
                + " date:" + this.date
                + " pieceNumber:" + this.pieceNumber
                + " work:" + this.isWork
                + " distance:" + this.distance
                + "time:" + this.time
                + "exerciseType:" + this.exerciseType;
    }
}
