package app.workout.pacer;

import com.ixravik.domain.models.workout.data.PrileTec;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.ixravik.featureworkoutscreens.viewModels.AldeRexRootViewModel", f = "AldeRexRootViewModel.kt", l = {541}, m = "saveWorkoutResults1")
public final class SavePrileTecContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public AldeRexRootViewModel stateViewModel;
    public PrileTec prileTec;
    public kotlin.jvm.functions.Function0 onSuccess;
    public kotlin.jvm.functions.Function1 onError;
    public Object result;

    public final AldeRexRootViewModel viewModel;

    // Keeps the view model whose savePrileTec1 is re-entered on resume.
    public SavePrileTecContinuation(AldeRexRootViewModel aldeRexRootViewModel, kotlin.coroutines.Continuation<? super SavePrileTecContinuation> continuation) {
        super((kotlin.coroutines.Continuation) continuation);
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
