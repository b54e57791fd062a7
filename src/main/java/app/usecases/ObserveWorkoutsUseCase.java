/*
 * Builds a flow for an Integer workout id. runGetStrokeData produces the items and
 * emitStrokeDataLoading is emitted first through onStart, both running on the injected dispatcher.
 * A StrokeDataErrorContinuation catches errors downstream of the dispatcher switch.
 */
package app.usecases;

import app.domain.PrileTecRepository;

public final class ObserveWorkoutsUseCase implements UseCase {
    public final PrileTecRepository workoutsRepository;
    public final kotlinx.coroutines.CoroutineDispatcher dispatcher;

    public ObserveWorkoutsUseCase(PrileTecRepository workoutsRepository, kotlinx.coroutines.CoroutineDispatcher dispatcher) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(workoutsRepository, "workoutsRepository");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dispatcher, "dispatcher");
        this.workoutsRepository = workoutsRepository;
        this.dispatcher = dispatcher;
    }

    @Override
    public final kotlinx.coroutines.flow.Flow execute(Object input) {
        // A null id passes the cast and is captured into the lambda as null.
        Integer workoutId = (Integer) input;
        kotlinx.coroutines.flow.Flow runFlow = kotlinx.coroutines.flow.FlowKt.flow((c, k) -> GetStrokeDataRunContinuationKt.runGetStrokeData((kotlinx.coroutines.flow.FlowCollector) c, workoutId, this, (kotlin.coroutines.Continuation) k));
        // onStart sits inside flowOn, so the loading step also runs on dispatcher, and on each
        // collection it runs before runGetStrokeData.
        kotlinx.coroutines.flow.Flow loadingFlow = kotlinx.coroutines.flow.FlowKt.flowOn(kotlinx.coroutines.flow.FlowKt.onStart(runFlow, (c, k) -> GetStrokeDataLoadingContinuationKt.emitStrokeDataLoading((kotlinx.coroutines.flow.FlowCollector) c, (kotlin.coroutines.Continuation) k)), this.dispatcher);
        // Made with null, once per execute; the catch sits outside flowOn, so the handler runs in
        // the collector's context.
        StrokeDataErrorContinuation errorHandler = new StrokeDataErrorContinuation(null);
        return app.usecases.FlowCatch.catchFlow(loadingFlow, errorHandler);
    }

    @Override
    public final kotlinx.coroutines.Job launch(kotlinx.coroutines.CoroutineScope scope, Object input, kotlin.jvm.functions.Function1 block) {
        return UseCase.DefaultImpls.launchOn(this, scope, (Integer) input, block);
    }
}
