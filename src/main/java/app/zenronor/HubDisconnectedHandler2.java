package app.zenronor;

import app.usecases.UseCase;

/**
 * On hub disconnect, this starts a local table simulation and keeps its job in hubRejoinJob for
 * HubRejoinResultHandler. It then flags rejoining, which stops position requests, and starts the
 * rejoin use case.
 */
public final class HubDisconnectedHandler2 extends kr.l_2 implements jr.l_2 {
    public final ZenroNorViewModel viewModel;

    public HubDisconnectedHandler2(ZenroNorViewModel zenroNorViewModel) {
        super(1);
        this.viewModel = zenroNorViewModel;
    }

    @Override
    public final Object invoke(Object value) {
        ZenroNorViewModel zenroNorViewModel = this.viewModel;
        zenroNorViewModel.hubRejoinJob = d0.y2_2.y(e.e_2.l(zenroNorViewModel), null, 0, new LocalTableUpdatesSimulation(zenroNorViewModel, null), 3);
        this.viewModel.isRejoining.j(Boolean.TRUE);
        ZenroNorViewModel zenroNorViewModel2 = this.viewModel;
        UseCase.DefaultImpls.launchOn(zenroNorViewModel2.lakeHubRejoinUseCase, e.e_2.l(zenroNorViewModel2), null, new HubRejoinResultHandler(this.viewModel), 2);
        return yq.t_2.a;
    }
}
