package app.login;

/**
 * Navigation callbacks for the login screen.
 */
public interface LoginView {

    void onContinueWithoutLogin();

    void onForgotPassword();

    void onOpenMain();

    void showLoginError(Throwable throwable);

    /**
     * Leaves the login screen once the user has signed in.
     */
    void navigateAfterLogin();

    /**
     * Opens account creation (the sign-up screen).
     */
    void showCreateAccount();
}
