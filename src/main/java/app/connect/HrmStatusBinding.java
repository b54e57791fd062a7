/*
 * Declares the binding for a heart rate monitor row with a status icon, a left icon, a title and a
 * clickable root, driven by nullable connected and enabled values.
 */
package app.connect;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class HrmStatusBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final ImageView statusIcon;
    public final ImageView leftIcon;
    public final TextView titleText;
    public Boolean mConnected;
    public Boolean mEnabled;

    /**
     * The parameter order differs from the field order; subclasses pass the left icon before the
     * status icon.
     */
    public HrmStatusBinding(final View view, final ImageView leftIcon, final ImageView statusIcon, final TextView titleText, final ConstraintLayout rootLayout, final Object component) {
        super(component, view, 0);
        this.leftIcon = leftIcon;
        this.titleText = titleText;
        this.rootLayout = rootLayout;
        this.statusIcon = statusIcon;
    }

    public abstract void setConnected(final Boolean connected);

    public abstract void setEnabled(final Boolean enabled);
}
