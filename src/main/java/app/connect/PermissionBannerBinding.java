package app.connect;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.callbacks2.Startable;

/**
 * Base for a banner with a message line. GardaLioNoBleBinding ties mListener to its button and
 * mVisible to the banner's visibility.
 */
public abstract class PermissionBannerBinding extends ViewDataBinding {
    public final LinearLayout banner;
    public final TextView messageText;
    public Startable mListener;
    public Boolean mVisible;

    public PermissionBannerBinding(final View view, final LinearLayout banner, final TextView messageText, final Object component) {
        super(component, view, 0);
        this.banner = banner;
        this.messageText = messageText;
    }

    public abstract void setListener(final Startable listener);

    public abstract void setVisible(final Boolean visible);
}
