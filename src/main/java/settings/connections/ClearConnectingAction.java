/*
 * No-argument callback that sets the view model's connectingState to false and returns Unit;
 * ToggleGoogleFitConnection passes it to setCallbacks as the first callback.
 */
package settings.connections;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class ClearConnectingAction extends Lambda implements Function0 {
    public final AppConnectionsViewModel viewModel;

    public ClearConnectingAction(AppConnectionsViewModel appConnectionsViewModel) {
        super(0);
        this.viewModel = appConnectionsViewModel;
    }

    @Override
    public final Object invoke() {
        this.viewModel.connectingState.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
