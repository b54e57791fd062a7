/*
 * Builds a stream from WorkoutOfTheDayRun: execute takes the flow returned by its run(), wraps it
 * with FlowCatch.catchFlow using getWorkoutOfTheDayOnError and moves the whole chain onto the
 * injected dispatcher.
 */
package app.usecases;

import app.domain.FavoriteWodRepository;

public final class WorkoutOfTheDayFlow implements UseCase {
    public final FavoriteWodRepository workoutOfTheDayRepository;

    public final kotlinx.coroutines.CoroutineDispatcher dispatcher;

    public WorkoutOfTheDayFlow(FavoriteWodRepository workoutOfTheDayRepository, kotlinx.coroutines.CoroutineDispatcher dispatcher) {
        super();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(workoutOfTheDayRepository, "workoutOfTheDayRepository");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dispatcher, "dispatcher");
        this.workoutOfTheDayRepository = workoutOfTheDayRepository;
        this.dispatcher = dispatcher;
    }

    @Override
    public final kotlinx.coroutines.flow.Flow execute(Object o) {
        // run() is called at execute time on the caller's thread. As in HeartRateMonitorSaver,
        // flowOn is outermost, so the error handler also runs on dispatcher; there is no onStart
        // step.
        return kotlinx.coroutines.flow.FlowKt.flowOn(app.usecases.FlowCatch.catchFlow(new WorkoutOfTheDayRun(this).run(), (c, t, k) -> GetWorkoutOfTheDayOnErrorKt.getWorkoutOfTheDayOnError((kotlinx.coroutines.flow.FlowCollector) c, (Throwable) t, (kotlin.coroutines.Continuation) k)), this.dispatcher);
    }

    @Override
    public final kotlinx.coroutines.Job launch(kotlinx.coroutines.CoroutineScope scope, Object o, kotlin.jvm.functions.Function1 callback) {
        // The argument is only cast to kotlin.Unit and is never read by execute.
        return UseCase.DefaultImpls.launchOn(this, scope, (kotlin.Unit) o, callback);
    }
}
