/*
 * A two-argument suspend lambda that takes a PmRowing and returns a Boolean saying whether the
 * sample passes. create copies the incoming value into rowing on a fresh instance, invoke runs
 * create and then invokeSuspend, and invokeSuspend reads the rowing status to decide. The result
 * is false only when the rowing state is 0 and either the workout type is a just-row type or the
 * workout duration is 0.
 */
package app.usecases;

import com.ixravik.domain.models.workout.PmRowing;
import com.ixravik.domain.models.workout.enums.WorkoutType;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.ixravik.domain.usecases.RequireCalibrationUseCase$getFirstValidRowingData$2", f = "RequireCalibrationUseCase.kt", l = {}, m = "invokeSuspend")
public final class GetFirstValidRowingDataContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    // Set only by create; invokeSuspend casts it to PmRowing, so a value of any other type throws
    // ClassCastException.
    public Object rowing;

    public GetFirstValidRowingDataContinuation(kotlin.coroutines.Continuation<? super GetFirstValidRowingDataContinuation> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object obj, kotlin.coroutines.Continuation<?> continuation) {
        // A new instance per call keeps each argument in its own object, so separate invocations
        // never share rowing.
        GetFirstValidRowingDataContinuation getFirstValidRowingDataContinuation = new GetFirstValidRowingDataContinuation((kotlin.coroutines.Continuation) continuation);
        getFirstValidRowingDataContinuation.rowing = obj;
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) getFirstValidRowingDataContinuation;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((GetFirstValidRowingDataContinuation) (Object) create((PmRowing) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        boolean z;
        // Rethrows if obj carries a failure result, before any field is read.
        kotlin.ResultKt.throwOnFailure(obj);
        PmRowing pmRowing = (PmRowing) this.rowing;
        WorkoutType workoutType = pmRowing.getRowingStatus().getWorkoutType();
        boolean z2 = true;
        if (workoutType != null && workoutType.isJustRowType()) {
            z = true;
        } else {
            z = false;
        }
        if (!z) {
            Integer workoutDuration = pmRowing.getRowingStatus().getWorkoutDuration();
            // For a type that is not just-row, a missing or non-zero duration passes at once, e.g.
            // duration 300 returns true; only duration 0 goes on to the state check.
            if (workoutDuration == null || workoutDuration.intValue() != 0) {
                return Boolean.valueOf(z2);
            }
        }
        Integer rowingState = pmRowing.getRowingStatus().getRowingState();
        // A null state also counts as valid; e.g. a just-row type with state 0 gives false, and
        // with state 1 gives true.
        if (rowingState == null || rowingState.intValue() != 0) {
            return Boolean.valueOf(z2);
        }
        return Boolean.valueOf(false);
    }
}
