package app.usecases;

import com.ixravik.domain.models.workout.data.WorkoutMachineType;
import com.ixravik.domain.models.workout.data.WorkoutTargets;

import java.io.Serializable;

@kotlin.coroutines.jvm.internal.DebugMetadata(
    c = "com.ixravik.domain.usecases.RerowWorkoutUseCase",
    f = "RerowWorkoutUseCase.kt",
    l = {137, 146},
    m = "mapFixedIntervalToGoal"
)
public final class MapFixedIntervalToGoalContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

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

    public MapFixedIntervalToGoalContinuation(RerowWorkoutUseCase useCase, kotlin.coroutines.Continuation<? super MapFixedIntervalToGoalContinuation> continuation) {
        super((kotlin.coroutines.Continuation) continuation);
        this.useCase = useCase;
    }

    @Override public final Object invokeSuspend(Object result) {
        this.lastResult = result;
        // Sign bit marks the call as a resumption
        this.stateBits |= Integer.MIN_VALUE;
        // On resume the builder is called again with null arguments and this object as its
        // continuation. It carries on from the saved fields and lastResult.
        return this.useCase.buildFixedIntervalGoal(null, null, this);
    }
}
