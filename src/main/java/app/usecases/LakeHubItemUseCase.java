package app.usecases;

import app.domain.LakeHubRepository;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.Flow;

/**
 * Loads one lake hub item by id as a flow on the injected dispatcher.
 */
public final class LakeHubItemUseCase implements UseCase {
    public final LakeHubRepository lakeHubRepository;
    public final cu.b0_2 dispatcher;

    public LakeHubItemUseCase(LakeHubRepository lakeHubRepository, cu.b0_2 coroutineDispatcher) {
        Intrinsics.checkNotNullParameter(lakeHubRepository, "lakeHubRepository");
        Intrinsics.checkNotNullParameter(coroutineDispatcher, "dispatcher");
        this.lakeHubRepository = lakeHubRepository;
        this.dispatcher = coroutineDispatcher;
    }

    @Override
    public final Flow execute(Object input) {
        // A null id passes this cast.
        Integer id = (Integer) input;
        // LakeHubRejoinRun1 receives this use case and the id. The resulting flow is tied to the
        // dispatcher.
        return androidx.lifecycle.e1_2.x(new fu.d1_2<>(new LakeHubRejoinRun1(this, id, null)), dispatcher);
    }

    @Override
    public final cu.e2_2 launch(cu.f0_2 scope, Object id, jr.l_2 callback) {
        return UseCase.DefaultImpls.launchOn(this, scope, (Integer) id, callback);
    }
}
