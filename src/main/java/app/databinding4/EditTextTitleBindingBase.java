/*
 * Declares a titled EditText binding: five bound values as public fields with abstract setters,
 * plus a nested EditTextBindingBase and title and helper TextViews. The nested binding and both
 * views are fixed at construction.
 */
package app.databinding4;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ixravik.domain.models.EditTextErrorType;

public abstract class EditTextTitleBindingBase extends ViewDataBinding {
    public abstract void setText(String text);

    public String text;

    public abstract void setColor(Integer color);

    public Integer color;

    public abstract void setLabel(String label);

    public String label;

    public abstract void setHint(String hint);

    public String hint;

    public abstract void setErrorType(EditTextErrorType errorType);

    public EditTextErrorType errorType;

    public final EditTextBindingBase editTextBinding;

    public final TextView titleView;
    public final TextView helperView;

    public EditTextTitleBindingBase(Object obj, View root, EditTextBindingBase binding, TextView titleView, TextView helperView) {
        // Reserves one observed local field slot in the base ViewDataBinding.
        super(obj, root, 1);
        this.editTextBinding = binding;
        this.titleView = titleView;
        this.helperView = helperView;
    }
}
