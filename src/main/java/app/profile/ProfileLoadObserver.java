/*
 * Handles each Resource from the profile load started in ProfileEditViewModel's constructor and
 * mirrors it into the view model's LiveData.
 */
package app.profile;

import com.ixravik.domain.models.user.UserProfile;
import com.ixravik.domain.models.wrappers.Resource;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ProfileLoadObserver extends Lambda implements Function1 {

    public final ProfileEditViewModel viewModel;

    public ProfileLoadObserver(ProfileEditViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        Resource resource = (Resource) obj;
        Intrinsics.checkNotNullParameter(resource, "it");
        // Loading shows progress and clears isSaved; userProfileResource and the form fields stay
        // untouched.
        if (resource instanceof Resource.Loading) {
            viewModel.isLoading.setValue(true);
            viewModel.isSaved.setValue(false);
        } else if (resource instanceof Resource.Error) {
            viewModel.isLoading.setValue(false);
            viewModel.userProfileResource.setValue(resource);
            viewModel.isSaved.setValue(false);
        } else if (resource instanceof Resource.Success) {
            ProfileEditViewModel.populateFields(viewModel, (UserProfile) ((Resource.Success) resource).getData());
            viewModel.userProfileResource.setValue(resource);
            viewModel.isLoading.setValue(false);
            viewModel.isSaved.setValue(true);
        }
        return Unit.INSTANCE;
    }

}
