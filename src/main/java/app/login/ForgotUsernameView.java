package app.login;

/**
 * Callbacks the forgot-username screen uses to drive navigation.
 */
public interface ForgotUsernameView {

    void onRetry();

    void showError(Throwable throwable);

    void showUsernameSuccess();

    /**
     * Goes back one step (the toolbar's navigation click).
     */
    void navigateBack();

    /**
     * Ends the reminder flow (the cancel button, and the positive answer to the success dialog).
     */
    void sendUsernameReminder();

    /**
     * The reminder was sent.
     */
    void onSuccess();
}
