package app.account;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Strips line breaks typed or pasted into the password (the sign-in branch of the shared
 * fragment.callbacks.FragmentObserverDispatcher, kind 3). Null text, or text without a newline, is
 * left as it is; otherwise the text with every "\n" removed is written back.
 */
public final class PasswordNewlineObserver implements Observer {
    public final SignInViewModel viewModel;

    public PasswordNewlineObserver(SignInViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onChanged(Object it) {
        String str = (String) it;
        Intrinsics.checkNotNullParameter(this.viewModel, "this$0");
        if (str != null && StringsKt.contains(str, "\n", false)) {
            this.viewModel.password.setValue(StringsKt.replace(str, "\n", "", false));
        }
    }
}
