/*
 * Turns each save Resource into at most one dialog at R.id.dialogEditProfile. An Error with a
 * non-null unhandled error goes through ErrorDialogHost's helper under the name
 * edit_profile_error. A Success with non-null unhandled data gets an InfoDialogModel built from
 * the data-saved strings and an OK button. Any other value, or one whose unhandled part is null,
 * shows nothing.
 */
package com.ixravik.featureprofile.fragments;

import android.os.Bundle;
import androidx.core.os.BundleKt;
import workout.fragment.WorkoutFragmentHost;
import ui.navigation.ErrorDialogHost;
import com.ixravik.core.models.InfoDialogModel;
import com.ixravik.domain.models.wrappers.Resource;
import com.ixravik.ergdata.R;
import com.ixravik.featureprofile.fragments.EditProfileFragment;
import kotlin.ResultKt;
import kotlin.Pair;
import androidx.lifecycle.Observer;

/**
 * Case 4 of the R8-merged app.observers2.ScreenObserver, in a class of its own so that
 * EditProfileFragment does not wait on the other cases of that file: the save result opens the error
 * dialog or the data-saved dialog. id is kept as the merged observer's index.
 */
public final class EditProfileSaveResultObserver implements Observer {
    public final int id;
    public final Object target;

    public EditProfileSaveResultObserver(int id, Object target) {
        this.id = id;
        this.target = target;
    }

    @Override
    public final void onChanged(Object value) {
                // target must be the EditProfileFragment. Its navigator is cast to
                // WorkoutFragmentHost, whose fragment supplies the dialog strings.
                EditProfileFragment fragment = (EditProfileFragment) this.target;
                Resource resource = (Resource) value;
                if (resource instanceof Resource.Error) {
                    Resource.Error errorResource = (Resource.Error) resource;
                    if (errorResource.getUnhandledError() != null) {
                        WorkoutFragmentHost navigator = (WorkoutFragmentHost) fragment.getNavigator();
                        Throwable error = errorResource.getError();
                        ErrorDialogHost.ErrorDialogHelper.showErrorDialog(navigator, error, "edit_profile_error", R.id.dialogEditProfile);
                    }
                } else if (resource instanceof Resource.Success
                        && ((Resource.Success) resource).getUnhandledData() != null) {
                    WorkoutFragmentHost navigator = (WorkoutFragmentHost) fragment.getNavigator();
                    String message = navigator.fragment.getString(R.string.edit_profile_input_field_data_saved_popup_message);
                    String title = navigator.fragment.getString(R.string.edit_profile_input_field_data_saved_popup_title);
                    Pair[] arguments = new Pair[1];
                    String okText = navigator.fragment.getString(android.R.string.ok);
                    // The model takes title, message, button text and false, and it is the only
                    // Bundle entry, under "model". Unlike the error path, no request name is
                    // passed.
                    InfoDialogModel model = new InfoDialogModel(title, message, okText, false);
                    arguments[0] = new Pair<>("model", model);
                    Bundle bundle = BundleKt.bundleOf(arguments);
                    // navigate is wrapped so that a throwing navigation is caught. createFailure's
                    // result is dropped, so the screen stays as it is instead of crashing.
                    try {
                        navigator.getNavController().navigate(R.id.dialogEditProfile, bundle);
                    } catch (Throwable throwable) {
                        ResultKt.createFailure(throwable);
                    }
                }
                return;
    }
}
