/*
 * Base for a row with an icon, a title, a container and a switch. It holds the four views together
 * with the current icon and label, and subclasses implement setIcon and setLabel to store new
 * values and push them to the views.
 */
package app.ui.binding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class IconLabelBinding extends ViewDataBinding {

    public Drawable mIcon;
    public String mLabel;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final SwitchCompat toggleSwitch;

    public IconLabelBinding(Object _bindingComponent, View _root
        , ImageView iconView, TextView titleView, ConstraintLayout rootLayout, SwitchCompat switchWidget) {
        // No local fields are observed here; the icon and label arrive only through the two
        // setters.
        super(_bindingComponent, _root, 0);
        this.iconView = iconView;
        this.titleView = titleView;
        this.rootLayout = rootLayout;
        this.toggleSwitch = switchWidget;
    }

    public abstract void setIcon(@Nullable Drawable icon);

    public abstract void setLabel(@Nullable String label);
}
