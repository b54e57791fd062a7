package app.usecases;

import app.domain.LakeHubRepository;

public final class LakeHubStatusFlow implements UseCase {
    public final LakeHubRepository lakeHubRepository;

    public final cu.b0_2 dispatcher;

    public LakeHubStatusFlow(LakeHubRepository lakeHubRepository, cu.b0_2 dispatcher) {
        super();
        kr.j_2.f(lakeHubRepository, "lakeHubRepository");
        kr.j_2.f(dispatcher, "dispatcher");
        this.lakeHubRepository = lakeHubRepository;
        this.dispatcher = dispatcher;
    }

    @Override
    public final fu.g_2 execute(Object o) {
        // The room state source is fetched when execute is called, not when the returned flow is
        // collected.
        fu.b_2 roomState = this.lakeHubRepository.observeRoomState();
        return androidx.lifecycle.e1_2.x(new LakeJoinedRoomFlow(roomState), this.dispatcher);
    }

    @Override
    public final cu.e2_2 launch(cu.f0_2 scope, Object o, jr.l_2 callback) {
        // The argument is cast to yq.t_2 and then ignored by execute.
        return UseCase.DefaultImpls.launch(this, scope, (yq.t_2) o, callback);
    }
}
