package app.usecases;

import app.domain.LakeHubRepository;

public final class LakeHubConnectFlow implements UseCase {
    public final LakeHubRepository lakeHubRepository;

    public final cu.b0_2 dispatcher;

    public LakeHubConnectFlow(LakeHubRepository lakeHubRepository, cu.b0_2 dispatcher) {
        super();
        kr.j_2.f(lakeHubRepository, "lakeHubRepository");
        kr.j_2.f(dispatcher, "dispatcher");
        this.lakeHubRepository = lakeHubRepository;
        this.dispatcher = dispatcher;
    }

    @Override
    public final fu.g_2 execute(Object o) {
        // leaveLake runs as soon as execute is called, before and even without collection of the
        // returned flow. Events are observed only after it.
        this.lakeHubRepository.leaveLake();
        fu.f1_2 events = this.lakeHubRepository.observeEvents();
        return androidx.lifecycle.e1_2.x(new ZenroNorUpdateFlow(events), this.dispatcher);
    }

    @Override
    public final cu.e2_2 launch(cu.f0_2 scope, Object o, jr.l_2 callback) {
        return UseCase.DefaultImpls.launch(this, scope, (yq.t_2) o, callback);
    }
}
