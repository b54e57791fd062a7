package app.usecases;

/**
 * Each resumption re-enters currentWorkoutType with this same frame.
 */
@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.ixravik.domain.usecases.RequireCalibrationUseCase", f = "RequireCalibrationUseCase.kt", l = {98}, m = "getCurrentWorkoutType")
public final class GetCurrentWorkoutTypeContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final PmWorkoutTypeRepository repository;

    public GetCurrentWorkoutTypeContinuation(PmWorkoutTypeRepository repository, kotlin.coroutines.Continuation<? super GetCurrentWorkoutTypeContinuation> continuation) {
        super((kotlin.coroutines.Continuation) continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object completion) {
        this.result = completion;
        // Sets the top bit of label and keeps its lower bits. The incoming value is saved to
        // result before this.
        this.label |= Integer.MIN_VALUE;
        return PmWorkoutTypeRepository.currentWorkoutType(this.repository, this);
    }
}
