/*
 * No-argument callback with the same effect as ClearConnectingAction, setting connectingState to
 * false; ToggleGoogleFitConnection passes it to setCallbacks as the second callback.
 */
package settings.connections;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class ClearConnectingOnFailure extends Lambda implements Function0 {
    public final AppConnectionsViewModel viewModel;

    public ClearConnectingOnFailure(AppConnectionsViewModel appConnectionsViewModel) {
        super(0);
        this.viewModel = appConnectionsViewModel;
    }

    @Override
    public final Object invoke() {
        this.viewModel.connectingState.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
