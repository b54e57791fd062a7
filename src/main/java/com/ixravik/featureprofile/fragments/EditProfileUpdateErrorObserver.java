/*
 * Watches the profile-update Resource, and for an Error whose getUnhandledError() is non-null
 * opens R.id.dialogEditProfile with an unable-to-connect InfoDialogModel. Success, other Resource
 * types, null, and errors with a null unhandled part show nothing. The arguments are built as a
 * two-entry Bundle and navigated through the WorkoutFragmentHost's NavController, and a failing
 * navigate does not propagate out of onChanged.
 */
package com.ixravik.featureprofile.fragments;

import android.os.Bundle;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.ResultKt;
import androidx.core.os.BundleKt;
import ui.navigation.FragmentNavigator;
import kotlin.jvm.internal.Intrinsics;
import com.ixravik.core.models.InfoDialogModel;
import com.ixravik.domain.models.wrappers.Resource;
import com.ixravik.ergdata.R;
import com.ixravik.featureprofile.fragments.EditProfileFragment;
import workout.fragment.WorkoutFragmentHost;
import androidx.lifecycle.Observer;

/**
 * Case 3 of the R8-merged app.handlers.ResultsGraphObserver, moved into a class of its own so that
 * EditProfileFragment does not wait on the other cases of that file: a failed profile load opens the
 * unable-to-connect dialog. kind is kept as the merged observer's index.
 */
public final class EditProfileUpdateErrorObserver implements Observer {
    public final int kind;
    public final Object target;

    public EditProfileUpdateErrorObserver(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object obj) {
                // target must be the EditProfileFragment, and checkNotNullParameter throws
                // NullPointerException for a null target before anything else runs.
                EditProfileFragment editProfileFragment = (EditProfileFragment) target;
                Resource updateUserProfile = (Resource) obj;
                int defaultValue = EditProfileFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(editProfileFragment, "this$0");
                if (updateUserProfile instanceof Resource.Error && ((Resource.Error) updateUserProfile).getUnhandledError() != null) {
                    // The navigator is cast to WorkoutFragmentHost but held as FragmentNavigator,
                    // which is enough to reach its fragment for getString and its NavController.
                    FragmentNavigator navigator = (WorkoutFragmentHost) editProfileFragment.getNavigator();

                    String editProfileInputUndableToConnectPopupTitle = navigator.fragment.getString(R.string.edit_profile_input_undable_to_connect_popup_title);
                    // checkNotNullExpressionValue throws if getString returned null, and its
                    // second argument is only the text of that exception.
                    Intrinsics.checkNotNullExpressionValue(editProfileInputUndableToConnectPopupTitle,
                            "fragment.getString(R.string.edit_profile_input_undable_to_connect_popup_title)");
                    String editProfileInputUndableToConnectPopupMessage = navigator.fragment.getString(R.string.edit_profile_input_undable_to_connect_popup_message);
                    Intrinsics.checkNotNullExpressionValue(editProfileInputUndableToConnectPopupMessage,
                            "fragment.getString(R.string.edit_profile_input_undable_to_connect_popup_message)");
                    // Two entries: "request_name" set to edit_profile_error and "model" holding
                    // the InfoDialogModel. bundleOf copies both into one Bundle.
                    Pair[] pairs = new Pair[2];
                    pairs[0] = new Pair<>("request_name", "edit_profile_error");
                    String string2 = navigator.fragment.getString(android.R.string.ok);
                    Intrinsics.checkNotNullExpressionValue(string2,
                            "fragment.getString(android.R.string.ok)");
                    // Built from title, message, OK text and false, in that argument order.
                    InfoDialogModel infoDialogModel2 = new InfoDialogModel(editProfileInputUndableToConnectPopupTitle,
                            editProfileInputUndableToConnectPopupMessage, string2, false);
                    pairs[1] = new Pair<>("model", infoDialogModel2);
                    Bundle output = BundleKt.bundleOf(pairs);
                    // Navigation failures are swallowed.
                    try {
                        navigator.getNavController().navigate(R.id.dialogEditProfile, output);
                        Unit result = Unit.INSTANCE;
                    } catch (Throwable th) {
                        ResultKt.createFailure(th);
                    }
                }
                return;
    }
}
