/*
 * A three-argument suspend lambda that, when run, resets the calibrationState held by its
 * PmWorkoutTypeRepository field. invoke does not use the cause it receives; it starts a new
 * instance tied to the given continuation.
 */
package app.usecases;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

@DebugMetadata(f = "RequireCalibrationUseCase.kt", l = {}, m = "invokeSuspend", c = "com.ixravik.domain.usecases.RequireCalibrationUseCase$run$3")
public final class RequireCalibrationResetHandler extends SuspendLambda implements Function3 {
    public final PmWorkoutTypeRepository useCase;

    public RequireCalibrationResetHandler(PmWorkoutTypeRepository requireCalibrationUseCase, Continuation<? super RequireCalibrationResetHandler> continuation) {
        super(3, (Continuation) continuation);
        this.useCase = requireCalibrationUseCase;
    }

    @Override
    public Object invoke(Object collector, Object cause, Object continuation) {
        Throwable th = (Throwable) cause;
        // A new instance per call keeps each run's coroutine state apart from the instance created
        // with a null continuation.
        return new RequireCalibrationResetHandler(this.useCase, (Continuation) continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        nk.y_2.n(result);
        this.useCase.calibrationState.reset();
        return Unit.INSTANCE;
    }
}
