/*
 * Abstract binding base with no named views. It takes root before component but passes them to
 * ViewDataBinding as component then root, with zero observed fields.
 */
package app.ui.bindings;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SimpleBindingBase extends ViewDataBinding {


    public SimpleBindingBase(View _root, Object _bindingComponent) {
        super(_bindingComponent, _root, 0);
    }

}
