/*
 * Wraps ConnectivityMonitor's status flow in ConnectivityRestoredFlow, which also gets a holder
 * for the last status seen. It then adds FlowCatch.catchFlow with an error handler and, outermost,
 * onCompletion with GetConnectivityRestoredErrorHandler, which refreshes the monitor whenever
 * collection ends.
 */
package app.usecases;

import app.data3.ConnectivityMonitor;
import com.ixravik.domain.models.connectivity.ConnectivityStatus;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.flow.Flow;

public final class GetConnectivityRestoredUseCase implements UseCase {
    public final ConnectivityMonitor connectivityService;

    public GetConnectivityRestoredUseCase(ConnectivityMonitor connectivityService) {
        Intrinsics.checkNotNullParameter(connectivityService, "connectivityService");
        this.connectivityService = connectivityService;
    }

    @Override
    public final Flow execute(Object unit) {
        // There is one holder per execute call, starting at null: collecting the returned Flow
        // twice shares it, while calling execute again gives a fresh one.
        Ref.ObjectRef lastStatus = new Ref.ObjectRef();
        Flow<ConnectivityStatus> statusFlow = this.connectivityService.observeStatus();
        kotlinx.coroutines.flow.Flow onCompletion = app.usecases.FlowCatch.catchFlow(new ConnectivityRestoredFlow(statusFlow, lastStatus), (c, t, k) -> new GetConnectivityRestoredRun2().invoke((kotlinx.coroutines.flow.FlowCollector) c, (Throwable) t, (kotlin.coroutines.Continuation) k));
        // onCompletion sits outside the catch step, so it still runs after an error that the catch
        // handler has dealt with.
        return kotlinx.coroutines.flow.FlowKt.onCompletion(onCompletion, new GetConnectivityRestoredErrorHandler(this, (Continuation) null));
    }

    @Override
    public final kotlinx.coroutines.Job launch(kotlinx.coroutines.CoroutineScope scope, Object unit, kotlin.jvm.functions.Function1 callback) {
        return UseCase.DefaultImpls.launchOn(this, scope, (Unit) unit, callback);
    }
}
