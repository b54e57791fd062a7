package app.account;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

/**
 * Re-runs the sign-up form validity check on any change of an error holder (the sign-up branches
 * of the shared observers in app.handlers, app.observers2 and app.clicklisteners2). The error
 * value itself is not read.
 */
public final class FormValidityObserver implements Observer {
    public final SignUpViewModel viewModel;

    public FormValidityObserver(SignUpViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onChanged(Object obj) {
        Intrinsics.checkNotNullParameter(this.viewModel, "this$0");
        this.viewModel.updateFormValidity();
    }
}
