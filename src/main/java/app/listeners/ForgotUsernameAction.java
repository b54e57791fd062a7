/*
 * A Kotlin no-argument callback that tells the held fragment's navigator to send a username
 * reminder each time it is invoked, then returns Unit.
 */
package app.listeners;

import com.ixravik.featurelogin.fragments.ForgotUsernameFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ForgotUsernameAction extends Lambda<Unit> implements Function0<Unit> {
    public final ForgotUsernameFragment fragment;

    public ForgotUsernameAction(ForgotUsernameFragment forgotUsernameFragment) {
        // The arity 0 passed to Lambda matches Function0, and the fragment is held for the
        // callback's whole life.
        super(0);
        this.fragment = forgotUsernameFragment;
    }

    @Override
    public final Unit invoke() {
        this.fragment.getNavigator().sendUsernameReminder();
        return Unit.INSTANCE;
    }
}
