/*
 * Suspend lambda that starts the view model's disconnect use case in the view model's own scope
 * and then finishes. It finishes in one step without suspending. Its only state is the view model
 * it was built with.
 */
package app.zenronor;

import app.usecases.UseCase;

import kotlinx.coroutines.CoroutineScope;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.ixravik.featurelake.viewmodels.ZenroNorViewModel$disconnectHub$1", f = "ZenroNorViewModel.kt", l = {}, m = "invokeSuspend")
public final class DisconnectHubCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final ZenroNorViewModel viewModel;

    public DisconnectHubCoroutine(ZenroNorViewModel zenroNorViewModel, kotlin.coroutines.Continuation<? super DisconnectHubCoroutine> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.viewModel = zenroNorViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object value, kotlin.coroutines.Continuation<?> continuation) {
        // Each run needs a new instance tied to the given continuation, so the same view model is
        // carried over into it.
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new DisconnectHubCoroutine(this.viewModel, (kotlin.coroutines.Continuation) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((DisconnectHubCoroutine) (Object) create((CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the coroutine was resumed with a failure, so the disconnect is started only
        // on a normal start.
        kotlin.ResultKt.throwOnFailure(result);
        ZenroNorViewModel zenroNorViewModel = this.viewModel;
        // The view model's scope is passed rather than this coroutine's, with no request and no
        // result callback, so nothing here waits for or observes the outcome of the disconnect.
        UseCase.DefaultImpls.launch(zenroNorViewModel.lakeDisconnectUseCase, androidx.lifecycle.ViewModelKt.getViewModelScope(zenroNorViewModel), null, null, 6);
        return kotlin.Unit.INSTANCE;
    }
}
