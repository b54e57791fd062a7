/*
 * Abstract data-binding base for a layout that holds two included edit-text bindings. It stores
 * two strings and two integers, which the concrete subclass pushes into those children, and leaves
 * the setters abstract so the subclass can mark its own dirty bits.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class DualEditTextBaseBinding extends ViewDataBinding {
    public String firstText;
    public String secondText;
    public Integer secondValue;
    public Integer firstValue;
    public final AbstractEditTextBinding firstEditText;
    public final AbstractEditTextBinding secondEditText;

    public DualEditTextBaseBinding(Object _bindingComponent, View _root, AbstractEditTextBinding firstEditText, AbstractEditTextBinding secondEditText) {
        // The 2 passed up is the count of local observation ids, matching the ids 0 and 1 that the
        // subclass's onFieldChange handles.
        super(_bindingComponent, _root, 2);
        this.firstEditText = firstEditText;
        this.secondEditText = secondEditText;
    }

    public abstract void setFirstText(String firstText);

    public abstract void setSecondText(String secondText);

    public abstract void setSecondValue(Integer secondValue);

    public abstract void setFirstValue(Integer firstValue);
}
