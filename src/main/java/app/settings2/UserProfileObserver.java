/*
 * Stores each profile Resource in profileState. When the resource carries a profile with a photo
 * URL, it also derives photoUrlState from it through PhotoUrlMapper.
 */
package app.settings2;

import com.ixravik.domain.models.user.UserProfile;
import com.ixravik.domain.models.wrappers.Resource;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class UserProfileObserver extends Lambda implements Function1 {
    public final SettingsProfileViewModel this$0;

    public UserProfileObserver(SettingsProfileViewModel settingsProfileViewModel) {
        super(1);
        this.this$0 = settingsProfileViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        Resource resource = (Resource) obj;
        Intrinsics.checkNotNullParameter(resource, "it");
        this.this$0.profileState.setValue(resource);
        UserProfile userProfile = (UserProfile) resource.getData();
        // With null data or a null URL, photoUrlState keeps its previous value. For example, a
        // resource whose data is null updates only profileState.
        if (userProfile != null) {
            String photoUrl = userProfile.getPhotoUrl();
            if (photoUrl != null) {
                this.this$0.photoUrlState.setValue(resource.map(new PhotoUrlMapper(photoUrl)));
            }
        }
        return Unit.INSTANCE;
    }
}
