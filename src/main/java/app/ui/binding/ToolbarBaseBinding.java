/*
 * Base binding with two constructors for two layout shapes. One takes two images and a toolbar and
 * observes no fields; the other takes an included edit-text binding and a text view, observes one
 * field and leaves toolbar unset. primaryView is typed Object so either shape fits, and subclasses
 * cast it.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class ToolbarBaseBinding extends ViewDataBinding {

    public final Object primaryView;
    public final View secondaryView;
    public Object toolbar;

    public ToolbarBaseBinding(Object _bindingComponent, View _root, ImageView primaryView, ImageView secondaryView, Toolbar toolbar) {
        super(_bindingComponent, _root, 0);
        this.primaryView = primaryView;
        this.secondaryView = secondaryView;
        this.toolbar = toolbar;
    }
    public ToolbarBaseBinding(Object _bindingComponent, View _root, AbstractEditTextBinding primaryView, TextView secondaryView) {
        // One local field: the included edit-text binding, which the subclass handles as local
        // field 0.
        super(_bindingComponent, _root, 1);
        this.primaryView = primaryView;
        this.secondaryView = secondaryView;
    }
}
