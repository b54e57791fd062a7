package settings.connections;

import jr.a_2;

import kr.l_2;

import yq.t_2;

/**
 * Logs, then clears the connecting flag. Unlike the failure action, it emits nothing on
 * connectResult.
 */
public final class ConnectSuccessAction extends l_2 implements a_2 {
    public final AppConnectionsViewModel viewModel;

    public ConnectSuccessAction(AppConnectionsViewModel appConnectionsViewModel) {
        super(0);
        this.viewModel = appConnectionsViewModel;
    }

    @Override
    public final Object invoke() {
        cw.a_2.e("on connect success");
        this.viewModel.connectingState.j(Boolean.FALSE);
        return t_2.a;
    }
}
