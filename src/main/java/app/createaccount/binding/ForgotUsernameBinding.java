/*
 * Declares the views and the view-model slot of the forgot-username screen;
 * ForgotUsernameBindingImpl supplies the views from the inflated layout and implements
 * setViewModel for a SendUsernameViewModel.
 */
package app.createaccount.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

import app.account.SendUsernameViewModel;
import app.databinding4.EditTextBaseBinding;
import app.databinding4.ToolbarBinding;

public abstract class ForgotUsernameBinding extends ViewDataBinding {
    public final Button cancelButton;
    public final EditTextBaseBinding emailInput;
    public final ToolbarBinding headerInclude;
    public final ProgressBar progressBar;
    public final Button submitButton;
    /**
     * The constructor does not assign it, so it stays null until the implementation's setViewModel
     * stores one.
     */
    public SendUsernameViewModel viewModel;

    public abstract void setViewModel(SendUsernameViewModel sendUsernameViewModel);

    public ForgotUsernameBinding(Object obj, View view, Button button, EditTextBaseBinding editTextBaseBinding, ProgressBar progressBar2, Button button2, ToolbarBinding toolbarBinding) {
        // 5 observed local fields: ids 0 to 4 cover the message, result state, header, email input
        // and error type.
        super(obj, view, 5);
        this.cancelButton = button;
        this.emailInput = editTextBaseBinding;
        this.progressBar = progressBar2;
        this.submitButton = button2;
        this.headerInclude = toolbarBinding;
    }
}
