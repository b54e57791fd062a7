/*
 * Adapts the WorkoutFlowState constructor to a three-argument function so it can be passed
 * wherever a Function3 is expected, such as a combine step. The shared INSTANCE holds no state.
 */
package app.workout.assembly;

import com.ixravik.domain.models.workout.enums.WorkoutState;

/**
 * Reference to the {@link WorkoutFlows.WorkoutFlowState} constructor; the third argument is the unused continuation.
 */
public final class WorkoutFlowStateConstructor extends kotlin.jvm.internal.AdaptedFunctionReference implements kotlin.jvm.functions.Function3 {
    public static final WorkoutFlowStateConstructor INSTANCE = new WorkoutFlowStateConstructor();

    public WorkoutFlowStateConstructor() {
        super(3, WorkoutFlows.WorkoutFlowState.class, "<init>", "<init>(Lcom/ixravik/domain/models/workout/enums/WorkoutState;I)V", 4);
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        WorkoutState state = (WorkoutState) p0;
        // A Long or other Number is narrowed with intValue, and an argument that is not a Number
        // throws ClassCastException.
        int counts = ((Number) p1).intValue();
        return new WorkoutFlows.WorkoutFlowState(state, counts);
    }
}
