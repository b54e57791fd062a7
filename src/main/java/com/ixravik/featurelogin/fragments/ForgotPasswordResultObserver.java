/*
 * Turns each result of the password reset request into a dialog: a success navigates to the
 * success info dialog with a bundled model and request name, and an error that carries an
 * unhandled cause goes to the shared error dialog helper. Any other value, null included, shows
 * nothing. The fragment held in target supplies the navigator, and the navigator supplies both the
 * hosting fragment, used for the strings, and the nav controller, used for navigation.
 */
package com.ixravik.featurelogin.fragments;

import android.os.Bundle;
import androidx.fragment.app.Fragment;
import com.ixravik.core.models.InfoDialogModel;
import com.ixravik.domain.models.wrappers.Resource;
import com.ixravik.ergdata.R;
import com.ixravik.featurelogin.fragments.ForgotPasswordFragment;
import app.login.ForgotUsernameFragmentDelegate;
import androidx.core.os.BundleKt;
import app.extensions.NavControllerExtensionsKt;
import ui.navigation.ErrorDialogHost;
import ui.navigation.FragmentNavigator;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.Observer;

/**
 * Case 2 of the R8-merged app.clicklisteners2.MultiCaseObserver, moved into a class of its own so
 * that ForgotPasswordFragment does not wait on the other cases of that file: the reset request's
 * result opens the success or the error dialog. caseIndex is kept as the merged observer's index.
 */
public final class ForgotPasswordResultObserver implements Observer {
    public final int caseIndex;
    /**
     * Must be a ForgotPasswordFragment, because onChanged casts it without a check; any other
     * object makes the first click-through throw ClassCastException.
     */
    public final Object target;

    public ForgotPasswordResultObserver(int caseIndex, Object target) {
        this.caseIndex = caseIndex;
        this.target = target;
    }

    @Override
    public final void onChanged(Object obj) {
                ForgotPasswordFragment forgotPasswordFragment = (ForgotPasswordFragment) this.target;
                Resource resource = (Resource) obj;
                int i9 = ForgotPasswordFragment.defaultCode;
                Intrinsics.checkNotNullParameter(forgotPasswordFragment, "this$0");
                // A null value fails both instanceof checks and falls to the last branch, so no
                // dialog opens.
                if (resource instanceof Resource.Success) {
                    FragmentNavigator navigator = (ForgotUsernameFragmentDelegate) forgotPasswordFragment.getNavigator();
                    Fragment fragment = navigator.fragment;
                    // Two pairs become the navigation arguments: the InfoDialogModel under the key
                    // model and the fixed request name under request_name.
                    Pair[] pairs = new Pair[2];
                    String title = fragment.getString(R.string.forgot_password_success_title);
                    Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.forgot_password_success_title)");
                    String message = fragment.getString(R.string.forgot_passwrod_success_message);
                    String positiveButton = fragment.getString(R.string.dialog_button_positive);
                    Intrinsics.checkNotNullExpressionValue(positiveButton, "getString(R.string.dialog_button_positive)");
                    InfoDialogModel model = new InfoDialogModel(title, message, positiveButton, false);
                    pairs[0] = new Pair<>("model", model);
                    pairs[1] = new Pair<>("request_name", "reset_password_success");
                    // bundleOf turns the pair array into the Bundle passed as the destination's
                    // arguments.
                    Bundle bundle = BundleKt.bundleOf(pairs);
                    NavControllerExtensionsKt.safeNavigate(navigator.getNavController(), R.id.action_dialogResetPasswordSuccess, bundle, null);
                    return;
                } else if (resource instanceof Resource.Error) {
                    // Only an error with an unhandled Throwable reaches the error dialog, under
                    // the request name reset_password_error; an error whose unhandled cause is
                    // null returns silently.
                    Throwable unhandledError = ((Resource.Error) resource).getUnhandledError();
                    if (unhandledError == null) {
                        return;
                    }
                    ErrorDialogHost.ErrorDialogHelper.showErrorDialog((ForgotUsernameFragmentDelegate) forgotPasswordFragment.getNavigator(), unhandledError, "reset_password_error", R.id.action_dialogResetPasswordError);
                    return;
                } else {
                    return;
                }
    }
}
