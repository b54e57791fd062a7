/*
 * Hands every Resource it receives, whatever its subtype, unchanged to
 * LakeRoomViewModel.mutableRoom through j. room is the same instance, and
 * JoinRoomWithProfileHandler reads it.
 */
package app.zenronor;

import com.ixravik.domain.models.wrappers.Resource;

public final class ResourceStateForwarder extends kr.l_2 implements jr.l_2 {
    public final LakeRoomViewModel viewModel;

    public ResourceStateForwarder(LakeRoomViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override // jr.l_2
    public final Object invoke(Object p1) {
        Resource state = (Resource) p1;
        this.viewModel.mutableRoom.j(state);
        return yq.t_2.a;
    }
}
