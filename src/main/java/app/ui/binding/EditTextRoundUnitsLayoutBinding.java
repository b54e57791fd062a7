/*
 * Abstract binding for a layout that holds a label TextView and a nested EditTextWithLabelBinding.
 * EditTextRoundUnitsLayoutBindingImpl supplies both views and implements the bind logic.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class EditTextRoundUnitsLayoutBinding extends ViewDataBinding {
    public final EditTextWithLabelBinding editTextRoundUnits;
    public final TextView label;

    public EditTextRoundUnitsLayoutBinding(final Object o, final View view, final EditTextWithLabelBinding editTextRoundUnits, final TextView textView) {
        super(o, view, 1);
        this.editTextRoundUnits = editTextRoundUnits;
        this.label = textView;
    }
}
