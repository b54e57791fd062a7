/*
 * Abstract binding for an input EditText with a label TextView. It holds four bound values
 * (enabled, hint, max value and unit) that subclasses set through the abstract setters, and
 * EditTextRoundUnitsLayoutBindingImpl drives it through those setters.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class EditTextWithLabelBinding extends ViewDataBinding {
    public Boolean mEnabled;
    public String mHint;
    public Integer mMaxValue;
    public String mUnit;
    public final EditText input;
    public final TextView label;

    public EditTextWithLabelBinding(final Object o, final View view, final EditText input, final TextView label) {
        super(o, view, 2);
        this.input = input;
        this.label = label;
    }

    public abstract void setEnabled(final Boolean p0);

    public abstract void setHint(final String p0);

    public abstract void setMaxValue(final Integer p0);

    public abstract void setUnit(final String p0);
}
