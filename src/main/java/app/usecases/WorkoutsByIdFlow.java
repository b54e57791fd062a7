/*
 * Looks up PrileTec data for an Integer id: each collection of the returned flow calls
 * getPrileTecRun with the collector, the id and this instance, with no dispatcher change or error
 * wrapper applied here.
 */
package app.usecases;

import app.domain.PrileTecRepository;

public final class WorkoutsByIdFlow implements UseCase {
    public final PrileTecRepository workoutsRepository;

    public WorkoutsByIdFlow(PrileTecRepository workoutsRepository) {
        super();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(workoutsRepository, "workoutsRepository");
        this.workoutsRepository = workoutsRepository;
    }

    @Override
    public final kotlinx.coroutines.flow.Flow execute(Object o) {
        // The cast runs at execute time; a null Integer passes it and reaches getPrileTecRun as
        // null.
        Integer num = (Integer) o;
        return kotlinx.coroutines.flow.FlowKt.flow((c, k) -> GetPrileTecRunContinuationKt.getPrileTecRun((kotlinx.coroutines.flow.FlowCollector) c, num, this, (kotlin.coroutines.Continuation) k));
    }

    @Override
    public final kotlinx.coroutines.Job launch(kotlinx.coroutines.CoroutineScope scope, Object o, kotlin.jvm.functions.Function1 callback) {
        return UseCase.DefaultImpls.launchOn(this, scope, (Integer) o, callback);
    }
}
