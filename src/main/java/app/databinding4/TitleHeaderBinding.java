/*
 * Declares a binding with a title text view and a title string that subclasses store and bind,
 * with no observable fields.
 */
package app.databinding4;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TitleHeaderBinding extends ViewDataBinding {

    public final TextView titleView;

    public String title;

    public TitleHeaderBinding(Object component, View view, TextView titleView) {
        super(component, view, 0);
        this.titleView = titleView;
    }

    public abstract void setTitle(String title);
}
