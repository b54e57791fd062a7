/*
 * No-argument callback that logs a success message through Timber at error level and then sets the
 * view model's connectingState to false; it pushes nothing into connectResult.
 */
package settings.connections;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import timber.log.Timber;

public final class ConnectSuccessAction extends Lambda implements Function0 {
    public final AppConnectionsViewModel viewModel;

    public ConnectSuccessAction(AppConnectionsViewModel appConnectionsViewModel) {
        super(0);
        this.viewModel = appConnectionsViewModel;
    }

    @Override
    public final Object invoke() {
        Timber.e("on connect success", new Object[0]);
        this.viewModel.connectingState.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
