/*
 * Builds a Flow around DeletePrileTecContinuation, given the Integer input and this use case with
 * its PrileTecRepository. A DeletePrileTecRun2 step runs first through onStart, and
 * FlowCatch.catchFlow wraps the chain with a handler that receives any Throwable. No dispatcher is
 * applied, so the work runs in the collector's context. launch passes the same input to UseCase's
 * default launcher.
 */
package app.usecases;

import app.domain.PrileTecRepository;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.Flow;

public final class DeletePrileTecUseCase implements UseCase {
    public final PrileTecRepository workoutsRepository;
    public DeletePrileTecUseCase(PrileTecRepository workoutsRepository) {
        Intrinsics.checkNotNullParameter(workoutsRepository, "workoutsRepository");
        this.workoutsRepository = workoutsRepository;
    }

    @Override
    public final Flow execute(Object input) {
        // A null input passes this cast and is handed unchanged to
        // DeletePrileTecContinuation.
        Integer num = (Integer) input;
        return app.usecases.FlowCatch.catchFlow(kotlinx.coroutines.flow.FlowKt.onStart(kotlinx.coroutines.flow.FlowKt.flow(new DeletePrileTecContinuation(num, this, (Continuation) null)), (c, k) -> new DeletePrileTecRun2().invoke((kotlinx.coroutines.flow.FlowCollector) c, (kotlin.coroutines.Continuation) k)), (c, t, k) -> new DeletePrileTecRun3().invoke((kotlinx.coroutines.flow.FlowCollector) c, (Throwable) t, (kotlin.coroutines.Continuation) k));
    }

    @Override
    public final kotlinx.coroutines.Job launch(kotlinx.coroutines.CoroutineScope scope, Object num, kotlin.jvm.functions.Function1 callback) {
        // The cast makes a non-Integer input fail with ClassCastException before anything is
        // launched; null still passes.
        return UseCase.DefaultImpls.launchOn(this, scope, (Integer) num, callback);
    }
}
