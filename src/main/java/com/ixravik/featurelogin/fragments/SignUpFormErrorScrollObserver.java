package com.ixravik.featurelogin.fragments;

import android.view.View;

import androidx.lifecycle.Observer;

import app.createaccount.binding.LoginFragmentBinding;

/**
 * Case 3 of the R8-merged app.handlers.ObserverDispatcher, copied into a class of its own so that
 * SignUpFragment does not wait on the other cases of that file: when the form turns invalid, the
 * form scrolls to the first field with an error. target is the sign-up fragment; kind is kept as
 * the merged observer's index. The errors of first name, last name, username, password and email
 * are SignUpViewModel's birthDateError, emailError, passwordError, confirmError and countryError
 * (CreateAccountBinding shows each on that field; see SignUpSubmitClickListener).
 */
public final class SignUpFormErrorScrollObserver implements Observer {
    public final int kind;
    public final Object target;

    public SignUpFormErrorScrollObserver(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object obj) {
                SignUpFragment signUpFragment = (SignUpFragment) this.target;
                Boolean noErrors = (Boolean) obj;
                int defaultCode = SignUpFragment.defaultCode;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(signUpFragment, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(noErrors, "noErrors");
                // With errors, the form scrolls only to the first field with an error, checked in
                // the order first name, last name, username, password, email.
                if (!noErrors.booleanValue()) {
                    if (signUpFragment.getViewModel().birthDateError.getValue() != null) {
                        View firstNameView = ((LoginFragmentBinding) signUpFragment.getBinding()).passwordEditText.getRoot();
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(firstNameView, "binding.inputFieldUserFirstNameCreateAccount.root");
                        signUpFragment.scrollToView(firstNameView);
                        return;
                    } else if (signUpFragment.getViewModel().emailError.getValue() != null) {
                        View lastNameView = ((LoginFragmentBinding) signUpFragment.getBinding()).passwordBinding.getRoot();
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(lastNameView, "binding.inputFieldUserLastNameCreateAccount.root");
                        signUpFragment.scrollToView(lastNameView);
                        return;
                    } else if (signUpFragment.getViewModel().passwordError.getValue() != null) {
                        View usernameView = ((LoginFragmentBinding) signUpFragment.getBinding()).userNameBinding.getRoot();
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(usernameView, "binding.inputFieldUserUsernameCreateAccount.root");
                        signUpFragment.scrollToView(usernameView);
                        return;
                    } else if (signUpFragment.getViewModel().confirmError.getValue() != null) {
                        View passwordView = ((LoginFragmentBinding) signUpFragment.getBinding()).passwordInputLayout.getRoot();
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(passwordView, "binding.inputFieldUserUserPasswordCreateAccount.root");
                        signUpFragment.scrollToView(passwordView);
                        return;
                    } else if (signUpFragment.getViewModel().countryError.getValue() != null) {
                        View emailView = ((LoginFragmentBinding) signUpFragment.getBinding()).userNameEditText.getRoot();
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(emailView, "binding.inputFieldUserEmailCreateAccount.root");
                        signUpFragment.scrollToView(emailView);
                        return;
                    } else {
                        return;
                    }
                } else {
                    return;
                }
    }
}
