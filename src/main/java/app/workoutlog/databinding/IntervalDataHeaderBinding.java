/*
 * Abstract binding for the interval header: it keeps the text, two click callbacks and the
 * collapsed and expanded flags that a parent pushes in, plus its icon, chevron and title views,
 * and passes 0 observable slots to the superclass.
 */
package app.workoutlog.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class IntervalDataHeaderBinding extends ViewDataBinding {

    public String headerText;

    public kotlin.jvm.functions.Function0<kotlin.Unit> onFirstClick;

    public kotlin.jvm.functions.Function0<kotlin.Unit> onSecondClick;

    public Boolean collapsed;

    public Boolean expanded;

    public final ImageView iconView;

    public final ImageView chevronView;

    public final TextView titleView;

    public IntervalDataHeaderBinding(Object obj, View view, ImageView imageView, ImageView imageView2,
            TextView textView) {
        super(obj, view, 0);
        this.iconView = imageView;
        this.chevronView = imageView2;
        this.titleView = textView;
    }

    /**
     * Parent bindings call these setters in their own executeBindings and then run this binding's
     * pending work.
     */
    public abstract void setOnFirstClick(kotlin.jvm.functions.Function0<kotlin.Unit> onFirstClick);

    public abstract void setOnSecondClick(kotlin.jvm.functions.Function0<kotlin.Unit> onSecondClick);

    public abstract void setHeaderText(String headerText);

    public abstract void setCollapsed(Boolean bool);

    public abstract void setExpanded(Boolean bool);

}
