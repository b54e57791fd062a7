/*
 * Shared base for label-and-value layouts. It keeps the two text views plus public selected, label
 * and value fields, and subclasses implement the setters that fill them. It reserves no local
 * field slots, so nothing is observed.
 */
package app.databinding5;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base class for general instances of TitleValue layouts.
 */
public abstract class TitleValueBinding extends ViewDataBinding {

    public static final int NONE = 0;

    // properties
    public Boolean selected;
    public abstract void setSelected(Boolean value);

    public String labelText;
    public abstract void setLabelText(String value);

    public String valueText;
    public abstract void setValueText(String value);

    // views
    public final TextView labelView;
    public final TextView valueView;

    /**
     * Call from inherited class.
     */
    public TitleValueBinding(Object bindingComponent, View root, TextView labelView, TextView valueView) {
        super(bindingComponent, root, 0);
        this.labelView = labelView;
        this.valueView = valueView;
    }
}
