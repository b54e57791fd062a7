package app.usecases;

import app.domain.FavoriteWodRepository;

public final class WorkoutOfTheDayFlow implements UseCase {
    public final FavoriteWodRepository workoutOfTheDayRepository;

    public final cu.b0_2 dispatcher;

    public WorkoutOfTheDayFlow(FavoriteWodRepository workoutOfTheDayRepository, cu.b0_2 dispatcher) {
        super();
        kr.j_2.f(workoutOfTheDayRepository, "workoutOfTheDayRepository");
        kr.j_2.f(dispatcher, "dispatcher");
        this.workoutOfTheDayRepository = workoutOfTheDayRepository;
        this.dispatcher = dispatcher;
    }

    @Override
    public final fu.g_2 execute(Object o) {
        // The dispatcher wraps WorkoutOfTheDayRun together with its GetWorkoutOfTheDayOnError
        // wrapper.
        return androidx.lifecycle.e1_2.x(new fu.t_2(new fu.d1_2<>(new WorkoutOfTheDayRun(this, null)), new GetWorkoutOfTheDayOnError(null)), this.dispatcher);
    }

    @Override
    public final cu.e2_2 launch(cu.f0_2 scope, Object o, jr.l_2 callback) {
        // The argument is only cast to yq.t_2 and is never read by execute.
        return UseCase.DefaultImpls.launch(this, scope, (yq.t_2) o, callback);
    }
}
