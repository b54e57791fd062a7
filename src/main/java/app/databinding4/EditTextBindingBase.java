/*
 * Declares the shared holder for an EditText binding: text, hint and errorType as plain fields
 * with abstract setters, plus the EditText, which is fixed at construction.
 */
package app.databinding4;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;

import com.ixravik.domain.models.EditTextErrorType;

public abstract class EditTextBindingBase extends ViewDataBinding {

    public abstract void setErrorType(EditTextErrorType errorType);

    public String text;

    public String hint;

    public EditTextErrorType errorType;

    public abstract void setHint(String hint);

    public final EditText editText;

    public abstract void setText(String text);

    public EditTextBindingBase(Object obj, View root, EditText editText) {
        // Passes 0 as the count of observed local fields, so subclasses register no observables.
        super(obj, root, 0);
        this.editText = editText;
    }
}
