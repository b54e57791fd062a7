/*
 * Navigation delegate for the sign-up view, bound to one fragment and holding the MainNavigator it
 * was given.
 */
package app.login;

import androidx.fragment.app.Fragment;

import app.main.MainNavigator;

import kotlin.jvm.internal.Intrinsics;

import ui.navigation.ErrorDialogHost;
import ui.navigation.FragmentNavigator;

public final class RegistrationDelegate extends FragmentNavigator implements ErrorDialogHost, SignUpView {

    public final MainNavigator mainNavigator;

    public RegistrationDelegate(Fragment baseFragment, MainNavigator mainNavigator) {
        super(baseFragment);
        Intrinsics.checkNotNullParameter(baseFragment, "fragment");
        Intrinsics.checkNotNullParameter(mainNavigator, "mainNavigator");
        this.mainNavigator = mainNavigator;
    }

    @Override
    public final Fragment getBaseFragment() {
        return fragment;
    }

    /**
     * Takes the action id first but hands the helper the throwable, request key and action id in
     * that order; callers pass the action that opens their error dialog.
     */
    public final void showErrorDialog(int actionId, String requestKey, Throwable throwable) {
        ErrorDialogHost.ErrorDialogHelper.showErrorDialog(this, throwable, requestKey, actionId);
    }
}
