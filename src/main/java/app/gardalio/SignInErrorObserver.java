package app.gardalio;

import androidx.lifecycle.Observer;

import com.ixravik.featurelogin.fragments.LoginFragment;

/**
 * Observer of the sign-in screen's error state; caseId is kept in the form of the merged observers
 * (LoginFragment passes 4). No file of the first commit declares it.
 */
public final class SignInErrorObserver implements Observer {
    public final int caseId;
    public final Object target;

    public SignInErrorObserver(int caseId, Object target) {
        this.caseId = caseId;
        this.target = target;
    }

    /**
     * Inferred from callers: SignInViewModel.signInError starts as null and SignInResultObserver
     * sets it to the error of a failed sign-in; a non-null error is shown through the navigator's
     * showLoginError (the login error dialog), null shows nothing.
     */
    @Override
    public final void onChanged(Object obj) {
        LoginFragment loginFragment = (LoginFragment) this.target;
        Throwable throwable = (Throwable) obj;
        if (throwable != null) {
            loginFragment.getNavigator().showLoginError(throwable);
        }
    }
}
