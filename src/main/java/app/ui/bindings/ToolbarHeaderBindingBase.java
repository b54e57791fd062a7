/*
 * Abstract binding base that holds a Compose view and an included ToolbarBinding header, and
 * declares one observed local field to ViewDataBinding.
 */
package app.ui.bindings;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.databinding4.ToolbarBinding;

public abstract class ToolbarHeaderBindingBase extends ViewDataBinding {


    public final androidx.compose.ui.platform.ComposeView composeView;
    public final ToolbarBinding header;

    public ToolbarHeaderBindingBase(Object _bindingComponent, View _root
            ,androidx.compose.ui.platform.ComposeView composeView
            ,ToolbarBinding header
        ) {
        super(_bindingComponent, _root, 1);
        this.composeView = composeView;
        this.header = header;
    }

    /**
     * Subclasses must provide this. The implementation in ToolbarHeaderBindingImpl has an empty
     * body.
     */
    public abstract void bindAll();


}
