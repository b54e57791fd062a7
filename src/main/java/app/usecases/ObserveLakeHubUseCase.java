/*
 * Wraps a LakeConnectHubContinuation built for this use case in a flow, so each collection invokes
 * it with the collector, and moves that work onto the injected dispatcher.
 */
package app.usecases;

import app.domain.LakeHubRepository;

/**
 * The input is a kotlin.Unit. A null passes the cast, and other types throw ClassCastException.
 */
public final class ObserveLakeHubUseCase implements UseCase {
    public final LakeHubRepository lakeHubRepository;
    public final kotlinx.coroutines.CoroutineDispatcher dispatcher;

    public ObserveLakeHubUseCase(LakeHubRepository lakeHubRepository, kotlinx.coroutines.CoroutineDispatcher dispatcher) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(lakeHubRepository, "lakeHubRepository");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dispatcher, "dispatcher");
        this.lakeHubRepository = lakeHubRepository;
        this.dispatcher = dispatcher;
    }

    @Override
    public final kotlinx.coroutines.flow.Flow execute(Object obj) {
        kotlin.Unit unit = (kotlin.Unit) obj;
        // Built once per execute, so repeated collections of the same flow invoke the same object,
        // while a second execute gets a new one.
        LakeConnectHubContinuation continuation = new LakeConnectHubContinuation(this);
        // No error handler is attached, so a failure in the continuation ends the flow with that
        // exception.
        return kotlinx.coroutines.flow.FlowKt.flowOn(kotlinx.coroutines.flow.FlowKt.flow((c, k) -> continuation.invoke((kotlinx.coroutines.flow.FlowCollector) c, (kotlin.coroutines.Continuation) k)), this.dispatcher);
    }

    @Override
    public final kotlinx.coroutines.Job launch(kotlinx.coroutines.CoroutineScope scope, Object input, kotlin.jvm.functions.Function1 block) {
        return UseCase.DefaultImpls.launchOn(this, scope, (kotlin.Unit) input, block);
    }
}
