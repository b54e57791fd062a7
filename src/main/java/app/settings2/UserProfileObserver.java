package app.settings2;

import com.ixravik.domain.models.user.UserProfile;
import com.ixravik.domain.models.wrappers.Resource;

import kr.j_2;
import kr.l_2;

import yq.t_2;

public final class UserProfileObserver extends l_2 implements jr.l_2 {
    public final SettingsProfileViewModel this$0;

    public UserProfileObserver(SettingsProfileViewModel settingsProfileViewModel) {
        super(1);
        this.this$0 = settingsProfileViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        Resource resource = (Resource) obj;
        j_2.f(resource, "it");
        // The profile resource is always published. The photo URL is published only when both the
        // data and its URL are non-null; otherwise photoUrlState keeps its old value.
        this.this$0.profileState.j(resource);
        UserProfile userProfile = (UserProfile) resource.getData();
        if (userProfile != null) {
            String photoUrl = userProfile.getPhotoUrl();
            if (photoUrl != null) {
                this.this$0.photoUrlState.j(resource.map(new PhotoUrlMapper(photoUrl)));
            }
        }
        return t_2.a;
    }
}
