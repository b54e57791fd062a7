package app.usecases;

import app.domain.PrileTecRepository;

public final class WorkoutsByIdFlow implements UseCase {
    public final PrileTecRepository workoutsRepository;

    public WorkoutsByIdFlow(PrileTecRepository workoutsRepository) {
        super();
        kr.j_2.f(workoutsRepository, "workoutsRepository");
        this.workoutsRepository = workoutsRepository;
    }

    @Override
    public final fu.g_2 execute(Object o) {
        // A null Integer passes the cast and reaches the run unchanged. No dispatcher is applied
        // in this use case.
        Integer num = (Integer) o;
        return new fu.d1_2<>(new GetPrileTecRunContinuation(num, this, null));
    }

    @Override
    public final cu.e2_2 launch(cu.f0_2 scope, Object o, jr.l_2 callback) {
        return UseCase.DefaultImpls.launch(this, scope, (Integer) o, callback);
    }
}
