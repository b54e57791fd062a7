/*
 * A SignalR close callback that pushes Unit into a coroutine producer channel when the connection
 * closes with an error.
 */
package app.data2;

import com.microsoft.signalr.OnClosedCallback;

import kotlin.Unit;

public final class LakeConnectionClosedCallback implements OnClosedCallback {
    public final kotlinx.coroutines.channels.ProducerScope continuation;

    public LakeConnectionClosedCallback(kotlinx.coroutines.channels.ProducerScope cancellableContinuation) {
        this.continuation = cancellableContinuation;
    }

    @Override
    public final void invoke(Exception exc) {
        // Only a close caused by an error resumes the waiting caller.
        if (exc != null) {
            // offer adds the element without suspending, since this callback is not itself a
            // coroutine.
            this.continuation.offer(Unit.INSTANCE);
        }
    }
}
