/*
 * Builds a flow from a Date. SetDeviceDateTimeRunBlock, built from that date and this use case,
 * supplies the flow. The flow runs on the injected dispatcher, and SetSolriToDateTimeErrorHandler
 * replaces its failures with a Resource.Error.
 */
package app.usecases;

import app.data.SolriToMonitor;

import java.util.Date;

public final class SetSolriToDateTimeUseCase implements UseCase {

    public final SolriToMonitor bluetoothManager;
    public final kotlinx.coroutines.CoroutineDispatcher dispatcher;

    public SetSolriToDateTimeUseCase(SolriToMonitor bluetoothManager, kotlinx.coroutines.CoroutineDispatcher dispatcher) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bluetoothManager, "bluetoothManager");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dispatcher, "dispatcher");
        this.bluetoothManager = bluetoothManager;
        this.dispatcher = dispatcher;
    }

    @Override public final kotlinx.coroutines.flow.Flow execute(Object p1) {
        Date it = (Date)p1;
        SetDeviceDateTimeRunBlock block = new SetDeviceDateTimeRunBlock(it, this);
        kotlinx.coroutines.flow.Flow  suspendFlow = block.run();
        // The catch stage wraps the dispatcher stage, so errors from it reach
        // SetSolriToDateTimeErrorHandler.
        kotlinx.coroutines.flow.Flow  catchFlow = app.usecases.FlowCatch.catchFlow(kotlinx.coroutines.flow.FlowKt.flowOn(suspendFlow, this.dispatcher), (kotlin.jvm.functions.Function3) new SetSolriToDateTimeErrorHandler(null));
        return catchFlow;
    }

    @Override public final kotlinx.coroutines.Job launch(kotlinx.coroutines.CoroutineScope scope, Object p1,  kotlin.jvm.functions.Function1 p2) {
        // launch casts its argument to Date, so the input must be a java.util.Date or the cast
        // fails before launchOn is called.
        return UseCase.DefaultImpls.launchOn(this, scope, (Date)p1, p2);
    }
}
