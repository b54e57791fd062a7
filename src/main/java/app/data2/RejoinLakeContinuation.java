/*
 * The continuation object for a suspending call on LakeHubRepositoryImpl. On resume it stores the
 * result, sets the resumed flag and re-enters that repository's resolveStatus with itself.
 */
package app.data2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(m = "rejoinLake", c = "com.ixravik.data.repositories.LakeHubRepositoryImpl", f = "LakeHubRepositoryImpl.kt", l = {124})
public final class RejoinLakeContinuation extends ContinuationImpl {
    public int I$0;
    public LakeHubRepositoryImpl L$0;
    public Integer L$1;
    public int label;
    public Object result;
    public final LakeHubRepositoryImpl this$0;

    public RejoinLakeContinuation(LakeHubRepositoryImpl lakeHubRepository, Continuation<? super RejoinLakeContinuation> continuation) {
        super((Continuation) continuation);
        this.this$0 = lakeHubRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags the state machine as resumed.
        this.label |= Integer.MIN_VALUE;
        // Passes null for the first argument and this object as the continuation. resolveStatus
        // can then read the stored result and label from it.
        return this.this$0.resolveStatus(null, this);
    }
}
