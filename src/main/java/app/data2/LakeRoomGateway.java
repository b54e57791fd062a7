/*
 * Exposes the data3 LakeRoomRepository as the domain LakeRoomSource. The caller's continuation is
 * passed straight through, so the room or the suspension marker comes back unchanged.
 */
package app.data2;

import com.ixravik.domain.models.api.lake.LakeRoom;

import app.domain.LakeRoomSource;
import app.data3.LakeRoomRepository;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class LakeRoomGateway implements LakeRoomSource {
    public final LakeRoomRepository lakeService;

    public LakeRoomGateway(LakeRoomRepository lakeRoomRepository) {
        // A null repository is rejected here rather than at the first fetch.
        Intrinsics.checkNotNullParameter(lakeRoomRepository, "lakeService");
        this.lakeService = lakeRoomRepository;
    }

    @Override
    public final Object fetchLakeRoom(Continuation<? super LakeRoom> continuation) {
        return this.lakeService.getLakeRoom(continuation);
    }
}
