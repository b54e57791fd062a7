/*
 * Abstract binding for a bar of four buttons. It holds the buttons and the label and view model
 * that subclass setters store, and passing 0 to the base constructor means it observes no local
 * fields.
 */
package app.databinding5;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

import app.config.ConfigHost;

public abstract class ButtonBarBinding extends ViewDataBinding {

    public final Button firstButton;

    public final Button fourthButton;

    public final Button secondButton;

    public final Button thirdButton;
    public String mLabel;
    public ConfigHost mViewModel;

    public ButtonBarBinding(Object object, View view, Button firstButton, Button secondButton, Button thirdButton, Button fourthButton) {
        super(object, view, 0);

        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.fourthButton = fourthButton;
    }

    public abstract void setLabel(String label);

    public abstract void setViewModel(ConfigHost viewModel);
}
