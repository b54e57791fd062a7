/*
 * Turns an Integer id into a Flow whose body is a LakeHubRejoinRun1 given the repository and that
 * id, run on the injected dispatcher through flowOn. launch casts its argument to Integer and
 * hands it to UseCase's default launcher.
 */
package app.usecases;

import app.domain.LakeHubRepository;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.Flow;

public final class LakeHubItemUseCase implements UseCase {
    public final LakeHubRepository lakeHubRepository;
    public final kotlinx.coroutines.CoroutineDispatcher dispatcher;

    public LakeHubItemUseCase(LakeHubRepository lakeHubRepository, kotlinx.coroutines.CoroutineDispatcher coroutineDispatcher) {
        Intrinsics.checkNotNullParameter(lakeHubRepository, "lakeHubRepository");
        Intrinsics.checkNotNullParameter(coroutineDispatcher, "dispatcher");
        this.lakeHubRepository = lakeHubRepository;
        this.dispatcher = coroutineDispatcher;
    }

    @Override
    public final Flow execute(Object input) {
        Integer id = (Integer) input;
        // The lambda builds a new LakeHubRejoinRun1 on every collection, so each collector starts
        // from fresh state, while the id is fixed when execute is called.
        return kotlinx.coroutines.flow.FlowKt.flowOn(kotlinx.coroutines.flow.FlowKt.flow((c, k) -> new LakeHubRejoinRun1(this.lakeHubRepository, id).invoke((kotlinx.coroutines.flow.FlowCollector) c, (kotlin.coroutines.Continuation) k)), dispatcher);
    }

    @Override
    public final kotlinx.coroutines.Job launch(kotlinx.coroutines.CoroutineScope scope, Object id, kotlin.jvm.functions.Function1 callback) {
        return UseCase.DefaultImpls.launchOn(this, scope, (Integer) id, callback);
    }
}
