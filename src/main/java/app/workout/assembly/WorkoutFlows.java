/*
 * Bundles the four flows a workout reads: rowing status, per-stroke data, split interval data and
 * the end-of-workout summary. Consumers collect whichever flows they need, and this holder only
 * stores them. The nested WorkoutFlowState pairs a WorkoutState with a count as a value type.
 * WorkoutFlowStateConstructor builds it, so equal states compare equal and can be told apart from
 * real changes.
 */
package app.workout.assembly;

import com.ixravik.domain.models.workout.PmRowingStatus;
import com.ixravik.domain.models.workout.data.EndOfWorkoutSummaryData;
import com.ixravik.domain.models.workout.data.RowingSplitIntervalData;
import com.ixravik.domain.models.workout.data.RowingStrokeData;
import com.ixravik.domain.models.workout.enums.WorkoutState;

public final class WorkoutFlows {

    public final kotlinx.coroutines.flow.Flow<PmRowingStatus> statusFlow;
    public final kotlinx.coroutines.flow.Flow<RowingStrokeData> strokesFlow;
    public final kotlinx.coroutines.flow.Flow<RowingSplitIntervalData> splitIntervalFlow;
    public final kotlinx.coroutines.flow.Flow<EndOfWorkoutSummaryData> endOfWorkoutSummaryFlow;

    /**
     * Value pair of state and count; two instances are equal only when both parts match.
     */
    public static final class WorkoutFlowState {
        public final WorkoutState type;
        public final int counts;

        public WorkoutFlowState(WorkoutState type, int counts) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(type, "type");
            this.type = type;
            this.counts = counts;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof WorkoutFlowState)) {
                return false;
            }
            WorkoutFlowState that = (WorkoutFlowState) other;
            // The type is compared by identity, which is enough for enum constants.
            if (this.type == that.type) {
                return this.counts == that.counts;
            }
            return false;
        }

        @Override
        public final int hashCode() {
            // Standard 31-based mix, so type hash 7 with counts 2 gives 7 * 31 + 2 = 219.
            return (this.type.hashCode() * 31) + Integer.hashCode(this.counts);
        }

        @Override
        public final String toString() {
            return "WorkoutFlowState(type=" + this.type + ", counts=" + this.counts + ')';
        }
    }

    /**
     * Unlike the other three flows, statusFlow is not checked for null, so a null status flow is
     * stored as-is.
     */
    public WorkoutFlows(PmRowingStatusFlow statusFlow, kotlinx.coroutines.flow.Flow strokesFlow, kotlinx.coroutines.flow.Flow rowingSplitIntervalFlow, kotlinx.coroutines.flow.Flow endOfWorkoutSummaryDataFlow) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(strokesFlow, "strokesFlow");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(rowingSplitIntervalFlow, "rowingSplitIntervalFlow");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(endOfWorkoutSummaryDataFlow, "endOfWorkoutSummaryDataFlow");
        this.statusFlow = statusFlow;
        this.strokesFlow = strokesFlow;
        this.splitIntervalFlow = rowingSplitIntervalFlow;
        this.endOfWorkoutSummaryFlow = endOfWorkoutSummaryDataFlow;
    }
}
