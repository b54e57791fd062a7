/*
 * Takes the flow from LakeHubRepository.subscribeToDisconnectedEvent, wraps it in
 * ResourceConnectionStateFlow, and runs both on the injected dispatcher through flowOn. The Unit
 * input is ignored, and launch passes it to UseCase's default launcher after a cast.
 */
package app.usecases;

import app.domain.LakeHubRepository;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.Flow;

public final class LakeHubFlowUseCase implements UseCase {
    public final LakeHubRepository lakeHubRepository;
    public final kotlinx.coroutines.CoroutineDispatcher dispatcher;

    public LakeHubFlowUseCase(LakeHubRepository lakeHubRepository, kotlinx.coroutines.CoroutineDispatcher coroutineDispatcher) {
        Intrinsics.checkNotNullParameter(lakeHubRepository, "lakeHubRepository");
        Intrinsics.checkNotNullParameter(coroutineDispatcher, "dispatcher");
        this.lakeHubRepository = lakeHubRepository;
        this.dispatcher = coroutineDispatcher;
    }

    @Override
    public final Flow execute(Object unit) {
        kotlinx.coroutines.flow.Flow lakeStateFlow = lakeHubRepository.subscribeToDisconnectedEvent();
        // flowOn is applied last, so the subscription and the ResourceConnectionStateFlow step
        // both run on dispatcher while the collector keeps its own context.
        return kotlinx.coroutines.flow.FlowKt.flowOn(new ResourceConnectionStateFlow(lakeStateFlow), dispatcher);
    }

    @Override
    public final kotlinx.coroutines.Job launch(kotlinx.coroutines.CoroutineScope scope, Object unit, kotlin.jvm.functions.Function1 callback) {
        return UseCase.DefaultImpls.launchOn(this, scope, (Unit) unit, callback);
    }
}
