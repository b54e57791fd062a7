/*
 * Keeps the resume state of a suspended runSuspending call: invokeSuspend stores the resumed value
 * in result, flags label, and re-enters runSuspending with this object as its continuation.
 */
package app.delay;

import com.ixravik.domain.utils.SuspendingScopeFunctionsKt;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

// Continuation state for the runSuspending suspend function.
@DebugMetadata(
        c = "com.ixravik.domain.utils.SuspendingScopeFunctionsKt",
        f = "SuspendingScopeFunctions.kt",
        l = {4},
        m = "runSuspending"
)
public final class RunSuspendingContinuation<T, R> extends ContinuationImpl {
    public int label;
    public Object result;

    public RunSuspendingContinuation(Continuation<? super RunSuspendingContinuation> completion) {
        super((Continuation) completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit is set while the lower bits of label are kept, and result is stored first,
        // so runSuspending sees both when it reads this continuation.
        this.label |= Integer.MIN_VALUE;
        return SuspendingScopeFunctionsKt.runSuspending(null, this, null);
    }
}
