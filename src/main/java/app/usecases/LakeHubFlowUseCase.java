package app.usecases;

import app.domain.LakeHubRepository;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.Flow;

/**
 * Exposes the repository's lake state as a flow. The Unit input is never read.
 */
public final class LakeHubFlowUseCase implements UseCase {
    public final LakeHubRepository lakeHubRepository;
    public final cu.b0_2 dispatcher;

    public LakeHubFlowUseCase(LakeHubRepository lakeHubRepository, cu.b0_2 coroutineDispatcher) {
        Intrinsics.checkNotNullParameter(lakeHubRepository, "lakeHubRepository");
        Intrinsics.checkNotNullParameter(coroutineDispatcher, "dispatcher");
        this.lakeHubRepository = lakeHubRepository;
        this.dispatcher = coroutineDispatcher;
    }

    @Override
    public final Flow execute(Object unit) {
        // A fresh lake-state flow is fetched on every execute call, so separate callers get
        // separate flows.
        fu.b_2 lakeStateFlow = lakeHubRepository.observeLakeState();
        // The wrapped flow is passed to e1_2.x together with the injected dispatcher.
        return androidx.lifecycle.e1_2.x(new LakeStateCollector(lakeStateFlow), dispatcher);
    }

    @Override
    public final cu.e2_2 launch(cu.f0_2 scope, Object unit, jr.l_2 callback) {
        return UseCase.DefaultImpls.launchOn(this, scope, (Unit) unit, callback);
    }
}
