/*
 * Given a Resource holding the user's profile, joins the room currently held in the view model's
 * room LiveData. It sends the room id and the profile photo URL to lakeJoinRoomUseCase as a
 * JoinLakeRequest.
 */
package app.zenronor;

import com.ixravik.domain.models.api.lake.JoinLakeRequest;
import com.ixravik.domain.models.api.lake.LakeRoom;
import com.ixravik.domain.models.user.UserProfile;
import com.ixravik.domain.models.wrappers.Resource;

import app.usecases.UseCase;

public final class JoinRoomWithProfileHandler extends kr.l_2 implements jr.l_2 {
    public final LakeRoomViewModel viewModel;

    public JoinRoomWithProfileHandler(LakeRoomViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override // jr.l_2
    public final Object invoke(Object p1) {
        Resource resource = (Resource) p1;
        UserProfile userProfile = (UserProfile) resource.getData();
        // A join is sent only when the profile, the room Resource, its LakeRoom and its id are all
        // non-null. photoUrl is passed without any check.
        if (userProfile != null) {
            LakeRoomViewModel viewModel = this.viewModel;
            String photoUrl = userProfile.getPhotoUrl();
            // The room's value is read at call time, so a room must already be present when the
            // profile arrives; otherwise the join is skipped and nothing here retries it.
            Resource roomResource = (Resource) viewModel.room.getValue();
            if (roomResource != null) {
                LakeRoom lakeRoom = (LakeRoom) roomResource.getData();
                if (lakeRoom != null) {
                    String id = lakeRoom.getId();
                    if (id != null) {
                        UseCase.DefaultImpls.launchOn$default(viewModel.lakeJoinRoomUseCase, e.e_2.l(viewModel), new JoinLakeRequest(id, photoUrl), null, 4);
                    }
                }
            }
        }
        return yq.t_2.a;
    }
}
