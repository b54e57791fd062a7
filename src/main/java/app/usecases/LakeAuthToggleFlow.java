package app.usecases;

import app.domain.LakeRoomSource;
import app.domain.SessionStore;

public final class LakeAuthToggleFlow implements UseCase {
    public final LakeRoomSource lakeRepository;

    public final SessionStore lakeAuthRepository;

    public final cu.b0_2 dispatcher;

    public LakeAuthToggleFlow(LakeRoomSource lakeRepository, SessionStore lakeAuthRepository, cu.b0_2 dispatcher) {
        super();
        kr.j_2.f(lakeRepository, "lakeRepository");
        kr.j_2.f(lakeAuthRepository, "lakeAuthRepository");
        kr.j_2.f(dispatcher, "dispatcher");
        this.lakeRepository = lakeRepository;
        this.lakeAuthRepository = lakeAuthRepository;
        this.dispatcher = dispatcher;
    }

    @Override
    public final fu.g_2 execute(Object o) {
        Boolean bool = (Boolean) o;
        fu.g_2 roomFlow = androidx.lifecycle.e1_2.x(new fu.d1_2<>(new LakeRoomRun(bool, this, null)), this.dispatcher);
        // GetLakeRoomLoading is paired with the room flow first. The error wrapper encloses both.
        return new fu.t_2(new fu.s_2(new GetLakeRoomLoading(null), roomFlow), new GetLakeRoomOnError(null));
    }

    @Override
    public final cu.e2_2 launch(cu.f0_2 scope, Object o, jr.l_2 callback) {
        // A null Boolean passes the cast and reaches LakeRoomRun as null.
        return UseCase.DefaultImpls.launch(this, scope, (Boolean) o, callback);
    }
}
