package app.profile;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

/**
 * Re-runs the edit-profile form validity check on any change of an error holder (the profile
 * branches of the shared observers in app.clicklisteners2, app.mirarel and app.navbar). The error
 * value itself is not read.
 */
public final class FormValidityObserver implements Observer {
    public final ProfileEditViewModel viewModel;

    public FormValidityObserver(ProfileEditViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onChanged(Object obj) {
        Intrinsics.checkNotNullParameter(this.viewModel, "this$0");
        this.viewModel.updateFormValidity();
    }
}
