/*
 * Resumes RerowWorkoutUseCase.buildVariableIntervalGoal after it suspends. invokeSuspend stores
 * the result it receives, marks stateBits and calls that method again with this object. The
 * interval data, time, targets and machine type fields are not set in this class.
 */
package app.usecases;

import com.ixravik.domain.models.workout.WorkoutTime;
import com.ixravik.domain.models.workout.data.VariableIntervalData;
import com.ixravik.domain.models.workout.data.WorkoutMachineType;
import com.ixravik.domain.models.workout.data.WorkoutTargets;

@er.e_2(
    c = "com.ixravik.domain.usecases.RerowWorkoutUseCase",
    f = "RerowWorkoutUseCase.kt",
    l = {108},
    m = "mapVariableIntervalToGoal"
)
public final class MapVariableIntervalToGoalContinuation extends er.c_2 {

    public final RerowWorkoutUseCase useCase;
    public Object result;
    public RerowWorkoutUseCase owner;
    public int stateBits;
    public VariableIntervalData intervalData;
    public WorkoutTime workoutTime;
    public WorkoutTargets targets;
    public WorkoutMachineType machineType;

    public MapVariableIntervalToGoalContinuation(RerowWorkoutUseCase useCase, cr.d_2<? super MapVariableIntervalToGoalContinuation> continuation) {
        super((cr.d_2)continuation);
        this.useCase = useCase;
    }

    @Override public final Object invokeSuspend( Object result) {
        this.result = result;
        // Sign bit marks the call as a resumption
        this.stateBits |= Integer.MIN_VALUE;
        // OR-ing in Integer.MIN_VALUE keeps the low bits, so a stateBits of 1 becomes 0x80000001.
        // The null arguments leave this object as the method's only source of state.
        return this.useCase.buildVariableIntervalGoal(null, null, this);
    }
}
