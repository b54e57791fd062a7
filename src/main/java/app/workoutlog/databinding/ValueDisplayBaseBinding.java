/*
 * Abstract binding that displays a labelled value with an optional suffix. It holds the label,
 * suffix and value text views and the four bound inputs. ValueDisplayBinding stores these through
 * the abstract setters and turns them into text, visibility and text sizes. setValueText writes
 * the field named value.
 */
package app.workoutlog.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import heartrate.HeartRateSummary;

public abstract class ValueDisplayBaseBinding extends ViewDataBinding  {

    public final TextView labelView;
    public final TextView suffixView;
    public final TextView valueView;
    public Boolean large;
    public HeartRateSummary stat;
    public String value;
    public String suffix;

    public ValueDisplayBaseBinding(
                Object bindingComponent,
                View root,
                TextView labelView,
                TextView suffixView,
                TextView valueView) {
        super(bindingComponent, root, 0);
        this.labelView = labelView;
        this.suffixView = suffixView;
        this.valueView = valueView;
    }

    public abstract void setSuffix(String suffix);

    public abstract void setValueText(String valueText);

    public abstract void setLarge(Boolean large);

    public abstract void setStat(HeartRateSummary stat);

}
