/*
 * Follows the joined room: execute takes the flow from subscribeToJoinedRoom(), wraps it in
 * LakeJoinedRoomFlow and moves it onto the injected dispatcher; no error wrapper is added here, so
 * upstream failures reach the collector.
 */
package app.usecases;

import app.domain.LakeHubRepository;

public final class LakeHubStatusFlow implements UseCase {
    public final LakeHubRepository lakeHubRepository;

    public final kotlinx.coroutines.CoroutineDispatcher dispatcher;

    public LakeHubStatusFlow(LakeHubRepository lakeHubRepository, kotlinx.coroutines.CoroutineDispatcher dispatcher) {
        super();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(lakeHubRepository, "lakeHubRepository");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dispatcher, "dispatcher");
        this.lakeHubRepository = lakeHubRepository;
        this.dispatcher = dispatcher;
    }

    @Override
    public final kotlinx.coroutines.flow.Flow execute(Object o) {
        // The subscription flow is fetched when execute is called; the wrapper and the dispatcher
        // only take effect once the result is collected.
        kotlinx.coroutines.flow.Flow roomState = this.lakeHubRepository.subscribeToJoinedRoom();
        return kotlinx.coroutines.flow.FlowKt.flowOn(new LakeJoinedRoomFlow(roomState), this.dispatcher);
    }

    @Override
    public final kotlinx.coroutines.Job launch(kotlinx.coroutines.CoroutineScope scope, Object o, kotlin.jvm.functions.Function1 callback) {
        // The argument is cast to kotlin.Unit and then ignored by execute.
        return UseCase.DefaultImpls.launchOn(this, scope, (kotlin.Unit) o, callback);
    }
}
