/*
 * Joins a lake room for a JoinLakeRequest. execute wraps LakeJoinRoomSuspendLambda, given the
 * request and this use case, in a cold flow run on the injected dispatcher. launch starts that
 * flow in a scope through the UseCase default.
 */
package app.usecases;

import com.ixravik.domain.models.api.lake.JoinLakeRequest;

import app.domain.LakeHubRepository;

public final class JoinLakeUseCase implements UseCase {

    public final LakeHubRepository lakeHubRepository;
    public final kotlinx.coroutines.CoroutineDispatcher dispatcher;

    public JoinLakeUseCase(LakeHubRepository lakeHubRepository, kotlinx.coroutines.CoroutineDispatcher dispatcher) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(lakeHubRepository, "lakeHubRepository");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dispatcher, "dispatcher");
        this.lakeHubRepository = lakeHubRepository;
        this.dispatcher = dispatcher;
    }

    @Override public final kotlinx.coroutines.flow.Flow execute(Object o) {
        JoinLakeRequest it = (JoinLakeRequest)o;
        LakeJoinRoomSuspendLambda block = new LakeJoinRoomSuspendLambda(it, this);
        // The block runs only when the flow is collected, and runs again on each new collection.
        // No catch stage is added, so its failures reach the collector.
        kotlinx.coroutines.flow.Flow  suspendFlow = kotlinx.coroutines.flow.FlowKt.flow((c, k) -> block.invoke((kotlinx.coroutines.flow.FlowCollector) c, (kotlin.coroutines.Continuation) k));
        return kotlinx.coroutines.flow.FlowKt.flowOn(suspendFlow, this.dispatcher);
    }

    @Override public final kotlinx.coroutines.Job launch(kotlinx.coroutines.CoroutineScope scope, Object p1,  kotlin.jvm.functions.Function1 p2) {
        return UseCase.DefaultImpls.launchOn(this, scope, (JoinLakeRequest)p1, p2);
    }
}
