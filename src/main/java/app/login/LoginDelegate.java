package app.login;

import androidx.fragment.app.Fragment;

import app.main.MainNavigator;

import com.ixravik.ergdata.R;

import kotlin.jvm.internal.Intrinsics;

import ui.navigation.ErrorDialogHost;
import ui.navigation.FragmentNavigator;

/**
 * Login navigation. Leaving login is handed to MainNavigator.
 */
public final class LoginDelegate extends FragmentNavigator implements ErrorDialogHost, LoginView {

    public final MainNavigator mainNavigator;

    public LoginDelegate(Fragment baseFragment, MainNavigator mainNavigator) {
        super(baseFragment);
        Intrinsics.checkNotNullParameter(baseFragment, "fragment");
        Intrinsics.checkNotNullParameter(mainNavigator, "mainNavigator");
        this.mainNavigator = mainNavigator;
    }

    @Override
    public final Fragment getBaseFragment() {
        return fragment;
    }

    @Override
    public final void onContinueWithoutLogin() {
        // Going on without login ends the onboarding start: the start screen shows only while
        // onboarding isn't done and nobody is signed in, so the next start opens the main screen.
        ((com.ixravik.featurelogin.di.LoginComponentProvider) getBaseFragment().requireActivity().getApplication())
                .createLoginComponent(getBaseFragment()).sessionComponent.onboardingPreferencesProvider.get().setOnboardingDone(true);
        this.mainNavigator.continueWithoutLogin();
    }

    @Override
    public final void onForgotPassword() {
        navigateTo(R.id.action_loginToForgotPassword);
    }

    @Override
    public final void onOpenMain() {
        this.mainNavigator.openMain();
    }

    /**
     * Inferred from callers: the signed-in state turning true (SignedInObserver) leads to the main
     * screen, as the already-signed-in check in LoginFragment does with onOpenMain.
     */
    @Override
    public final void navigateAfterLogin() {
        this.mainNavigator.openMain();
    }

    /**
     * Inferred from callers: the create-account link opens the sign-up screen by the main graph's
     * global action_signUp.
     */
    @Override
    public final void showCreateAccount() {
        navigateTo(R.id.action_signUp);
    }

    /**
     * The argument order differs from the helper's order (throwable, key, action). Keep the two
     * aligned when editing.
     */
    public final void showErrorDialog(int actionId, String requestKey, Throwable throwable) {
        ErrorDialogHost.ErrorDialogHelper.showErrorDialog(this, throwable, requestKey, actionId);
    }

    @Override
    public final void showLoginError(Throwable throwable) {
        Intrinsics.checkNotNullParameter(throwable, "throwable");
        // A null request key means the login error dialog carries no request name.
        showErrorDialog(R.id.action_dialogLoginError, null, throwable);
    }
}
