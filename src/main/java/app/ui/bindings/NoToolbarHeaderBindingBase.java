/*
 * Abstract binding base that holds a Compose view and an included LabelBinding header, and
 * declares one observed local field to ViewDataBinding.
 */
package app.ui.bindings;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.databinding4.LabelBinding;

public abstract class NoToolbarHeaderBindingBase extends ViewDataBinding {


    public final androidx.compose.ui.platform.ComposeView composeView;
    public final LabelBinding header;

    public NoToolbarHeaderBindingBase(Object _bindingComponent, View _root
            ,androidx.compose.ui.platform.ComposeView composeView
            ,LabelBinding header
        ) {
        super(_bindingComponent, _root, 1);
        this.composeView = composeView;
        this.header = header;
    }

    /**
     * Subclasses must provide this. The implementation in NoToolbarHeaderBindingImpl has an empty
     * body.
     */
    public abstract void bindAll();


}
