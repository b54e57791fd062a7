/*
 * Abstract base binding that holds final, typed references to a form layout's views and included
 * bindings, each set once by the constructor. It also carries the two bindable variables, a
 * SignUpViewModel and a remember-me flag. The abstract setters let callers assign those variables
 * through this base type, while a subclass decides how they reach the views. The includes are
 * typed by their binding classes, so a subclass can bind their contents as nested bindings.
 */
package app.createaccount.binding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.account.SignUpViewModel;
import app.databinding4.CountrySpinnerBinding;
import app.databinding4.CardItemBindingBase;
import app.databinding4.EditTextCardBindingBase;
import app.databinding4.EditTextTitleBindingBase;
import app.databinding4.ToolbarBinding;

public abstract class LoginFragmentBinding extends ViewDataBinding {
    public final Button signInButton;
    public final CardItemBindingBase userNameInput;
    public final CardItemBindingBase passwordInput;
    public final CheckBox rememberMeCheckBox;
    public final ScrollView scrollView;
    public final EditTextCardBindingBase userNameEditText;
    public final EditTextCardBindingBase passwordEditText;
    public final EditTextCardBindingBase passwordBinding;
    public final EditTextTitleBindingBase passwordInputLayout;
    public final EditTextCardBindingBase userNameBinding;
    public final EditTextCardBindingBase userNameInputLayout;
    public final CountrySpinnerBinding loginBindingHolder;
    public final ProgressBar progressBar;
    public final TextView welcomeTitle;
    public final TextView signInTitle;
    public final ToolbarBinding loginCallbacks;
    
    /**
     * Null until a subclass's setViewModel stores one.
     */
    public SignUpViewModel viewModel;

    /**
     * Boxed Boolean, so null stays distinct from false until setRememberMe runs.
     */
    public Boolean rememberMe;

    public LoginFragmentBinding(Object obj, View view, Button signInButton, CardItemBindingBase userNameInput, CardItemBindingBase passwordInput, CheckBox rememberMeCheckBox, ScrollView scrollView, EditTextCardBindingBase userNameEditText, EditTextCardBindingBase passwordEditText, EditTextCardBindingBase passwordBinding, EditTextTitleBindingBase passwordInputLayout, EditTextCardBindingBase userNameBinding, EditTextCardBindingBase userNameInputLayout, CountrySpinnerBinding loginBindingHolder, ProgressBar progressBar, TextView welcomeTitle, TextView signInTitle, ToolbarBinding loginCallbacks) {
        // 27 is passed to ViewDataBinding as the number of observable local fields a subclass may
        // register.
        super(obj, view, 27);
        this.signInButton = signInButton;
        this.userNameInput = userNameInput;
        this.passwordInput = passwordInput;
        this.rememberMeCheckBox = rememberMeCheckBox;
        this.scrollView = scrollView;
        this.userNameEditText = userNameEditText;
        this.passwordEditText = passwordEditText;
        this.passwordBinding = passwordBinding;
        this.passwordInputLayout = passwordInputLayout;
        this.userNameBinding = userNameBinding;
        this.userNameInputLayout = userNameInputLayout;
        this.loginBindingHolder = loginBindingHolder;
        this.progressBar = progressBar;
        this.welcomeTitle = welcomeTitle;
        this.signInTitle = signInTitle;
        this.loginCallbacks = loginCallbacks;
    }

    /**
     * Declared here so callers holding this base type can set the variable without knowing the
     * subclass.
     */
    abstract public void setRememberMe(Boolean rememberMe);

    abstract public void setViewModel(SignUpViewModel viewModel);
}
