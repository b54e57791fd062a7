package app.login;

/**
 * Navigation callbacks for the login screen.
 */
public interface LoginView {

    void onContinueWithoutLogin();

    void onForgotPassword();

    void onOpenMain();

    void showLoginError(Throwable throwable);
}
