package app.zenronor;

import com.ixravik.domain.models.wrappers.Resource;

public final class HubDisconnectedHandler extends kr.l_2 implements jr.l_2 {
    public final LakeLobbyViewModel viewModel;

    public HubDisconnectedHandler(LakeLobbyViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override // jr.l_2
    public final Object invoke(Object p1) {
        // The payload is ignored. Every emission, including repeats, publishes Success(true) to
        // resource.
        this.viewModel.mutableResource.j(new Resource.Success<>(Boolean.TRUE));
        return yq.t_2.a;
    }
}
