/*
 * Resumes RerowWorkoutUseCase.buildSingleGoal after it suspends. invokeSuspend records the result
 * and marks stateBits, then re-enters the method with a null first argument and this object.
 * strokeIndex and intervalIndex start at 0, and this class never changes them.
 */
package app.usecases;

import com.ixravik.domain.models.workout.data.WorkoutMachineType;

@er.e_2(
    c = "com.ixravik.domain.usecases.RerowWorkoutUseCase",
    f = "RerowWorkoutUseCase.kt",
    l = {161, 169, 171},
    m = "mapWorkoutResultToGoal"
)
public final class MapWorkoutResultToGoalContinuation extends er.c_2 {

    public final RerowWorkoutUseCase useCase;
    public Object lastResult;
    public int stateBits;
    public Object machine;
    public Object goal;
    public Object targets;
    public WorkoutMachineType machineType;
    public Object workoutResult;
    public int strokeIndex;
    public int intervalIndex;

    public MapWorkoutResultToGoalContinuation(RerowWorkoutUseCase useCase, cr.d_2<? super MapWorkoutResultToGoalContinuation> continuation) {
        super((cr.d_2)continuation);
        this.useCase = useCase;
    }

    @Override public final Object invokeSuspend(Object result) {
        this.lastResult = result;
        // Sign bit marks the call as a resumption
        this.stateBits |= Integer.MIN_VALUE;
        return this.useCase.buildSingleGoal(null, this);
    }
}
