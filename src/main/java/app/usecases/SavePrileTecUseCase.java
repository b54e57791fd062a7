package app.usecases;

import com.ixravik.domain.models.workout.data.PrileTec;
import app.domain.PrileTecRepository;

public final class SavePrileTecUseCase implements UseCase {
    public final PrileTecRepository repository;
    public final cu.b0_2 dispatcher;

    public SavePrileTecUseCase(PrileTecRepository repository, cu.b0_2 dispatcher) {
        kr.j_2.f(repository, "repository");
        kr.j_2.f(dispatcher, "dispatcher");
        this.repository = repository;
        this.dispatcher = dispatcher;
    }

    @Override
    public final fu.g_2 execute(Object obj) {
        // A null obj passes the cast and is handed to the collector unchanged.
        PrileTec prileTec = (PrileTec) obj;
        SavePrileTecCollector collectorVarSavePrileTecCollector = new SavePrileTecCollector(prileTec, this, null);
        fu.d1_2 resultsFlow = new fu.d1_2<>(collectorVarSavePrileTecCollector);
        // this.dispatcher is applied before the error handler wraps the flow, so the handler sits
        // outside that call. ObserveWorkoutSettingsUseCase does the reverse.
        fu.g_2 workoutFlow = androidx.lifecycle.e1_2.x(resultsFlow, this.dispatcher);
        SaveSoldeToHandler saveSoldeToHandler = new SaveSoldeToHandler(null);
        return new fu.t_2(workoutFlow, saveSoldeToHandler);
    }

    @Override
    public final cu.e2_2 launch(cu.f0_2 mainCoroutineScope, Object obj, jr.l_2 block) {
        return UseCase.DefaultImpls.launchOn(this, mainCoroutineScope, (PrileTec) obj, block);
    }
}
