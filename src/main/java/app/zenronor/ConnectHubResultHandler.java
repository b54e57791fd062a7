/*
 * Turns a connection Resource into a HubConnectionResult for LakeRoomViewModel. Success becomes
 * Connected, and Error carries its error across; both are handed to mutableHubConnection through
 * j.
 */
package app.zenronor;

import com.ixravik.domain.models.api.lake.HubConnectionResult;
import com.ixravik.domain.models.wrappers.Resource;

public final class ConnectHubResultHandler extends kr.l_2 implements jr.l_2 {
    public final LakeRoomViewModel viewModel;

    public ConnectHubResultHandler(LakeRoomViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override // jr.l_2
    public final Object invoke(Object p1) {
        Resource result = (Resource) p1;
        if (result instanceof Resource.Success) {
            this.viewModel.mutableHubConnection.j(HubConnectionResult.Connected.INSTANCE);
        } else if (result instanceof Resource.Error) {
            this.viewModel.mutableHubConnection.j(new HubConnectionResult.Error(((Resource.Error) result).getError()));
        }
        // Any other Resource subtype leaves mutableHubConnection untouched.
        return yq.t_2.a;
    }
}
