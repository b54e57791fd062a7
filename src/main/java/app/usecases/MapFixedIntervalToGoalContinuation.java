/*
 * Resumes RerowWorkoutUseCase.buildFixedIntervalGoal after it suspends. invokeSuspend stores the
 * result it receives, marks stateBits and calls that method again with this object. Only
 * lastResult and stateBits are written in this class, and owner is never set here.
 */
package app.usecases;

import com.ixravik.domain.models.workout.data.WorkoutMachineType;
import com.ixravik.domain.models.workout.data.WorkoutTargets;

import java.io.Serializable;

@er.e_2(
    c = "com.ixravik.domain.usecases.RerowWorkoutUseCase",
    f = "RerowWorkoutUseCase.kt",
    l = {137, 146},
    m = "mapFixedIntervalToGoal"
)
public final class MapFixedIntervalToGoalContinuation extends er.c_2 {

    public final RerowWorkoutUseCase useCase;
    public Object lastResult;
    public RerowWorkoutUseCase owner;
    public int stateBits;
    public Serializable serializableInput;
    public Object intervalSource;
    public Object goalSource;
    public WorkoutMachineType machineType;
    public WorkoutTargets targets;
    public Object workoutData;

    public MapFixedIntervalToGoalContinuation(RerowWorkoutUseCase useCase, cr.d_2<? super MapFixedIntervalToGoalContinuation> continuation) {
        super((cr.d_2) continuation);
        this.useCase = useCase;
    }

    @Override public final Object invokeSuspend(Object result) {
        this.lastResult = result;
        // Sign bit marks the call as a resumption
        this.stateBits |= Integer.MIN_VALUE;
        // Both value arguments are null, so anything the method needs on resumption must come from
        // this object's fields.
        return this.useCase.buildFixedIntervalGoal(null, null, this);
    }
}
