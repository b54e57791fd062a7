/*
 * Holds a result id and a DeletePrileTecUseCase; when invoked, it passes them with the given flow
 * collector and continuation to DeletePrileTecRunKt.runDeletePrileTec and returns whatever that
 * returns.
 */
package app.usecases;

/**
 * Flow block of DeletePrileTecUseCase (FlowCollector, Continuation); runs DeletePrileTecRun for
 * the given result id.
 */
public final class DeletePrileTecContinuation implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final Integer resultId;
    public final DeletePrileTecUseCase useCase;

    public DeletePrileTecContinuation(Integer resultId, DeletePrileTecUseCase useCase, kotlin.coroutines.Continuation<? super DeletePrileTecContinuation> continuation) {
        this.resultId = resultId;
        this.useCase = useCase;
    }

    /**
     * The first argument is cast to FlowCollector and the second to Continuation, so arguments of
     * any other type throw ClassCastException.
     */
    @Override public final Object invoke(Object o, Object o_2) {
        return DeletePrileTecRunKt.runDeletePrileTec((kotlinx.coroutines.flow.FlowCollector) o, this.resultId, this.useCase, (kotlin.coroutines.Continuation) o_2);
    }
}
