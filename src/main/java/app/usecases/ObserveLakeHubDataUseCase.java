package app.usecases;

import app.domain.LakeHubRepository;

/**
 * The input is a yq.t_2, and a null passes the cast. Each execute makes a new disconnect
 * continuation that captures this use case.
 */
public final class ObserveLakeHubDataUseCase implements UseCase {
    public final LakeHubRepository lakeHubRepository;
    public final cu.b0_2 dispatcher;

    public ObserveLakeHubDataUseCase(LakeHubRepository lakeHubRepository, cu.b0_2 dispatcher) {
        kr.j_2.f(lakeHubRepository, "lakeHubRepository");
        kr.j_2.f(dispatcher, "dispatcher");
        this.lakeHubRepository = lakeHubRepository;
        this.dispatcher = dispatcher;
    }

    @Override
    public final fu.g_2 execute(Object obj) {
        yq.t_2 unit = (yq.t_2) obj;
        LakeDisconnectRunContinuation continuation = new LakeDisconnectRunContinuation(this, null);
        return androidx.lifecycle.e1_2.x(new fu.d1_2<>(continuation), this.dispatcher);
    }

    @Override
    public final cu.e2_2 launch(cu.f0_2 scope, Object input, jr.l_2 block) {
        return UseCase.DefaultImpls.launchOn(this, scope, (yq.t_2) input, block);
    }
}
