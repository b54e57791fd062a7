/*
 * Immutable value that holds the per-split records collected during a workout together with its
 * end-of-workout summary, the input each PrileTecCalculator reads to build a result. Both fields
 * must be non-null at construction, and equality, hashing and text form are derived from the two
 * fields in the style of a Kotlin data class.
 */
package app.workout.assembly;


import com.ixravik.domain.models.workout.data.EndOfWorkoutSummaryData;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class AssembledWorkoutData {
    public final List<CollectedSplitData> splitData;
    public final EndOfWorkoutSummaryData summary;

    public AssembledWorkoutData(List<CollectedSplitData> list, EndOfWorkoutSummaryData endOfWorkoutSummaryData) {
        Intrinsics.checkNotNullParameter(list, "splitData");
        Intrinsics.checkNotNullParameter(endOfWorkoutSummaryData, "summary");
        this.splitData = list;
        this.summary = endOfWorkoutSummaryData;
    }

    @Override
    public boolean equals(Object obj) {
        // The same instance is equal at once; otherwise the type must match and each field must
        // compare equal through the null-safe areEqual.
        if (this != obj) {
            if (!(obj instanceof AssembledWorkoutData)) {
                return false;
            }
            AssembledWorkoutData assembledWorkoutData = (AssembledWorkoutData) obj;
            if (!Intrinsics.areEqual(this.splitData, assembledWorkoutData.splitData)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.summary, assembledWorkoutData.summary)) {
                return false;
            }
        }
        return true;
    }

    public int hashCode() {
        // The list hash depends on element order, so the same splits in a different order give
        // unequal objects with, in general, different hashes.
        return this.summary.hashCode() + (this.splitData.hashCode() * 31);
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("AssembledData(splitData=");
        builder.append(this.splitData);
        builder.append(", summary=");
        builder.append(this.summary);
        builder.append(')');
        return builder.toString();
    }
}
