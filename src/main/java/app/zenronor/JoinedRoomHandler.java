package app.zenronor;

import com.ixravik.domain.models.api.lake.LakeJoinedRoomResponse;
import com.ixravik.domain.models.wrappers.Resource;

public final class JoinedRoomHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final LakeRoomViewModel viewModel;

    public JoinedRoomHandler(LakeRoomViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p1) {
        Resource result = (Resource) p1;
        LakeJoinedRoomResponse lakeJoinedRoomResponse = (LakeJoinedRoomResponse) result.getData();
        // Resources without data are dropped, so joinedRoom keeps its last response rather than
        // being cleared to null.
        if (lakeJoinedRoomResponse != null) {
            this.viewModel.mutableJoinedRoom.setValue(lakeJoinedRoomResponse);
        }
        return kotlin.Unit.INSTANCE;
    }
}
