/*
 * Declares the views of a reset-password layout together with two bindable variables, a LoginView
 * adapter and a SignInViewModel, whose setters are left to a subclass; the constructor only stores
 * the view references.
 */
package app.createaccount.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.account.SignInViewModel;
import app.databinding4.EditTextCardBindingBase;
import app.databinding4.EditTextTitleBindingBase;
import app.login.LoginView;

public abstract class ResetPasswordBinding extends ViewDataBinding {
    /**
     * Not assigned here; remains null unless a subclass setter stores it.
     */
    public LoginView adapter;
    public final EditTextCardBindingBase headerInclude;
    public final EditTextTitleBindingBase inputLayout;
    public final TextView descriptionText;
    public final ProgressBar progressBar;
    public final Button submitButton;
    public final TextView titleText;
    public SignInViewModel viewModel;

    public abstract void setAdapter(LoginView loginView);

    public abstract void setViewModel(SignInViewModel signInViewModel);

    public ResetPasswordBinding(Object obj, View view, TextView textView, TextView textView2, EditTextTitleBindingBase editTextTitleBindingBase, ProgressBar progressBar2, Button button, EditTextCardBindingBase editTextCardBindingBase) {
        // 7 is the number of local fields this binding can observe.
        super(obj, view, 7);
        // Constructor parameters come in layout order, not field order: the first two TextViews
        // are the title and then the description.
        this.titleText = textView;
        this.descriptionText = textView2;
        this.inputLayout = editTextTitleBindingBase;
        this.progressBar = progressBar2;
        this.submitButton = button;
        this.headerInclude = editTextCardBindingBase;
    }
}
