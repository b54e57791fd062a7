/*
 * Declares the view references and the view-model slot for the forgot-password screen;
 * ForgotPasswordBindingImpl fills them from the inflated layout and keeps them in step with a
 * ResetPasswordViewModel.
 */
package app.createaccount.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.account.ResetPasswordViewModel;
import app.databinding4.EditTextBaseBinding;
import app.databinding4.ToolbarBinding;

public abstract class ForgotPasswordBinding extends ViewDataBinding {
    public final Button cancelButton;
    public final TextView usernameButton;
    public final ToolbarBinding headerInclude;
    public final ProgressBar progressBar;
    public final Button submitButton;
    public final EditTextBaseBinding usernameInput;
    /**
     * The constructor does not assign it, so it stays null until setViewModel stores one.
     */
    public ResetPasswordViewModel viewModel;

    public abstract void setViewModel(ResetPasswordViewModel resetPasswordViewModel);

    public ForgotPasswordBinding(Object obj, View view, Button button, EditTextBaseBinding editTextBaseBinding, ProgressBar progressBar2, Button button2, ToolbarBinding toolbarBinding, TextView textView) {
        // 5 is the count of observed local fields; ForgotPasswordBindingImpl uses ids 0 to 4 for
        // the two included layouts and three LiveData values.
        super(obj, view, 5);
        this.cancelButton = button;
        this.usernameInput = editTextBaseBinding;
        this.progressBar = progressBar2;
        this.submitButton = button2;
        this.headerInclude = toolbarBinding;
        this.usernameButton = textView;
    }
}
