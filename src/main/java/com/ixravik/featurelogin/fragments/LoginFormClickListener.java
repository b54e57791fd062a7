/*
 * Reads the user name and password text straight from the sign-in screen's bound views, marks each
 * blank field with an EmptyField error in the view model, and launches sign-in only when both are
 * non-blank. Both errors are set before the launch check, so one click can flag two fields at
 * once, and a field that is now filled has its earlier error cleared to null. The launched request
 * gets a SignInResultObserver holding the view model and the entered user name.
 */
package com.ixravik.featurelogin.fragments;

import android.view.View;

import com.ixravik.domain.models.EditTextErrorType;
import com.ixravik.domain.models.api.requests.UserNameAndPassRequest;

import app.account.SignInResultObserver;
import app.account.SignInViewModel;
import app.createaccount.binding.ResetPasswordBinding;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.ViewModelKt;
import kotlin.text.StringsKt;

/**
 * Case 1 of the R8-merged app.clicklisteners.FormClickListener, moved into a class of its own so
 * that LoginFragment does not wait on the other cases of that file: the submit click validates the
 * user name and password fields and signs in. kind is kept as the merged listener's index.
 */
public final class LoginFormClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public LoginFormClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
                LoginFragment this$0_kind1 = (LoginFragment) target;
                LoginFragment this$0_0 = this$0_kind1;
                {
                    LoginFragment this$0 = this$0_0;
                    int defaultCode = LoginFragment.defaultCode;
                    Intrinsics.checkNotNullParameter(this$0, "this$0");
                    // The text comes from the views, not from the view model, and is not trimmed,
                    // so " bob " is sent with its spaces.
                    String email = ((ResetPasswordBinding) this$0.getBinding()).headerInclude.includedBinding.editText.getText().toString();
                    String password = ((ResetPasswordBinding) this$0.getBinding()).inputLayout.editTextBinding.editText.getText().toString();
                    SignInViewModel this_$iv = this$0.getViewModel();
                    {
                        SignInViewModel $this$validateAndSendForm = this_$iv;
                        boolean z;
                        boolean z2;
                        String str = email;
                        // isBlank treats whitespace-only text as empty, so a field of only spaces
                        // gets EmptyField.
                        if (str != null && !StringsKt.isBlank(str)) {
                            z = false;
                        } else {
                            z = true;
                        }
                        $this$validateAndSendForm.emailError.setValue(z ? EditTextErrorType.EmptyField.INSTANCE : null);
                        String str2 = password;
                        if (str2 != null && !StringsKt.isBlank(str2)) {
                            z2 = false;
                        } else {
                            z2 = true;
                        }
                        $this$validateAndSendForm.passwordError.setValue(z2 ? EditTextErrorType.EmptyField.INSTANCE : null);
                        // Both strings are tested again instead of reading the error values back;
                        // for example user name "bob" with password "" sets passwordError and
                        // sends nothing.
                        if (email != null && !StringsKt.isBlank(email) && password != null && !StringsKt.isBlank(password)) {
                            // The request runs in the view model's scope, so it is cancelled when
                            // the view model is cleared rather than when the fragment's view goes
                            // away.
                            $this$validateAndSendForm.signIn.launch(ViewModelKt.getViewModelScope($this$validateAndSendForm), new UserNameAndPassRequest(email, password), new SignInResultObserver($this$validateAndSendForm, email));
                        }
                    }
                }
    }
}
