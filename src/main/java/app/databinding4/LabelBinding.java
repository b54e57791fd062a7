/*
 * Declares a binding with a label string that subclasses store and bind, with no observable
 * fields.
 */
package app.databinding4;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class LabelBinding extends ViewDataBinding {

    public String label;

    public LabelBinding(View view, Object component) {
        super(component, view, 0);
    }

    public abstract void setLabel(String label);
}
