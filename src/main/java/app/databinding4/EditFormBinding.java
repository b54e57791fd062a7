/*
 * Declares an edit text form binding: the text field plus label, required, hint, error and enabled
 * values that subclasses bind. It tracks no observable fields, so it passes zero as the observable
 * count.
 */
package app.databinding4;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;

import com.ixravik.domain.models.EditTextErrorType;

public abstract class EditFormBinding extends ViewDataBinding {

    public final EditText editText;

    public String label;

    public Boolean required;

    public String hint;

    public EditTextErrorType error;

    public Boolean enabled;

    public EditFormBinding(Object component, View view, EditText editText) {
        super(component, view, 0);
        this.editText = editText;
    }

    public abstract void setLabel(String label);

    public abstract void setRequired(Boolean required);

    public abstract void setHint(String hint);

    public abstract void setEnabled(Boolean enabled);

    public abstract void setError(EditTextErrorType error);
}
