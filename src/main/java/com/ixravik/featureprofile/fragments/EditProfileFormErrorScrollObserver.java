/*
 * Scrolls the edit-profile screen to at most one field with an error each time the observed
 * Resource changes. A Success whose getUnhandledData() is TRUE returns before any check. Every
 * other value, including Error, other Resource types and null, goes on to the view model's error
 * LiveData fields. These are checked in a fixed order (heart rate, email, last name, first name,
 * username), and only the first non-null one is scrolled to.
 */
package com.ixravik.featureprofile.fragments;

import android.view.View;
import app.editprofile.WorkoutDataBinding;
import kotlin.jvm.internal.Intrinsics;
import com.ixravik.domain.models.wrappers.Resource;
import com.ixravik.featureprofile.fragments.EditProfileFragment;
import androidx.lifecycle.Observer;

/**
 * Case 4 of the R8-merged app.handlers.UiStateObserver, moved into a class of its own so that
 * EditProfileFragment does not wait on the other cases of that file: when the form is not valid, the
 * screen scrolls to the first field that shows an error. kind is kept as the merged observer's index.
 */
public final class EditProfileFormErrorScrollObserver implements Observer {
    public final int kind;
    public final Object target;

    public EditProfileFormErrorScrollObserver(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object obj) {
        // Stays null unless the emission is a Success, so Error and null values skip the early
        // return below.
        Resource.Success success = null;
                EditProfileFragment editProfileFragment = (EditProfileFragment) target;
                Resource profile = (Resource) obj;
                int defaultValue = EditProfileFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(editProfileFragment, "this$0");
                if (profile instanceof Resource.Success) {
                    success = (Resource.Success) profile;
                }
                if (success != null) {
                    Boolean unhandledData = (Boolean) success.getUnhandledData();
                    // Only TRUE returns early, while FALSE or null falls through to the scroll
                    // checks.
                    if (unhandledData != null && unhandledData) {
                        return;
                    }
                }
                // Scroll to the first field that currently shows an error.
                if (editProfileFragment.getViewModel().heartRateError.getValue() != null) {
                    // Binding rows and error names differ in order: heart rate maps to summaryRow,
                    // email to firstValueRow, last name to thirdValueRow, first name to
                    // secondValueRow and username to fourthValueRow.
                    View view = ((WorkoutDataBinding) editProfileFragment.getBinding()).summaryRow.getRoot();
                    // The string is only the message of the exception thrown when the root view is
                    // null.
                    Intrinsics.checkNotNullExpressionValue(view, "binding.inputFieldMaxHearthRateEditProfile.root");
                    editProfileFragment.scrollToView(view);
                } else if (editProfileFragment.getViewModel().emailError.getValue() != null) {
                    View view2 = ((WorkoutDataBinding) editProfileFragment.getBinding()).firstValueRow.getRoot();
                    Intrinsics.checkNotNullExpressionValue(view2, "binding.inputFieldUserEmailEditProfile.root");
                    editProfileFragment.scrollToView(view2);
                } else if (editProfileFragment.getViewModel().lastNameError.getValue() != null) {
                    View view3 = ((WorkoutDataBinding) editProfileFragment.getBinding()).thirdValueRow.getRoot();
                    Intrinsics.checkNotNullExpressionValue(view3, "binding.inputFieldUserLastNameEditProfile.root");
                    editProfileFragment.scrollToView(view3);
                } else if (editProfileFragment.getViewModel().firstNameError.getValue() != null) {
                    View view4 = ((WorkoutDataBinding) editProfileFragment.getBinding()).secondValueRow.getRoot();
                    Intrinsics.checkNotNullExpressionValue(view4, "binding.inputFieldUserFirstNameEditProfile.root");
                    editProfileFragment.scrollToView(view4);
                } else if (editProfileFragment.getViewModel().usernameError.getValue() != null) {
                    View view5 = ((WorkoutDataBinding) editProfileFragment.getBinding()).fourthValueRow.getRoot();
                    Intrinsics.checkNotNullExpressionValue(view5, "binding.inputFieldUserUsernameEditProfile.root");
                    editProfileFragment.scrollToView(view5);
                }
                return;
    }
}
