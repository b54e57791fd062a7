/*
 * Declares the switch and label views of a toggle row and the checked state and label text bound
 * to them. A subclass stores each value and updates its view.
 */
package app.databinding3;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

public abstract class SwitchBinding extends ViewDataBinding {

    public final SwitchCompat switchView;
    public final TextView labelView;
    public Boolean checked;
    public String label;

    /**
     * Passes 0, so no fields are observed.
     */
    public SwitchBinding(Object LIFECYCLE_OWNER, View rootView, SwitchCompat switchView, TextView labelView) {
        super(LIFECYCLE_OWNER, rootView, 0);
        this.switchView = switchView;
        this.labelView = labelView;
    }

    public abstract void setChecked(Boolean checked);

    public abstract void setLabel(String label);
}
