/*
 * Holds the state for AldeRexRootViewModel.tryFallbackWorkoutAssemblyOnError. When invokeSuspend
 * receives a value, it stores it in result, sets the sign bit of label, and calls that method
 * again with this object as the last argument.
 */
package app.workout.pacer;

@er.e_2(c = "com.ixravik.featureworkoutscreens.viewModels.AldeRexRootViewModel", f = "AldeRexRootViewModel.kt", l = {460}, m = "tryFallbackWorkoutAssemblyOnError")
public final class TryFallbackContinuation extends er.c_2 {
    public AldeRexRootViewModel stateViewModel;
    public app.workout.assembly.WorkoutAssemblyState assemblyState;
    public Object result;
    public int label;
    public final AldeRexRootViewModel viewModel;

    public TryFallbackContinuation(AldeRexRootViewModel aldeRexRootViewModel, cr.d_2<? super TryFallbackContinuation> continuation) {
        super((cr.d_2) continuation);
        this.viewModel = aldeRexRootViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The bitwise OR keeps the lower bits of label.
        this.label |= Integer.MIN_VALUE;
        return AldeRexRootViewModel.tryFallbackWorkoutAssemblyOnError(this.viewModel, null, this);
    }
}
