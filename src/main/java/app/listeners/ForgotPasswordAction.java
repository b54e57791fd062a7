/*
 * A Kotlin no-argument callback that asks the held fragment's navigator to request a password
 * reset, then returns Unit.
 */
package app.listeners;

import com.ixravik.featurelogin.fragments.ForgotPasswordFragment;

import app.login.ForgotUsernameFragmentDelegate;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ForgotPasswordAction extends Lambda<Unit> implements Function0<Unit> {
    public final ForgotPasswordFragment fragment;

    public ForgotPasswordAction(ForgotPasswordFragment forgotPasswordFragment) {
        super(0);
        this.fragment = forgotPasswordFragment;
    }

    /**
     * The navigator is cast to ForgotUsernameFragmentDelegate, so invoking this throws
     * ClassCastException if the fragment's navigator is of another type.
     */
    @Override
    public final Unit invoke() {
        ((ForgotUsernameFragmentDelegate) this.fragment.getNavigator()).requestPasswordReset();
        return Unit.INSTANCE;
    }
}
