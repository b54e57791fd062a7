package app.usecases;

/**
 * Catch block of ObserveWorkoutsUseCase (FlowCollector, Throwable, Continuation); emits the error
 * through StrokeDataErrorRun.
 */
public final class StrokeDataErrorContinuation implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {

    public StrokeDataErrorContinuation(kotlin.coroutines.Continuation<? super StrokeDataErrorContinuation> continuation) {
    }

    @Override public final Object invoke(Object o, Object o_2, Object o_3) {
        return StrokeDataErrorRunKt.emitStrokeDataError((kotlinx.coroutines.flow.FlowCollector) o, (Throwable) o_2, (kotlin.coroutines.Continuation) o_3);
    }
}
