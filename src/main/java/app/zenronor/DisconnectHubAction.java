package app.zenronor;

import app.usecases.UseCase;

@er.e_2(c = "com.ixravik.featurelake.viewmodels.LakeLobbyViewModel$disconnectHub$1", f = "LakeLobbyViewModel.kt", l = {}, m = "invokeSuspend")
public final class DisconnectHubAction extends er.i_2 implements jr.p_2 {
    public final LakeLobbyViewModel viewModel;

    public DisconnectHubAction(LakeLobbyViewModel viewModel, cr.d_2<? super DisconnectHubAction> continuation) {
        super(2, (cr.d_2) continuation);
        this.viewModel = viewModel;
    }

    @Override // jr.p_2
    public final Object invoke(Object scope, Object continuation) {
        return ((DisconnectHubAction) create(scope, (cr.d_2) continuation)).invokeSuspend(yq.t_2.a);
    }

    @Override
    public final cr.d_2<yq.t_2> create(Object value, cr.d_2<?> continuation) {
        // create returns a fresh instance for each invocation, so nothing carries over between
        // runs.
        return (cr.d_2<yq.t_2>) (cr.d_2) new DisconnectHubAction(this.viewModel, (cr.d_2) continuation);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        UseCase.DefaultImpls.launchOn$default(this.viewModel.disconnectUseCase, e.e_2.l(this.viewModel), null, null, 6);
        return yq.t_2.a;
    }
}
