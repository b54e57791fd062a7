/*
 * Holds the card's seven bound values as public fields with abstract setters, plus the error view,
 * helper view and included EditFormBinding, which are fixed at construction. The concrete
 * subclass's setters pair each field with a dirty bit; assigning a field directly sets no bit and
 * requests no rebind.
 */
package app.databinding4;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ixravik.domain.models.EditTextErrorType;

public abstract class EditTextCardBindingBase extends ViewDataBinding {
    public abstract void setErrorType(EditTextErrorType errorType);

    public EditTextErrorType errorType;

    public abstract void setEnabled(Boolean enabled);

    public Boolean enabled;

    public abstract void setLabel(String label);

    public String label;

    public abstract void setColor(Integer color);

    public Integer color;

    public abstract void setHelperText(String helperText);

    public String helperText;

    public abstract void setInvalid(Boolean invalid);

    public Boolean invalid;

    public abstract void setHint(String hint);

    public String hint;

    public final TextView errorView;

    public final EditFormBinding includedBinding;

    public final TextView helperView;

    public EditTextCardBindingBase(Object obj, View root, TextView errorView, EditFormBinding includedBinding, TextView helperView) {
        // Declares one observed local field, which the subclass's onFieldChange uses as index 0
        // for the included binding.
        super(obj, root, 1);
        this.errorView = errorView;
        this.includedBinding = includedBinding;
        this.helperView = helperView;
    }
}
