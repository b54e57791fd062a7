package settings.connections;

import androidx.lifecycle.i0_2;

import jr.a_2;

import kr.h_2;

import yq.t_2;

/**
 * Bound to handleConnectionFailure on the view model given here.
 */
public final class ConnectionFailureAction extends h_2 implements a_2 {
    public ConnectionFailureAction(AppConnectionsViewModel appConnectionsViewModel) {
        super(0, appConnectionsViewModel, AppConnectionsViewModel.class, "handleConnectionFailure", "handleConnectionFailure()V");
    }

    @Override
    public final Object invoke() {
        AppConnectionsViewModel viewModel = (AppConnectionsViewModel) this.w;
        cw.a_2.e("on connect failure");
        viewModel.connectingState.j(Boolean.FALSE);
        i0_2<t_2> connectResult = viewModel.connectResult;
        t_2 unit = t_2.a;
        // The flag is cleared first. Because connectResultResource wraps every emission in
        // Resource.Success, observers get a Success even for this failure.
        connectResult.j(unit);
        return unit;
    }
}
