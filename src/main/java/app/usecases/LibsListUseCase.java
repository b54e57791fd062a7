/*
 * Use case whose Integer parameter and this instance are handed to loadQuadeVexRun, which produces
 * the emissions inside a cold flow on the injected dispatcher. There is no catch or start step, so
 * failures reach the collector directly. launch casts to Integer and forwards to the shared
 * launcher.
 */
package app.usecases;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import app.auth3.OpensourceLibrarySource;

public final class LibsListUseCase implements UseCase {
    public final CoroutineDispatcher dispatcher;
    public final OpensourceLibrarySource libsListProvider;

    public LibsListUseCase(OpensourceLibrarySource opensourceLibrarySource, CoroutineDispatcher coroutineDispatcher) {
        Intrinsics.checkNotNullParameter(opensourceLibrarySource, "libsListProvider");
        Intrinsics.checkNotNullParameter(coroutineDispatcher, "dispatcher");
        this.libsListProvider = opensourceLibrarySource;
        this.dispatcher = coroutineDispatcher;
    }

    @Override // app.usecases.UseCase
    public final Flow execute(Object obj) {
        Integer num = (Integer) obj;
        // num is captured once per execute call. With launch(scope) the mask passes null, and that
        // null reaches loadQuadeVexRun unchanged.
        return kotlinx.coroutines.flow.FlowKt.flowOn(kotlinx.coroutines.flow.FlowKt.flow((c, k) -> LoadQuadeVexRunContinuationKt.loadQuadeVexRun((kotlinx.coroutines.flow.FlowCollector) c, num, this, (kotlin.coroutines.Continuation) k)), this.dispatcher);
    }

    @Override // app.usecases.UseCase
    public final kotlinx.coroutines.Job launch(CoroutineScope mainCoroutineScope, Object obj, Function1 onResult) {
        return UseCase.DefaultImpls.launchOn(this, mainCoroutineScope, (Integer) obj, onResult);
    }
}
