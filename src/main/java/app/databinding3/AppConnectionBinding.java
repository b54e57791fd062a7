/*
 * Declares the views of an app connection row and the five values shown in them: a button, an
 * icon, a title, a detail text and a progress bar. Each setter is left to a subclass, which stores
 * the value and refreshes the views. The views arrive through the constructor and never change
 * afterwards, while the value fields stay null until their setter runs.
 */
package app.databinding3;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AppConnectionBinding extends ViewDataBinding {

    public final Button connectButton;
    public final TextView detailView;
    public final ImageView iconView;
    public final TextView titleView;
    public final ProgressBar progressBar;
    public Boolean connected;
    public Drawable icon;
    public String detail;
    public Boolean loading;
    public String title;

    /**
     * Passes 0 to the base class, so this binding observes no fields and its views update only
     * through the setters.
     */
    public AppConnectionBinding(Object LIFECYCLE_OWNER, View rootView, Button connectButton, TextView detailView, ImageView iconView, TextView titleView, ProgressBar progressBar) {
        super(LIFECYCLE_OWNER, rootView, 0);
        this.connectButton = connectButton;
        this.detailView = detailView;
        this.iconView = iconView;
        this.titleView = titleView;
        this.progressBar = progressBar;
    }

    public abstract void setConnected(Boolean connected);

    public abstract void setIcon(Drawable icon);

    public abstract void setDetail(String detail);

    public abstract void setLoading(Boolean loading);

    public abstract void setTitle(String title);
}
