/*
 * Coroutine body that calls retryFailed once on the view model's googleFitManager and makes no
 * suspending call of its own. create ignores the scope argument and returns a fresh instance for
 * the same view model. invoke builds that instance and runs invokeSuspend with Unit, so each
 * launch runs on its own instance.
 */
package settings.connections;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

@DebugMetadata(c = "com.ixravik.featuresettings.connections.viewmodels.AppConnectionsViewModel$refreshGoogleFitConnectionState$1", f = "AppConnectionsViewModel.kt", l = {}, m = "invokeSuspend")
public final class RefreshGoogleFitConnectionState extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AppConnectionsViewModel viewModel;

    public RefreshGoogleFitConnectionState(AppConnectionsViewModel appConnectionsViewModel, Continuation<? super RefreshGoogleFitConnectionState> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = appConnectionsViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new RefreshGoogleFitConnectionState(this.viewModel, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((RefreshGoogleFitConnectionState) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows a failure result handed in by the coroutine machinery before any work is done.
        ResultKt.throwOnFailure(obj);
        this.viewModel.googleFitManager.retryFailed();
        return Unit.INSTANCE;
    }
}
