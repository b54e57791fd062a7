/*
 * Joins the lake hub event stream: execute calls leaveLake() on the repository, then wraps the
 * flow from observeEvents() in a ZenroNorUpdateFlow run on the injected dispatcher; the execute
 * argument is ignored.
 */
package app.usecases;

import app.domain.LakeHubRepository;

public final class LakeHubConnectFlow implements UseCase {
    public final LakeHubRepository lakeHubRepository;

    public final kotlinx.coroutines.CoroutineDispatcher dispatcher;

    public LakeHubConnectFlow(LakeHubRepository lakeHubRepository, kotlinx.coroutines.CoroutineDispatcher dispatcher) {
        super();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(lakeHubRepository, "lakeHubRepository");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dispatcher, "dispatcher");
        this.lakeHubRepository = lakeHubRepository;
        this.dispatcher = dispatcher;
    }

    @Override
    public final kotlinx.coroutines.flow.Flow execute(Object o) {
        // Both repository calls happen eagerly and in this order each time execute runs, on the
        // caller's thread, whether or not the returned flow is ever collected.
        this.lakeHubRepository.leaveLake();
        kotlinx.coroutines.flow.Flow events = this.lakeHubRepository.observeEvents();
        return kotlinx.coroutines.flow.FlowKt.flowOn(new ZenroNorUpdateFlow(events), this.dispatcher);
    }

    @Override
    public final kotlinx.coroutines.Job launch(kotlinx.coroutines.CoroutineScope scope, Object o, kotlin.jvm.functions.Function1 callback) {
        return UseCase.DefaultImpls.launchOn(this, scope, (kotlin.Unit) o, callback);
    }
}
