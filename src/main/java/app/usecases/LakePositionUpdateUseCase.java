/*
 * Turns a lake position update request into a cold flow whose body is LakePositionUpdateFlow, run
 * upstream on the injected dispatcher through flowOn. launch casts its argument and hands off to
 * the interface's default launchOn, which in turn works with execute.
 */
package app.usecases;

import app.domain.LakeHubRepository;
import com.ixravik.domain.models.api.lake.LakePositionUpdateRequest;

public final class LakePositionUpdateUseCase implements UseCase {
    public final LakeHubRepository lakeHubRepository;

    public final kotlinx.coroutines.CoroutineDispatcher dispatcher;

    public LakePositionUpdateUseCase(LakeHubRepository lakeHubRepository, kotlinx.coroutines.CoroutineDispatcher dispatcher) {
        super();
        // These checks fail at construction on a null argument, so both fields can be read later
        // without null checks.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(lakeHubRepository, "lakeHubRepository");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dispatcher, "dispatcher");
        this.lakeHubRepository = lakeHubRepository;
        this.dispatcher = dispatcher;
    }

    @Override
    public final kotlinx.coroutines.flow.Flow execute(Object o) {
        // The request is captured when execute is called. A null request passes the cast and
        // reaches LakePositionUpdateFlow unchanged.
        LakePositionUpdateRequest lakePositionUpdateRequest = (LakePositionUpdateRequest) o;
        // A new LakePositionUpdateFlow is created on each collection. flowOn moves only the
        // emitting side onto dispatcher, and collection stays in the caller's context.
        return kotlinx.coroutines.flow.FlowKt.flowOn(kotlinx.coroutines.flow.FlowKt.flow((c, k) -> new LakePositionUpdateFlow(lakePositionUpdateRequest, this).invoke((kotlinx.coroutines.flow.FlowCollector) c, (kotlin.coroutines.Continuation) k)), this.dispatcher);
    }

    @Override
    public final kotlinx.coroutines.Job launch(kotlinx.coroutines.CoroutineScope scope, Object o, kotlin.jvm.functions.Function1 callback) {
        // The cast happens before delegation, so a non-request argument fails before launch.
        return UseCase.DefaultImpls.launchOn(this, scope, (LakePositionUpdateRequest) o, callback);
    }
}
