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
}
