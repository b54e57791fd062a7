/*
 * Loads a lake room for a Boolean flag: execute builds the room flow from a LakeRoomRun holding
 * the flag and this instance, runs it on the injected dispatcher, prepends getLakeRoomLoading
 * through onStart and wraps the chain with FlowCatch.catchFlow using getLakeRoomOnError.
 */
package app.usecases;

import app.domain.LakeRoomSource;
import app.domain.SessionStore;

public final class LakeAuthToggleFlow implements UseCase {
    public final LakeRoomSource lakeRepository;

    public final SessionStore lakeAuthRepository;

    public final kotlinx.coroutines.CoroutineDispatcher dispatcher;

    public LakeAuthToggleFlow(LakeRoomSource lakeRepository, SessionStore lakeAuthRepository, kotlinx.coroutines.CoroutineDispatcher dispatcher) {
        super();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(lakeRepository, "lakeRepository");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(lakeAuthRepository, "lakeAuthRepository");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dispatcher, "dispatcher");
        this.lakeRepository = lakeRepository;
        this.lakeAuthRepository = lakeAuthRepository;
        this.dispatcher = dispatcher;
    }

    @Override
    public final kotlinx.coroutines.flow.Flow execute(Object o) {
        Boolean bool = (Boolean) o;
        // run() is invoked when execute is called, not on collection, so whatever it does before
        // returning its flow happens on the caller's thread.
        kotlinx.coroutines.flow.Flow roomFlow = kotlinx.coroutines.flow.FlowKt.flowOn(new LakeRoomRun(bool, this).run(), this.dispatcher);
        // onStart sits outside flowOn, so the start action runs in the collector's context before
        // the room flow is collected; the catch wrapper is outermost and encloses the start action
        // as well as the room flow.
        return app.usecases.FlowCatch.catchFlow(kotlinx.coroutines.flow.FlowKt.onStart(roomFlow, (c, k) -> GetLakeRoomLoadingKt.getLakeRoomLoading((kotlinx.coroutines.flow.FlowCollector) c, (kotlin.coroutines.Continuation) k)), (c, t, k) -> GetLakeRoomOnErrorKt.getLakeRoomOnError((kotlinx.coroutines.flow.FlowCollector) c, (Throwable) t, (kotlin.coroutines.Continuation) k));
    }

    @Override
    public final kotlinx.coroutines.Job launch(kotlinx.coroutines.CoroutineScope scope, Object o, kotlin.jvm.functions.Function1 callback) {
        return UseCase.DefaultImpls.launchOn(this, scope, (Boolean) o, callback);
    }
}
