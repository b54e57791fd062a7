/*
 * Immutable value type for one cell. Its three constructors all end in the eight-argument one.
 * copy builds a new cell, taking each field either from an existing cell or from its arguments, as
 * chosen by a bit mask. equals and hashCode use all eight fields, so two cells with the same
 * content are interchangeable, for example as map keys.
 */
package app.workout.config;

import com.ixravik.domain.models.workout.enums.HeartRateZone;

import kotlin.jvm.internal.Intrinsics;

/**
 * The strings and heart rate zones shown in a single cell of the workout screen.
 */
public final class WorkoutCell {

    public final String mainValue;
    public final String mainLabel;
    public final String targetStrokeRateValue;
    /**
     * This is a primitive, so it is false, never null, when not supplied. The other optional
     * fields are references that default to null.
     */
    public final boolean isTargetAchieved;
    public final HeartRateZone heartRateZone;
    public final HeartRateZone targetHeartRateZone;
    public final Integer maxUserHeartRate;
    public final Boolean isBike;

    // The two-value form used by Kotlin callers: every other field keeps its default (null, or
    // false for isTargetAchieved).
    public WorkoutCell(String mainValue, String mainLabel) {
        this(mainValue, mainLabel, null, false, null, null, null, null);
    }

    // Bits set in mask replace the matching argument with null.
    public WorkoutCell(String mainValue,
                       String mainLabel,
                       HeartRateZone heartRateZone,
                       Integer maxUserHeartRate,
                       Boolean isBike,
                       int mask) {
        // Bit 0x10 guards heartRateZone, 0x40 guards maxUserHeartRate and 0x80 guards isBike, the
        // same positions copy uses. targetStrokeRateValue, isTargetAchieved and
        // targetHeartRateZone are always null, false and null. Other bits are ignored. Example:
        // mask 0xC0 keeps heartRateZone and nulls maxUserHeartRate and isBike.
        this(mainValue, mainLabel, null, false,
                (mask & 0x10) != 0 ? null : heartRateZone,
                null,
                (mask & 0x40) != 0 ? null : maxUserHeartRate,
                (mask & 0x80) != 0 ? null : isBike);
    }

    public WorkoutCell(String mainValue,
                       String mainLabel,
                       String targetStrokeRateValue,
                       boolean isTargetAchieved,
                       HeartRateZone heartRateZone,
                       HeartRateZone targetHeartRateZone,
                       Integer maxUserHeartRate,
                       Boolean isBike) {

        this.mainValue = mainValue;
        this.mainLabel = mainLabel;
        this.targetStrokeRateValue = targetStrokeRateValue;
        this.isTargetAchieved = isTargetAchieved;
        this.heartRateZone = heartRateZone;
        this.targetHeartRateZone = targetHeartRateZone;
        this.maxUserHeartRate = maxUserHeartRate;
        this.isBike = isBike;
    }

    // Bits set in mask keep the value of workoutCell instead of the argument.
    public static WorkoutCell copy(WorkoutCell workoutCell,
                                   String mainLabel,
                                   String targetStrokeRateValue,
                                   boolean isTargetAchieved,
                                   HeartRateZone targetHeartRateZone,
                                   int mask) {
        String copiedMainValue;
        String copiedMainLabel;
        String copiedTargetStrokeRate;
        boolean copiedTargetAchieved;
        HeartRateZone copiedHeartRateZone;
        HeartRateZone copiedTargetHeartRateZone;
        Integer copiedMaxUserHeartRate;
        Boolean copiedIsBike;
        // The four fields that have no parameter here (mainValue, heartRateZone, maxUserHeartRate,
        // isBike) become null unless their bit is set.
        copiedMainValue = ((mask & 1) != 0) ? workoutCell.mainValue : null;
        // Bits: 1 mainValue, 2 mainLabel, 4 targetStrokeRateValue, 8 isTargetAchieved, 16
        // heartRateZone, 32 targetHeartRateZone, 64 maxUserHeartRate, 128 isBike. Example: mask
        // 0xD1 (1+16+64+128) keeps the old value, zone, max heart rate and isBike. It takes label,
        // stroke rate, achieved flag and target zone from the arguments.
        copiedMainLabel = ((mask & 2) != 0) ? workoutCell.mainLabel : mainLabel;
        copiedTargetStrokeRate = ((mask & 4) != 0) ? workoutCell.targetStrokeRateValue : targetStrokeRateValue;
        copiedTargetAchieved = ((mask & 8) != 0) ? workoutCell.isTargetAchieved : isTargetAchieved;
        copiedHeartRateZone = ((mask & 16) != 0) ? workoutCell.heartRateZone : null;
        copiedTargetHeartRateZone = ((mask & 32) != 0) ? workoutCell.targetHeartRateZone : targetHeartRateZone;
        copiedMaxUserHeartRate = ((mask & 64) != 0) ? workoutCell.maxUserHeartRate : null;
        copiedIsBike = ((mask & 128) != 0) ? workoutCell.isBike : null;
        // Only reads workoutCell. The result is always a new cell.
        return new WorkoutCell(
                copiedMainValue, copiedMainLabel, copiedTargetStrokeRate, copiedTargetAchieved,
                copiedHeartRateZone, copiedTargetHeartRateZone, copiedMaxUserHeartRate, copiedIsBike
        );
    }

