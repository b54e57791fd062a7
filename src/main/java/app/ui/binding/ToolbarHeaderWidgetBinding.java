/*
 * Declares the abstract header-toolbar binding: an icon, a toolbar and a button, plus nullable
 * subtitle, visibility, enabled, label and hint values. A concrete subclass stores these values
 * through the abstract setters before rebinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class ToolbarHeaderWidgetBinding extends ViewDataBinding {
    @NonNull
    public final ImageView icon;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final Button button;
    @Nullable
    public String mSubtitle;
    @Nullable
    public Boolean mVisible;
    @Nullable
    public Boolean mEnabled;
    @Nullable
    public String mLabel;
    /** The same views as icon and button, under the names the favorite toolbars use. */
    @NonNull
    public final ImageView favoriteIcon;
    @NonNull
    public final Button actionButton;
    @Nullable
    public Boolean enabled;
    @Nullable
    public String label;
    @Nullable
    public String hint;
    @Nullable
    public Boolean visible;

    public ToolbarHeaderWidgetBinding(Object _bindingComponent, View _root,
        ImageView icon, Toolbar toolbar, Button button) {
        // Zero observable slots are reserved, so this binding registers no LiveData or observable
        // fields of its own.
        super(_bindingComponent, _root, 0);
        this.icon = icon;
        this.favoriteIcon = icon;
        this.toolbar = toolbar;
        this.button = button;
        this.actionButton = button;
    }

    public abstract void setVisible(@Nullable Boolean visible);

    public abstract void setSubtitle(@Nullable String subtitle);

    public abstract void setLabel(@Nullable String label);

    /**
     * setEnabledFlag and setEnabled take the same type; which of mEnabled and enabled each one
     * writes is left to the subclass.
     */
    public abstract void setEnabledFlag(@Nullable Boolean enabled);

    public abstract void setEnabled(@Nullable Boolean enabled);

    public abstract void setTitle(@Nullable String title);
}
