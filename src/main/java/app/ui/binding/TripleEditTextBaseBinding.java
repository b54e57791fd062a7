/*
 * Declares the abstract binding for a layout with three included edit-text bindings and an error
 * TextView, and keeps final references to them for concrete subclasses.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TripleEditTextBaseBinding extends ViewDataBinding {
    @NonNull
    public final AbstractEditTextBinding firstField;
    @NonNull
    public final AbstractEditTextBinding secondField;
    @NonNull
    public final AbstractEditTextBinding thirdField;
    @NonNull
    public final TextView errorView;

    public TripleEditTextBaseBinding(Object _bindingComponent, View _root,
        AbstractEditTextBinding firstField, AbstractEditTextBinding secondField,
        AbstractEditTextBinding thirdField, TextView errorView) {
        // Three observable slots are reserved, one per included field binding; a subclass routes
        // their changes through onFieldChange ids 0 to 2.
        super(_bindingComponent, _root, 3);
        this.firstField = firstField;
        this.secondField = secondField;
        this.thirdField = thirdField;
        this.errorView = errorView;
    }
}
