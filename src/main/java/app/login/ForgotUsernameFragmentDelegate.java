package app.login;

import androidx.fragment.app.o;

import kr.j_2;

import ui.navigation.ErrorDialogHost;
import ui.navigation.FragmentNavigator;

/**
 * Navigation and error-dialog host for the forgot-username screen, with no extra behaviour.
 */
public final class ForgotUsernameFragmentDelegate extends FragmentNavigator implements ForgotUsernameFragmentView, ErrorDialogHost {

    public ForgotUsernameFragmentDelegate(o fragment) {
        super(fragment);
        j_2.f(fragment, "fragment");
    }

    @Override
    public final o getBaseFragment2() {
        return fragment;
    }
}
