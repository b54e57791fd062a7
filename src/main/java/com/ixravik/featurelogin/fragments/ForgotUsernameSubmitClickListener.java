/*
 * Validates the forgot-username email held in the view model and, when it passes, starts the
 * username reminder request. The check writes an error type to the view model's errorType, and the
 * request is launched only if errorType reads null afterwards. The launched task gets a
 * SendUsernameResultObserver bound to the same view model.
 */
package com.ixravik.featurelogin.fragments;

import androidx.core.util.PatternsCompat;
import androidx.lifecycle.ViewModelKt;
import app.account.SendUsernameResultObserver;
import app.account.SendUsernameViewModel;
import com.ixravik.domain.models.EditTextErrorType;
import com.ixravik.domain.models.reminders.UsernameReminder;
import com.ixravik.featurelogin.fragments.ForgotUsernameFragment;
import kotlin.text.StringsKt;
import android.view.View;

/**
 * Case 1 of the R8-merged listeners2.ActionClickListener, in a class of its own so that
 * ForgotUsernameFragment does not wait on the other cases of that file: the submit click checks the
 * email and sends the username reminder. caseId is kept as the merged listener's index.
 */
public final class ForgotUsernameSubmitClickListener implements View.OnClickListener {
    public final int caseId;
    public final Object target;

    public ForgotUsernameSubmitClickListener(int caseId, Object target) {
        this.caseId = caseId;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
                ForgotUsernameFragment forgotUsernameFragment = (ForgotUsernameFragment) target;
                int defaultCode = ForgotUsernameFragment.defaultCode;
                SendUsernameViewModel sendUsernameViewModel = (SendUsernameViewModel) forgotUsernameFragment.getViewModel();
                EditTextErrorType editTextErrorType = null;
                // A null message is treated as the empty string, so an untouched field gets
                // EmptyField rather than being skipped.
                String str = (String) sendUsernameViewModel.message.getValue();
                if (str == null) {
                    str = "";
                }
                if (str.length() == 0) {
                    editTextErrorType = EditTextErrorType.EmptyField.INSTANCE;
                } else if (!PatternsCompat.EMAIL_ADDRESS.matcher(str).matches()) {
                    editTextErrorType = EditTextErrorType.EmailFormat.INSTANCE;
                }
                sendUsernameViewModel.errorType.setValue(editTextErrorType);
                // The launch decision reads the error back from errorType rather than the local
                // variable, so the view model's current state decides.
                if (!(sendUsernameViewModel.errorType.getValue() != null)) {
                    String trimmed = null;
                    // The message is read again and trimmed, so the reminder carries the address
                    // without surrounding whitespace.
                    String str2 = (String) sendUsernameViewModel.message.getValue();
                    if (str2 != null) {
                        trimmed = StringsKt.trim((CharSequence) str2).toString();
                    }
                    if (trimmed != null) {
                        UsernameReminder usernameReminder = new UsernameReminder(trimmed);
                        sendUsernameViewModel.sendUsername.launch(ViewModelKt.getViewModelScope(sendUsernameViewModel), usernameReminder, new SendUsernameResultObserver(sendUsernameViewModel));
                        return;
                    }
                    return;
                }
                return;
    }
}
