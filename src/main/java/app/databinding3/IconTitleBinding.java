/*
 * Declares the icon, title and subtitle views of an icon row and the three values bound to them.
 * The setters are left to a subclass, which stores each value and refreshes its view.
 */
package app.databinding3;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class IconTitleBinding extends ViewDataBinding {

    public final ImageView iconView;
    public final TextView subtitleView;
    public final TextView titleView;
    public Drawable icon;
    public String subtitle;
    public String title;

    /**
     * Passes 0 to the base class, so no fields are observed.
     */
    public IconTitleBinding(Object LIFECYCLE_OWNER, View rootView, ImageView iconView, TextView subtitleView, TextView titleView) {
        super(LIFECYCLE_OWNER, rootView, 0);
        this.iconView = iconView;
        this.subtitleView = subtitleView;
        this.titleView = titleView;
    }

    public abstract void setTitle(String title);

    public abstract void setIcon(Drawable icon);

    public abstract void setSubtitle(String subtitle);
}
