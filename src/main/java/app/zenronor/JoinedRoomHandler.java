/*
 * Forwards the data of a joined-room Resource to LakeRoomViewModel.mutableJoinedRoom through j.
 */
package app.zenronor;

import com.ixravik.domain.models.api.lake.LakeJoinedRoomResponse;
import com.ixravik.domain.models.wrappers.Resource;

public final class JoinedRoomHandler extends kr.l_2 implements jr.l_2 {
    public final LakeRoomViewModel viewModel;

    public JoinedRoomHandler(LakeRoomViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override // jr.l_2
    public final Object invoke(Object p1) {
        Resource result = (Resource) p1;
        LakeJoinedRoomResponse lakeJoinedRoomResponse = (LakeJoinedRoomResponse) result.getData();
        // A Resource whose data is null is dropped, so joinedRoom keeps whatever it last held.
        if (lakeJoinedRoomResponse != null) {
            this.viewModel.mutableJoinedRoom.j(lakeJoinedRoomResponse);
        }
        return yq.t_2.a;
    }
}
