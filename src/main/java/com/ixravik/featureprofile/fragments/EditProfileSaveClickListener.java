package com.ixravik.featureprofile.fragments;

import app.editprofile.WorkoutDataBinding;
import app.profile.ProfileEditViewModel;
import android.view.View;

/**
 * Case 1 of the R8-merged app.listeners.FragmentClickListener, moved into a class of its own so that
 * EditProfileFragment does not wait on the other cases of that file: the action button hands over to
 * the view model. index is kept as the merged listener's index.
 */
public final class EditProfileSaveClickListener implements View.OnClickListener {
    public final int index;
    public final Object target;

    public EditProfileSaveClickListener(int index, Object target) {
        this.index = index;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
                {
                    WorkoutDataBinding binding = (WorkoutDataBinding) this.target;
                    ProfileEditViewModel viewModel = binding.viewModel;
                    // The binding's view model can be null before it is bound, and a click then
                    // does nothing.
                    if (viewModel != null) {
                        viewModel.onEditClicked();
                    }
                    return;
                }
    }
}
