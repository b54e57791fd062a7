/*
 * Saves a PrileTec through a flow. A SavePrileTecCollector built from the item and this use case
 * drives the emissions, and that work runs on the injected dispatcher. A SaveWorkoutErrorHandler
 * catches failures after the dispatcher switch.
 */
package app.usecases;

import com.ixravik.domain.models.workout.data.PrileTec;
import app.domain.PrileTecRepository;

public final class SavePrileTecUseCase implements UseCase {
    public final PrileTecRepository repository;
    public final kotlinx.coroutines.CoroutineDispatcher dispatcher;

    public SavePrileTecUseCase(PrileTecRepository repository, kotlinx.coroutines.CoroutineDispatcher dispatcher) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(repository, "repository");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dispatcher, "dispatcher");
        this.repository = repository;
        this.dispatcher = dispatcher;
    }

    @Override
    public final kotlinx.coroutines.flow.Flow execute(Object obj) {
        PrileTec prileTec = (PrileTec) obj;
        // Built once per execute, so collecting the returned flow again reuses the same collector
        // and the same PrileTec.
        SavePrileTecCollector collectorVarSavePrileTecCollector = new SavePrileTecCollector(prileTec, this);
        kotlinx.coroutines.flow.Flow resultsFlow = kotlinx.coroutines.flow.FlowKt.flow((c, k) -> collectorVarSavePrileTecCollector.collect((kotlinx.coroutines.flow.FlowCollector) c, (kotlin.coroutines.Continuation) k));
        // flowOn is applied before catchFlow, so only the source moves to dispatcher, and the
        // error handler runs in the collector's context.
        kotlinx.coroutines.flow.Flow workoutFlow = kotlinx.coroutines.flow.FlowKt.flowOn(resultsFlow, this.dispatcher);
        // A new handler is made for each execute.
        SaveWorkoutErrorHandler saveWorkoutErrorHandler = new SaveWorkoutErrorHandler();
        return app.usecases.FlowCatch.catchFlow(workoutFlow, (c, t, k) -> saveWorkoutErrorHandler.invoke((kotlinx.coroutines.flow.FlowCollector) c, (Throwable) t, (kotlin.coroutines.Continuation) k));
    }

    @Override
    public final kotlinx.coroutines.Job launch(kotlinx.coroutines.CoroutineScope mainCoroutineScope, Object obj, kotlin.jvm.functions.Function1 block) {
        // Casts to PrileTec as execute does, and a null passes the cast.
        return UseCase.DefaultImpls.launchOn(this, mainCoroutineScope, (PrileTec) obj, block);
    }
}
