package app.usecases;

import com.ixravik.domain.models.api.lake.JoinLakeRequest;

import app.domain.LakeHubRepository;

public final class JoinLakeUseCase implements UseCase {

    public final LakeHubRepository lakeHubRepository;
    public final cu.b0_2 dispatcher;

    public JoinLakeUseCase(LakeHubRepository lakeHubRepository, cu.b0_2 dispatcher) {
        kr.j_2.f(lakeHubRepository, "lakeHubRepository");
        kr.j_2.f(dispatcher, "dispatcher");
        this.lakeHubRepository = lakeHubRepository;
        this.dispatcher = dispatcher;
    }

    /**
     * Each call builds a new flow around this request, paired with the injected dispatcher.
     */
    @Override public final fu.g_2 execute(Object o) {
        JoinLakeRequest it = (JoinLakeRequest)o;
        LakeJoinRoomSuspendLambda block = new LakeJoinRoomSuspendLambda(it, this, null);
        fu.d1_2  suspendFlow = new fu.d1_2<>(block);
        return androidx.lifecycle.e1_2.x(suspendFlow, this.dispatcher);
    }

    /**
     * p1 is cast here, so passing anything other than a JoinLakeRequest throws ClassCastException.
     */
    @Override public final cu.e2_2 launch(cu.f0_2 scope, Object p1,  jr.l_2 p2) {
        return UseCase.DefaultImpls.launchOn(this, scope, (JoinLakeRequest)p1, p2);
    }
}
