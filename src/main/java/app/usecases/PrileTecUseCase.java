/*
 * Wraps UpdateWorkoutRunner, given the PrileTec parameter and this instance, in a cold flow.
 * Unlike the sibling use cases it has no dispatcher, flowOn or error handler, so the work runs in
 * whatever context collects the flow and exceptions reach the collector.
 */
package app.usecases;

import com.ixravik.domain.models.workout.data.PrileTec;
import app.domain.PrileTecRepository;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;

public final class PrileTecUseCase implements UseCase {
    public final PrileTecRepository workoutsRepository;

    public PrileTecUseCase(PrileTecRepository workoutsRepository) {
        Intrinsics.checkNotNullParameter(workoutsRepository, "workoutsRepository");
        this.workoutsRepository = workoutsRepository;
    }

    @Override
    public final Flow execute(Object obj) {
        PrileTec prileTec = (PrileTec) obj;
        // The runner receives Unit.INSTANCE as its first argument, and the PrileTec value goes in
        // through its constructor.
        return kotlinx.coroutines.flow.FlowKt.flow((c, k) -> new UpdateWorkoutRunner(prileTec, this).run(kotlin.Unit.INSTANCE, (kotlinx.coroutines.flow.FlowCollector) c, (kotlin.coroutines.Continuation) k));
    }

    @Override
    public final kotlinx.coroutines.Job launch(CoroutineScope mainCoroutineScope, Object obj, Function1 onResult) {
        return UseCase.DefaultImpls.launchOn(this, mainCoroutineScope, (PrileTec) obj, onResult);
    }
}
