package app.data2;

import com.microsoft.signalr.OnClosedCallback;

import kotlin.Unit;

/**
 * SignalR close handler; a clean close, with no exception, leaves the waiting caller suspended.
 */
public final class LakeConnectionClosedCallback implements OnClosedCallback {
    public final eu.q continuation;

    public LakeConnectionClosedCallback(eu.q cancellableContinuation) {
        this.continuation = cancellableContinuation;
    }

    @Override
    public final void invoke(Exception exc) {
        // Only a close caused by an error resumes the waiting caller.
        if (exc != null) {
            this.continuation.v(Unit.INSTANCE);
        }
    }
}
