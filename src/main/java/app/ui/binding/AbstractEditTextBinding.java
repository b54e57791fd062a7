/*
 * Base for a data-bound card that holds one EditText and four bindable values: a string, an
 * integer and two booleans. Subclasses store each value through its setter and apply it to the
 * field when bindings run.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractEditTextBinding extends ViewDataBinding {
    public String stringValue;
    public Integer integerValue;
    public Boolean booleanValue;
    public Boolean flagValue;
    public final EditText editText;

    public AbstractEditTextBinding(Object _bindingComponent, View _root
            , EditText editText
            ) {
        // The 2 tells the base binding how many observable local fields a subclass may register.
        super(_bindingComponent, _root, 2);
        this.editText = editText;
    }
    public abstract void setIntegerValue(Integer integerValue);
    public abstract void setBooleanValue(Boolean booleanValue);
    public abstract void setFlagValue(Boolean flagValue);
    public abstract void setStringValue(String stringValue);
}
