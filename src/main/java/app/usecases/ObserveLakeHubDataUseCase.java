/*
 * Returns a flow that, when collected, runs runLakeDisconnect with the collector and this use case
 * on the injected dispatcher.
 */
package app.usecases;

import app.domain.LakeHubRepository;

/**
 * The input is a kotlin.Unit, and a null passes the cast. Each execute makes a new disconnect
 * continuation that captures this use case.
 */
public final class ObserveLakeHubDataUseCase implements UseCase {
    public final LakeHubRepository lakeHubRepository;
    public final kotlinx.coroutines.CoroutineDispatcher dispatcher;

    public ObserveLakeHubDataUseCase(LakeHubRepository lakeHubRepository, kotlinx.coroutines.CoroutineDispatcher dispatcher) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(lakeHubRepository, "lakeHubRepository");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dispatcher, "dispatcher");
        this.lakeHubRepository = lakeHubRepository;
        this.dispatcher = dispatcher;
    }

    @Override
    public final kotlinx.coroutines.flow.Flow execute(Object obj) {
        kotlin.Unit unit = (kotlin.Unit) obj;
                // Nothing runs at execute time; each collection starts runLakeDisconnect again,
                // and with no catch step its errors reach the collector.
                return kotlinx.coroutines.flow.FlowKt.flowOn(kotlinx.coroutines.flow.FlowKt.flow((c, k) -> LakeDisconnectRunContinuationKt.runLakeDisconnect((kotlinx.coroutines.flow.FlowCollector) c, this, (kotlin.coroutines.Continuation) k)), this.dispatcher);
    }

    @Override
    public final kotlinx.coroutines.Job launch(kotlinx.coroutines.CoroutineScope scope, Object input, kotlin.jvm.functions.Function1 block) {
        // Applies the same Unit cast as execute before handing off to launchOn.
        return UseCase.DefaultImpls.launchOn(this, scope, (kotlin.Unit) input, block);
    }
}
