package app.login;

import androidx.fragment.app.o;

import app.main.MainNavigator;

import kr.j_2;

import ui.navigation.ErrorDialogHost;
import ui.navigation.FragmentNavigator;

/**
 * Registration navigation. Only error dialogs are shown here.
 */
public final class RegistrationDelegate extends FragmentNavigator implements ErrorDialogHost, MainComponent {

    public final MainNavigator mainNavigator;

    public RegistrationDelegate(o baseFragment, MainNavigator mainNavigator) {
        super(baseFragment);
        j_2.f(baseFragment, "fragment");
        j_2.f(mainNavigator, "mainNavigator");
        this.mainNavigator = mainNavigator;
    }

    @Override
    public final o getBaseFragment2() {
        return fragment;
    }

    /**
     * The argument order differs from the helper's order (throwable, key, action).
     */
    public final void showErrorDialog(int actionId, String requestKey, Throwable throwable) {
        ErrorDialogHost.ErrorDialogHelper.showErrorDialog(this, throwable, requestKey, actionId);
    }
}
