package com.ixravik.featurelogin.fragments;

import kotlin.text.StringsKt;
import com.ixravik.domain.models.EditTextErrorType;
import com.ixravik.domain.models.reminders.PasswordReminder;
import com.ixravik.featurelogin.fragments.ForgotPasswordFragment;
import app.account.ResetPasswordResultObserver;
import app.account.ResetPasswordViewModel;
import android.view.View;
import app.base.BaseFragment;

/**
 * Case 0 of the R8-merged app.listeners.WorkoutCellClickListener, moved into a class of its own so
 * that ForgotPasswordFragment does not wait on the other cases of that file: the submit click checks
 * the email field and sends the password reminder. As in the merged listener, the target comes first
 * and the index second.
 */
public final class ForgotPasswordSubmitClickListener implements View.OnClickListener {
    public final BaseFragment target;
    public final int index;

    public ForgotPasswordSubmitClickListener(BaseFragment target, int index) {
        this.target = target;
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        String trimmedEmail = null;
                {
                    ForgotPasswordFragment fragment = (ForgotPasswordFragment) this.target;
                    ResetPasswordViewModel viewModel = (ResetPasswordViewModel) fragment.getViewModel();
                    String email = viewModel.message.getValue();
                    // A null email is validated as an empty field rather than skipped.
                    String input = email == null ? "" : email;
                    // Only an empty value sets an error here; any other text clears it.
                    viewModel.errorType.setValue(input.length() == 0 ? EditTextErrorType.EmptyField.INSTANCE : null);
                    // Send the reminder only when the field passed validation.
                    if (viewModel.errorType.getValue() == null) {
                        // The email is read again after validation, and nothing is sent if it is
                        // null by then.
                        String current = viewModel.message.getValue();
                        if (current != null) {
                            trimmedEmail = StringsKt.trim((CharSequence) current).toString();
                        }
                        if (trimmedEmail != null) {
                            PasswordReminder reminder = new PasswordReminder(trimmedEmail);
                            viewModel.resetPassword.launch(
                                    androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), reminder, new ResetPasswordResultObserver(viewModel));
                        }
                    }
                    return;
                }
    }
}
