/*
 * Immutable record that pairs a stroke count with one split's interval data, the element type of
 * AssembledWorkoutData's split list. The interval data must be non-null, and equals, hashCode and
 * toString all cover both fields.
 */
package app.workout.assembly;


import com.ixravik.domain.models.workout.data.RowingSplitIntervalData;

import kotlin.jvm.internal.Intrinsics;

public final class CollectedSplitData {
    /**
     * SplitWorkoutAssembler reads this as a running total and subtracts the previous split's
     * value, while FixedIntervalWorkoutAssembler copies it unchanged into each interval.
     */
    public final int strokeCount;
    public final RowingSplitIntervalData splitIntervalData;

    public CollectedSplitData(int strokeCount, RowingSplitIntervalData splitIntervalData) {
        Intrinsics.checkNotNullParameter(splitIntervalData, "splitIntervalData");
        this.strokeCount = strokeCount;
        this.splitIntervalData = splitIntervalData;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof CollectedSplitData)) {
                return false;
            }
            CollectedSplitData collectedSplitData = (CollectedSplitData) obj;
            if (this.strokeCount != collectedSplitData.strokeCount) {
                return false;
            }
            if (!Intrinsics.areEqual(this.splitIntervalData, collectedSplitData.splitIntervalData)) {
                return false;
            }
        }
        return true;
    }

    public int hashCode() {
        // For example, a stroke count of 3 contributes Integer.hashCode(3) times 31, that is 93,
        // added to the interval data's hash.
        return this.splitIntervalData.hashCode() + (Integer.hashCode(this.strokeCount) * 31);
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("CollectorData(strokeCount=");
        builder.append(this.strokeCount);
        builder.append(", splitIntervalData=");
        builder.append(this.splitIntervalData);
        builder.append(')');
        return builder.toString();
    }
}