    @Override
    public final boolean equals(Object object) {
        // The strings, Integer and Boolean go through Intrinsics.areEqual, which counts two nulls
        // as equal. The two zones are compared by identity.
        if (this == object) return true;
        if (!(object instanceof WorkoutCell)) return false;
        WorkoutCell other = (WorkoutCell)object;
        if (!Intrinsics.areEqual(this.mainValue, other.mainValue)) return false;
        if (!Intrinsics.areEqual(this.mainLabel, other.mainLabel)) return false;
        if (!Intrinsics.areEqual(this.targetStrokeRateValue, other.targetStrokeRateValue)) return false;
        if (this.isTargetAchieved != other.isTargetAchieved) return false;
        if (this.heartRateZone != other.heartRateZone) return false;
        if (this.targetHeartRateZone != other.targetHeartRateZone) return false;
        if (!Intrinsics.areEqual(this.maxUserHeartRate, other.maxUserHeartRate)) return false;
        if (!Intrinsics.areEqual(this.isBike, other.isBike)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Calls mainValue.hashCode() directly, so a cell whose mainValue is null throws
        // NullPointerException here. Each later step multiplies by 31 and adds the next field's
        // hash. A null field adds 0, and isTargetAchieved adds 1 or 0.
        int result = this.mainValue.hashCode();
        result = result * 31 + ((this.mainLabel == null) ? 0 : this.mainLabel.hashCode());
        result = result * 31 + ((this.targetStrokeRateValue == null) ? 0 : this.targetStrokeRateValue.hashCode());
        result = result * 31 + (this.isTargetAchieved ? 1 : 0);
        result = result * 31 + ((this.heartRateZone == null) ? 0 : this.heartRateZone.hashCode());
        result = result * 31 + ((this.targetHeartRateZone == null) ? 0 : this.targetHeartRateZone.hashCode());
        result = result * 31 + ((this.maxUserHeartRate == null) ? 0 : this.maxUserHeartRate.hashCode());
        result = result * 31 + ((this.isBike == null) ? 0 : this.isBike.hashCode());
        return result;
    }

    @Override
    public final String toString() {
        // Prints all eight fields in declaration order. A null field appears as the text null.
        StringBuilder builder = new StringBuilder("WorkoutCell(mainValue=");
        builder.append(this.mainValue);
        builder.append(", mainLabel=");
        builder.append((Object) this.mainLabel);
        builder.append(", targetStrokeRateValue=");
        builder.append((Object) this.targetStrokeRateValue);
        builder.append(", isTargetAchieved=");
        builder.append(this.isTargetAchieved);
        builder.append(", heartRateZone=");
        builder.append(this.heartRateZone);
        builder.append(", targetHeartRateZone=");
        builder.append(this.targetHeartRateZone);
        builder.append(", maxUserHeartRate=");
        builder.append(this.maxUserHeartRate);
        builder.append(", isBike=");
        builder.append(this.isBike);
        builder.append(')');
        return builder.toString();
    }
}
