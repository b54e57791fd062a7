/*
 * Runs when the hub reports a disconnect. It starts a fresh job in hubRejoinJob, marks a rejoin as
 * in progress, and asks the rejoin use case to reconnect, with HubRejoinResultHandler receiving
 * each result. That handler shares hubRejoinJob and isRejoining with this one: it clears the flag
 * on either result and cancels the job once the rejoin succeeds.
 */
package app.zenronor;

import app.usecases.UseCase;

public final class HubDisconnectedHandler2 extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final ZenroNorViewModel viewModel;

    public HubDisconnectedHandler2(ZenroNorViewModel zenroNorViewModel) {
        super(1);
        this.viewModel = zenroNorViewModel;
    }

    @Override
    public final Object invoke(Object value) {
        ZenroNorViewModel zenroNorViewModel = this.viewModel;
        // Cancels the job left by an earlier disconnect before it is replaced, so repeated
        // disconnects do not pile up jobs started here.
        if (zenroNorViewModel.hubRejoinJob != null) {
            zenroNorViewModel.hubRejoinJob.cancel((java.util.concurrent.CancellationException) null);
        }
        zenroNorViewModel.hubRejoinJob = kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(zenroNorViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> new LocalTableUpdatesSimulation(zenroNorViewModel).invoke(scope, (kotlin.coroutines.Continuation) continuation));
        // Set before the rejoin request starts, so sendPositionUpdate skips its network request
        // for as long as the rejoin is pending.
        this.viewModel.isRejoining.setValue(Boolean.TRUE);
        ZenroNorViewModel zenroNorViewModel2 = this.viewModel;
        UseCase.DefaultImpls.launch(zenroNorViewModel2.lakeHubRejoinUseCase, androidx.lifecycle.ViewModelKt.getViewModelScope(zenroNorViewModel2), null, new HubRejoinResultHandler(this.viewModel), 2);
        return kotlin.Unit.INSTANCE;
    }
}
