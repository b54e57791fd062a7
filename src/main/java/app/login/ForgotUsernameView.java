package app.login;

/**
 * Callbacks the forgot-username screen uses to drive navigation.
 */
public interface ForgotUsernameView {

    void onRetry();

    void showError(Throwable throwable);

    void showUsernameSuccess();
}
