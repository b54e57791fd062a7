package app.usecases;

import app.domain.LakeHubRepository;
import com.ixravik.domain.models.api.lake.LakePositionUpdateRequest;

public final class LakePositionUpdateFlow2 implements UseCase {
    public final LakeHubRepository lakeHubRepository;

    public final cu.b0_2 dispatcher;

    public LakePositionUpdateFlow2(LakeHubRepository lakeHubRepository, cu.b0_2 dispatcher) {
        super();
        kr.j_2.f(lakeHubRepository, "lakeHubRepository");
        kr.j_2.f(dispatcher, "dispatcher");
        this.lakeHubRepository = lakeHubRepository;
        this.dispatcher = dispatcher;
    }

    @Override
    public final fu.g_2 execute(Object o) {
        // The request is captured when execute is called. A null request passes the cast and
        // reaches LakePositionUpdateFlow unchanged.
        LakePositionUpdateRequest lakePositionUpdateRequest = (LakePositionUpdateRequest) o;
        return androidx.lifecycle.e1_2.x(new fu.d1_2<>(new LakePositionUpdateFlow(lakePositionUpdateRequest, this, null)), this.dispatcher);
    }

    @Override
    public final cu.e2_2 launch(cu.f0_2 scope, Object o, jr.l_2 callback) {
        // The cast happens before delegation, so a non-request argument fails before launch.
        return UseCase.DefaultImpls.launch(this, scope, (LakePositionUpdateRequest) o, callback);
    }
}
