/*
 * Handles each Resource from a profile save. It stores every result in saveResource first, then
 * updates isLoading and isSaved according to the result's type.
 */
package app.profile;

import com.ixravik.domain.models.user.UserProfile;
import com.ixravik.domain.models.wrappers.Resource;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SaveResultObserver extends Lambda implements Function1 {

    public final ProfileEditViewModel viewModel;

    public SaveResultObserver(ProfileEditViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        Resource resource = (Resource) obj;
        Intrinsics.checkNotNullParameter(resource, "it");
        viewModel.saveResource.setValue(resource);
        if (resource instanceof Resource.Loading) {
            viewModel.isLoading.setValue(true);
            viewModel.isSaved.setValue(false);
        } else if (resource instanceof Resource.Error) {
            viewModel.isLoading.setValue(false);
            viewModel.isSaved.setValue(false);
        } else if (resource instanceof Resource.Success) {
            ProfileEditViewModel.populateFields(viewModel, (UserProfile) ((Resource.Success) resource).getData());
            viewModel.isLoading.setValue(false);
            viewModel.isSaved.setValue(true);
        }
        return Unit.INSTANCE;
    }

}
