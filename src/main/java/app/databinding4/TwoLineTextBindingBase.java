/*
 * Base for a binding with two text lines, a highlight flag and a click listener. It stores the two
 * text views and the four values, and subclasses implement the setters that write the values and
 * schedule a rebind. Zero observable fields are registered.
 */
package app.databinding4;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TwoLineTextBindingBase extends ViewDataBinding {

    public final TextView firstText;
    public final TextView secondText;

    public TwoLineTextBindingBase(final Object component, final View root_, final TextView firstText, final TextView secondText) {
        super(component, root_, 0);
        this.firstText = firstText;
        this.secondText = secondText;
    }

    public abstract void setFirstLine(final String p0);

    public abstract void setHighlighted(final Boolean p0);

    public abstract void setOnClick(final View.OnClickListener p0);

    public abstract void setSecondLine(final String p0);

    /**
     * These values are written by the setters and read when bindings run.
     */
    public Boolean highlighted;
    public View.OnClickListener onClick;
    public String firstLine;
    public String secondLine;

}
