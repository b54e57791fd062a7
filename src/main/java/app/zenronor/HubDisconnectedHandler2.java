package app.zenronor;

import app.usecases.UseCase;

/**
 * On hub disconnect, this starts a local table simulation and keeps its job in hubRejoinJob for
 * HubRejoinResultHandler. It then flags rejoining, which stops position requests, and starts the
 * rejoin use case.
 */
public final class HubDisconnectedHandler2 extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final ZenroNorViewModel viewModel;

    public HubDisconnectedHandler2(ZenroNorViewModel zenroNorViewModel) {
        super(1);
        this.viewModel = zenroNorViewModel;
    }

    @Override
    public final Object invoke(Object value) {
        ZenroNorViewModel zenroNorViewModel = this.viewModel;
        zenroNorViewModel.hubRejoinJob = d0.y2_2.y(androidx.lifecycle.ViewModelKt.getViewModelScope(zenroNorViewModel), null, 0, new LocalTableUpdatesSimulation(zenroNorViewModel, null), 3);
        this.viewModel.isRejoining.setValue(Boolean.TRUE);
        ZenroNorViewModel zenroNorViewModel2 = this.viewModel;
        UseCase.DefaultImpls.launch(zenroNorViewModel2.lakeHubRejoinUseCase, androidx.lifecycle.ViewModelKt.getViewModelScope(zenroNorViewModel2), null, new HubRejoinResultHandler(this.viewModel), 2);
        return kotlin.Unit.INSTANCE;
    }
}
