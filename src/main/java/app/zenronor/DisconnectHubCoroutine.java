package app.zenronor;

import app.usecases.UseCase;

import app.core.f0_2;

@er.e_2(c = "com.ixravik.featurelake.viewmodels.ZenroNorViewModel$disconnectHub$1", f = "ZenroNorViewModel.kt", l = {}, m = "invokeSuspend")
public final class DisconnectHubCoroutine extends er.i_2 implements jr.p_2 {
    public final ZenroNorViewModel viewModel;

    public DisconnectHubCoroutine(ZenroNorViewModel zenroNorViewModel, cr.d_2<? super DisconnectHubCoroutine> continuation) {
        super(2, (cr.d_2) continuation);
        this.viewModel = zenroNorViewModel;
    }

    // Builds a new instance for the same view model, so each start runs on its own.
    @Override
    public final cr.d_2<yq.t_2> create(Object value, cr.d_2<?> continuation) {
        return (cr.d_2<yq.t_2>) (cr.d_2) new DisconnectHubCoroutine(this.viewModel, (cr.d_2) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((DisconnectHubCoroutine) (Object) create((f0_2) scope, (cr.d_2) continuation)).invokeSuspend(yq.t_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        nk.y_2.n(result);
        ZenroNorViewModel zenroNorViewModel = this.viewModel;
        UseCase.DefaultImpls.launchOn(zenroNorViewModel.lakeDisconnectUseCase, e.e_2.l(zenroNorViewModel), null, null, 6);
        return yq.t_2.a;
    }
}
