package app.settings2;

import androidx.lifecycle.Observer;

import com.ixravik.domain.models.user.UserProfile;
import com.ixravik.domain.models.wrappers.Resource;

import kotlin.jvm.internal.Intrinsics;

/**
 * Publishes the profile carried by each profile resource (the settings branch of the shared
 * app.handlers.ResultsGraphObserver). Null data leaves the profile unchanged.
 */
public final class ProfileDataObserver implements Observer {
    public final SettingsProfileViewModel viewModel;

    public ProfileDataObserver(SettingsProfileViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onChanged(Object obj) {
        Resource resource = (Resource) obj;
        Intrinsics.checkNotNullParameter(this.viewModel, "this$0");
        UserProfile userProfile = (UserProfile) resource.getData();
        if (userProfile != null) {
            this.viewModel.mutableProfile.setValue(userProfile);
        }
    }
}
