package app.usecases;

import app.domain.PrileTecRepository;

public final class ObserveWorkoutsUseCase implements UseCase {
    public final PrileTecRepository workoutsRepository;
    public final cu.b0_2 dispatcher;

    public ObserveWorkoutsUseCase(PrileTecRepository workoutsRepository, cu.b0_2 dispatcher) {
        kr.j_2.f(workoutsRepository, "workoutsRepository");
        kr.j_2.f(dispatcher, "dispatcher");
        this.workoutsRepository = workoutsRepository;
        this.dispatcher = dispatcher;
    }

    @Override
    public final fu.g_2 execute(Object input) {
        // A null Integer passes the cast and goes to the run continuation unchanged.
        Integer workoutId = (Integer) input;
        GetStrokeDataRunContinuation runContinuation = new GetStrokeDataRunContinuation(workoutId, this, null);
        fu.d1_2 runFlow = new fu.d1_2<>(runContinuation);
        GetStrokeDataLoadingContinuation loadingContinuation = new GetStrokeDataLoadingContinuation(null);
        // The loading continuation and runFlow are combined first, then this.dispatcher is
        // applied, and only after that does the error handler wrap the result.
        fu.g_2 loadingFlow = androidx.lifecycle.e1_2.x(new fu.s_2(loadingContinuation, runFlow), this.dispatcher);
        StrokeDataErrorContinuation errorHandler = new StrokeDataErrorContinuation(null);
        return new fu.t_2(loadingFlow, errorHandler);
    }

    @Override
    public final cu.e2_2 launch(cu.f0_2 scope, Object input, jr.l_2 block) {
        return UseCase.DefaultImpls.launchOn(this, scope, (Integer) input, block);
    }
}
