package app.login;

import android.os.Bundle;

import androidx.fragment.app.o;

import com.ixravik.core.models.InfoDialogModel;
import com.ixravik.ergdata.R;

import app.ui2.y2_2;

import kr.j_2;

import ui.navigation.ErrorDialogHost;
import ui.navigation.FragmentNavigator;

import yq.i_2;

/**
 * Navigation for the forgot-username flow: success dialog, error dialog and retry.
 */
public final class ForgotUsernameDelegate extends FragmentNavigator implements ErrorDialogHost, ForgotUsernameView {

    public ForgotUsernameDelegate(o fragment) {
        super(fragment);
        j_2.f(fragment, "fragment");
    }

    @Override
    public final o getBaseFragment2() {
        return fragment;
    }

    @Override
    public final void showUsernameSuccess() {
        String title = fragment.G(R.string.forgot_username_success_title);
        j_2.e(title, "getString(R.string.forgot_username_success_title)");
        String message = fragment.G(R.string.forgot_username_success_message);
        String positiveButton = fragment.G(R.string.dialog_button_positive);
        j_2.e(positiveButton, "getString(R.string.dialog_button_positive)");
        // The success dialog uses send_username_success_request and the error dialog uses
        // send_username_error_request. Keep the two names distinct so their results are not
        // confused.
        InfoDialogModel infoDialogModel = new InfoDialogModel(title, message, positiveButton, false, 8, null);
        Bundle bundle = androidx.appcompat.widget.o.e(new i_2<>("model", infoDialogModel), new i_2<>("request_name", "send_username_success_request"));
        y2_2.A(getNavController(), R.id.action_dialogSendUsernameSuccess, bundle, 4);
    }

    @Override
    public final void onRetry() {
        popBackStack();
    }

    @Override
    public final void showError(Throwable throwable) {
        ErrorDialogHost.ErrorDialogHelper.showErrorDialog(this, throwable, "send_username_error_request", R.id.action_dialogSendUsernameError);
    }
}
