/*
 * Carries out the forgot-username screen's view callbacks by navigating from the fragment it
 * wraps. Retry, back and ending the flow each pop the back stack. A successful request goes
 * through onSuccess to showUsernameSuccess, which opens an info dialog by navigation action.
 * Failures go to the shared error-dialog helper under their own request name.
 */
package app.login;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.ixravik.core.models.InfoDialogModel;
import com.ixravik.ergdata.R;

import androidx.core.os.BundleKt;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import ui.navigation.ErrorDialogHost;
import ui.navigation.FragmentNavigator;

public final class ForgotUsernameDelegate extends FragmentNavigator implements ErrorDialogHost, ForgotUsernameView {

    public ForgotUsernameDelegate(Fragment fragment) {
        super(fragment);
        Intrinsics.checkNotNullParameter(fragment, "fragment");
    }

    @Override
    public final Fragment getBaseFragment() {
        return fragment;
    }

    @Override
    public final void showUsernameSuccess() {
        // Only the title and the button text are null-checked; the message goes into
        // InfoDialogModel unchecked.
        String title = fragment.getString(R.string.forgot_username_success_title);
        Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.forgot_username_success_title)");
        String message = fragment.getString(R.string.forgot_username_success_message);
        String positiveButton = fragment.getString(R.string.dialog_button_positive);
        Intrinsics.checkNotNullExpressionValue(positiveButton, "getString(R.string.dialog_button_positive)");
        InfoDialogModel infoDialogModel = new InfoDialogModel(title, message, positiveButton, false);
        // The dialog destination gets the model under "model" and the name
        // send_username_success_request under "request_name", so these key strings must match what
        // that destination reads.
        Bundle bundle = BundleKt.bundleOf(new Pair<>("model", infoDialogModel), new Pair<>("request_name", "send_username_success_request"));
        getNavController().navigate(R.id.action_dialogSendUsernameSuccess, bundle);
    }

    /**
     * Retry does the same as navigateBack: it pops one back-stack entry.
     */
    @Override
    public final void onRetry() {
        popBackStack();
    }

    @Override
    public final void navigateBack() {
        popBackStack();
    }

    /**
     * Inferred from callers: the cancel button and the positive answer to the success dialog both
     * call it, so it ends the flow by leaving the forgot-username screen.
     */
    @Override
    public final void sendUsernameReminder() {
        popBackStack();
    }

    /**
     * Inferred from callers: a successful reminder request shows the success dialog.
     */
    @Override
    public final void onSuccess() {
        showUsernameSuccess();
    }

    /**
     * Failures open the dialog through action_dialogSendUsernameError, tagged
     * send_username_error_request so its answer can be told apart from the success dialog's
     * request name.
     */
    @Override
    public final void showError(Throwable throwable) {
        ErrorDialogHost.ErrorDialogHelper.showErrorDialog(this, throwable, "send_username_error_request", R.id.action_dialogSendUsernameError);
    }
}
