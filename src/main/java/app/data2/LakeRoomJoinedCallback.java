/*
 * A SignalR handler that casts each received message to LakeJoinedRoomResponse and offers it to a
 * coroutine producer channel. The coroutine reading that channel then receives the joined-room
 * responses.
 */
package app.data2;

import com.ixravik.domain.models.api.lake.LakeJoinedRoomResponse;
import com.microsoft.signalr.Action1;

import kotlin.jvm.internal.Intrinsics;

public final class LakeRoomJoinedCallback implements Action1 {
    public final kotlinx.coroutines.channels.ProducerScope continuation;

    public LakeRoomJoinedCallback(kotlinx.coroutines.channels.ProducerScope cancellableContinuation) {
        this.continuation = cancellableContinuation;
    }

    @Override
    public final void invoke(Object obj) {
        LakeJoinedRoomResponse data = (LakeJoinedRoomResponse) obj;
        // A null message fails here with a NullPointerException naming data, before anything is
        // offered.
        Intrinsics.checkNotNullExpressionValue(data, "data");
        this.continuation.offer(data);
    }
}
