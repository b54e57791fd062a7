package app.workout.pacer;

import com.ixravik.domain.models.workout.data.PrileTec;

@er.e_2(c = "com.ixravik.featureworkoutscreens.viewModels.AldeRexRootViewModel", f = "AldeRexRootViewModel.kt", l = {541}, m = "saveWorkoutResults1")
public final class SavePrileTecContinuation extends er.c_2 {
    public int label;
    public AldeRexRootViewModel stateViewModel;
    public PrileTec prileTec;
    public jr.a_2 onSuccess;
    public jr.l_2 onError;
    public Object result;

    public final AldeRexRootViewModel viewModel;

    // Keeps the view model whose savePrileTec1 is re-entered on resume.
    public SavePrileTecContinuation(AldeRexRootViewModel aldeRexRootViewModel, cr.d_2<? super SavePrileTecContinuation> continuation) {
        super((cr.d_2) continuation);
        this.viewModel = aldeRexRootViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Stores the resumed value and sets the sign bit of label. It then calls
        // savePrileTec1 with null arguments and this object as the last argument.
        this.label |= Integer.MIN_VALUE;
        return AldeRexRootViewModel.savePrileTec1(this.viewModel, null, null, null, this);
    }
}
