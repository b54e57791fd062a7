/*
 * Declares the contract for a row binding that shows a left image, a right image and a label; a
 * concrete subclass stores the values and pushes them into the views.
 */
package app.connect;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class DeviceIconsBinding extends ViewDataBinding {
    public final ImageView leftIcon;
    public final ImageView rightIcon;
    public Drawable mLeftDrawable;
    public Drawable mRightDrawable;
    public CharSequence mLabel;

    public DeviceIconsBinding(final Object component, final View view, final ImageView leftIcon, final ImageView rightIcon) {
        // Zero local fields: this binding observes nothing and reacts only to its setters.
        super(component, view, 0);
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
    }

    public abstract void setLabel(final CharSequence label);

    public abstract void setLeftDrawable(final Drawable drawable);

    public abstract void setRightDrawable(final Drawable drawable);
}
