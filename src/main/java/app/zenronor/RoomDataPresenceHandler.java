package app.zenronor;

import com.ixravik.domain.models.wrappers.Resource;

public final class RoomDataPresenceHandler extends kr.l_2 implements jr.l_2 {
    public final LakeLobbyViewModel viewModel;

    public RoomDataPresenceHandler(LakeLobbyViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override // jr.l_2
    public final Object invoke(Object p1) {
        Resource it = (Resource) p1;
        // Any emission carrying data counts as connected, whatever its state. Null data sets
        // false.
        this.viewModel.mutableIsConnected.j(Boolean.valueOf(it.getData() != null));
        return yq.t_2.a;
    }
}
