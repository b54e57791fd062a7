/*
 * Abstract data-binding base that stores a layout's button and passes 0 as the count of observed
 * local fields to ViewDataBinding.
 */
package app.ui.bindings;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

public abstract class ButtonBindingBase extends ViewDataBinding {


    public final Button button;

    public ButtonBindingBase(Object _bindingComponent, View _root
            ,Button button
        ) {
        super(_bindingComponent, _root, 0);
        this.button = button;
    }


}
