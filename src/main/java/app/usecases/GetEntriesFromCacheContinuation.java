/*
 * Holds the suspended state of GetWorkoutsResultsUseCase.getEntriesFromCache so that call can pick
 * up again after a suspension.
 */
package app.usecases;

import java.text.SimpleDateFormat;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.ixravik.domain.usecases.GetWorkoutsResultsUseCase", f = "GetWorkoutsResultsUseCase.kt", l = {51}, m = "getEntriesFromCache")
public final class GetEntriesFromCacheContinuation extends ContinuationImpl {
    public SimpleDateFormat dateFormat;
    public Object result;
    public int state;
    public final GetWorkoutsResultsUseCase owner;

    public GetEntriesFromCacheContinuation(GetWorkoutsResultsUseCase owner, Continuation<? super GetEntriesFromCacheContinuation> continuation) {
        super((Continuation) continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this object as a resumption. getEntriesFromCache can then
        // tell it apart from a caller's continuation and continue from the saved state, with the
        // outcome in result, instead of starting over.
        this.state |= Integer.MIN_VALUE;
        return GetWorkoutsResultsUseCase.getEntriesFromCache(this.owner, this);
    }
}
