/*
 * Coroutine body that launches the lobby view model's disconnectUseCase when it runs. invoke
 * builds a fresh instance through create and then runs invokeSuspend with Unit. That instance
 * holds the same view model but its own continuation. The body never suspends: it starts the use
 * case and returns Unit at once, without waiting for the disconnect to finish.
 */
package app.zenronor;

import app.usecases.UseCase;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.ixravik.featurelake.viewmodels.LakeLobbyViewModel$disconnectHub$1", f = "LakeLobbyViewModel.kt", l = {}, m = "invokeSuspend")
public final class DisconnectHubAction extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final LakeLobbyViewModel viewModel;

    public DisconnectHubAction(LakeLobbyViewModel viewModel, kotlin.coroutines.Continuation<? super DisconnectHubAction> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.viewModel = viewModel;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scope, Object continuation) {
        // A new instance per call keeps one run's continuation from being reused by another.
        return ((DisconnectHubAction) (Object) create(scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object value, kotlin.coroutines.Continuation<?> continuation) {
        // Only the view model reference is carried over; the value argument is ignored.
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new DisconnectHubAction(this.viewModel, (kotlin.coroutines.Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        // The use case runs in the view model's viewModelScope, not in this coroutine's scope, so
        // it lives as long as the view model and is cancelled with it.
        UseCase.DefaultImpls.launch(this.viewModel.disconnectUseCase, androidx.lifecycle.ViewModelKt.getViewModelScope(this.viewModel), null, null, 6);
        return kotlin.Unit.INSTANCE;
    }
}
