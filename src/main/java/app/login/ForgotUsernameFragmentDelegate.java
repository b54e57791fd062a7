package app.login;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;

import ui.navigation.ErrorDialogHost;
import ui.navigation.FragmentNavigator;

/**
 * Navigation and error-dialog host for the forgot-username screen, with no extra behaviour.
 */
public final class ForgotUsernameFragmentDelegate extends FragmentNavigator implements ForgotPasswordView, ErrorDialogHost {

    public ForgotUsernameFragmentDelegate(Fragment fragment) {
        super(fragment);
        Intrinsics.checkNotNullParameter(fragment, "fragment");
    }

    @Override
    public final Fragment getBaseFragment() {
        return fragment;
    }

    /**
     * Inferred from callers: the forgot-password screen's toolbar navigation click and the positive
     * answer to its reset-password success dialog both end the reset request by leaving the screen.
     */
    public final void requestPasswordReset() {
        popBackStack();
    }

    /**
     * The cancel button of the forgot-password screen: goes back.
     */
    public final void onBackPressed() {
        popBackStack();
    }

    /**
     * Navigates by the given action or destination id.
     */
    public final void navigate(int destId) {
        navigateTo(destId);
    }
}
