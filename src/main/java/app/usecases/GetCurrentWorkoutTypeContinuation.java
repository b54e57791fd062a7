/*
 * Holds the suspended state of a currentWorkoutType call on PmWorkoutTypeRepository; when resumed,
 * it stores the resumed value and calls that method again with itself as the continuation.
 */
package app.usecases;

@er.e_2(c = "com.ixravik.domain.usecases.RequireCalibrationUseCase", f = "RequireCalibrationUseCase.kt", l = {98}, m = "getCurrentWorkoutType")
public final class GetCurrentWorkoutTypeContinuation extends er.c_2 {
    public Object result;
    public int label;
    public final PmWorkoutTypeRepository repository;

    public GetCurrentWorkoutTypeContinuation(PmWorkoutTypeRepository repository, cr.d_2<? super GetCurrentWorkoutTypeContinuation> continuation) {
        super((cr.d_2) continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object completion) {
        this.result = completion;
        // Setting the sign bit leaves the lower bits of label intact, e.g. label 2 becomes
        // 0x80000002.
        this.label |= Integer.MIN_VALUE;
        return PmWorkoutTypeRepository.currentWorkoutType(this.repository, this);
    }
}
