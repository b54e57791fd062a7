package settings.connections;

import jr.a_2;

import kr.l_2;

import yq.t_2;

/**
 * Callback that only sets the connecting flag back to false. It logs nothing and emits no result.
 */
public final class ClearConnectingAction extends l_2 implements a_2 {
    public final AppConnectionsViewModel viewModel;

    public ClearConnectingAction(AppConnectionsViewModel appConnectionsViewModel) {
        super(0);
        this.viewModel = appConnectionsViewModel;
    }

    @Override
    public final Object invoke() {
        this.viewModel.connectingState.j(Boolean.FALSE);
        return t_2.a;
    }
}
