/*
 * Abstract binding base for a layout made of a ConstraintLayout root and one value TextView, both
 * fixed at construction; subclasses implement setHintText, and the public hint field is left for
 * their use.
 */
package app.databinding5;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class HintTextBinding extends ViewDataBinding {

    public String hint;

    public final ConstraintLayout root;

    public final TextView valueText;

    public HintTextBinding(Object _bindingComponent, View _root, ConstraintLayout root, TextView valueText) {
        super(_bindingComponent, _root, 0);
        this.root = root;
        this.valueText = valueText;
    }

    public abstract void setHintText(String hintText);
}
