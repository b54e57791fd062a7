package settings.connections;

import app.core3.MiscUtils;

import cr.d_2;

import app.core.f0_2;

import er.i_2;

import jr.p_2;

import yq.t_2;

/**
 * Coroutine step that asks googleFitManager to retry failed work. It does not change the
 * connecting flag or emit on connectResult.
 */
@er.e_2(c = "com.ixravik.featuresettings.connections.viewmodels.AppConnectionsViewModel$refreshGoogleFitConnectionState$1", f = "AppConnectionsViewModel.kt", l = {}, m = "invokeSuspend")
public final class RefreshGoogleFitConnectionState extends i_2 implements p_2 {
    public final AppConnectionsViewModel viewModel;

    public RefreshGoogleFitConnectionState(AppConnectionsViewModel appConnectionsViewModel, d_2<? super RefreshGoogleFitConnectionState> continuation) {
        super(2, (d_2) continuation);
        this.viewModel = appConnectionsViewModel;
    }

    @Override
    public final d_2<t_2> create(Object obj, d_2<?> continuation) {
        // The incoming value is dropped, so a new instance carries only the view model over.
        return (d_2<t_2>) (d_2) new RefreshGoogleFitConnectionState(this.viewModel, (d_2) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((RefreshGoogleFitConnectionState) (Object) create((f0_2) obj, (d_2) obj2)).invokeSuspend(t_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        MiscUtils.throwOnFailure(obj);
        this.viewModel.googleFitManager.retryFailed();
        return t_2.a;
    }
}
