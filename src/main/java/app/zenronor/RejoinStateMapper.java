/*
 * Passes the rejoin outcome from a Resource to LakeRoomViewModel.mutableRejoinState through j.
 * Only the Success and Failed constants of LakeHubRejoinState are handled.
 */
package app.zenronor;

import com.ixravik.domain.models.api.lake.LakeHubRejoinState;
import com.ixravik.domain.models.wrappers.Resource;

public final class RejoinStateMapper extends kr.l_2 implements jr.l_2 {
    public final LakeRoomViewModel viewModel;

    public RejoinStateMapper(LakeRoomViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override // jr.l_2
    public final Object invoke(Object p1) {
        Resource it = (Resource) p1;
        LakeHubRejoinState lakeHubRejoinState = (LakeHubRejoinState) it.getData();
        if (lakeHubRejoinState != null) {
            // Null data and any constant other than Success or Failed leave rejoinState unchanged.
            // Each handled case hands over the same constant it matched.
            switch (lakeHubRejoinState) {
                case Success:
                    this.viewModel.mutableRejoinState.j(LakeHubRejoinState.Success);
                    break;
                case Failed:
                    this.viewModel.mutableRejoinState.j(LakeHubRejoinState.Failed);
                    break;
            }
        }
        return yq.t_2.a;
    }
}
