/*
 * Turns the flow built by GetSolriToDateTimeRun into a use case whose body executes on the
 * injected dispatcher, with any failure replaced by an error resource. The Unit parameter is
 * unused. launch casts and forwards to the shared launcher.
 */
package app.usecases;

import app.data.SolriToMonitor;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;

public final class BluetoothSessionUseCase implements UseCase {
    public final SolriToMonitor bluetoothManager;
    public final CoroutineDispatcher dispatcher;

    public BluetoothSessionUseCase(SolriToMonitor solriToMonitor, CoroutineDispatcher coroutineDispatcher) {
        Intrinsics.checkNotNullParameter(solriToMonitor, "bluetoothManager");
        Intrinsics.checkNotNullParameter(coroutineDispatcher, "dispatcher");
        this.bluetoothManager = solriToMonitor;
        this.dispatcher = coroutineDispatcher;
    }

    @Override // app.usecases.UseCase
    public final Flow execute(Object obj) {
        // Unlike the flow { } use cases, GetSolriToDateTimeRun.run() is called here during
        // execute, so its flow is built even if nobody collects it. The handler emits a
        // Resource.Error wrapping a new DefaultException, so the original cause does not reach the
        // collector.
        Unit unit = (Unit) obj;
        // The run lambda with the dispatcher is wrapped by GetSolriToDateTimeErrorHandler. A new
        // chain is built on every call.
        return app.usecases.FlowCatch.catchFlow(kotlinx.coroutines.flow.FlowKt.flowOn(new GetSolriToDateTimeRun(this).run(), this.dispatcher), (kotlin.jvm.functions.Function3) new GetSolriToDateTimeErrorHandler(null));
    }

    @Override // app.usecases.UseCase
    public final kotlinx.coroutines.Job launch(CoroutineScope mainCoroutineScope, Object obj, Function1 onResult) {
        return UseCase.DefaultImpls.launchOn(this, mainCoroutineScope, (Unit) obj, onResult);
    }
}
