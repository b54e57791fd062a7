package app.workout.assembly;

import androidx.activity.result.a_2;

import com.ixravik.domain.models.workout.data.EndOfWorkoutSummaryData;

import java.util.List;

import kr.j_2;

public final class AssembledWorkoutData {
    public final List<CollectedSplitData> splitData;
    public final EndOfWorkoutSummaryData summary;

    /**
     * The list is stored by reference, so later changes to it show through splitData.
     */
    public AssembledWorkoutData(List<CollectedSplitData> list, EndOfWorkoutSummaryData endOfWorkoutSummaryData) {
        j_2.f(list, "splitData");
        j_2.f(endOfWorkoutSummaryData, "summary");
        this.splitData = list;
        this.summary = endOfWorkoutSummaryData;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof AssembledWorkoutData)) {
                return false;
            }
            AssembledWorkoutData assembledWorkoutData = (AssembledWorkoutData) obj;
            if (!j_2.b(this.splitData, assembledWorkoutData.splitData)) {
                return false;
            }
            if (!j_2.b(this.summary, assembledWorkoutData.summary)) {
                return false;
            }
        }
        return true;
    }

    public int hashCode() {
        return this.summary.hashCode() + (this.splitData.hashCode() * 31);
    }

    public String toString() {
        StringBuilder builder = a_2.b("AssembledData(splitData=");
        builder.append(this.splitData);
        builder.append(", summary=");
        builder.append(this.summary);
        builder.append(')');
        return builder.toString();
    }
}
