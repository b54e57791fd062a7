/*
 * Declares a toolbar binding: a back button and a toolbar plus menu visibility, back visibility,
 * title and subtitle values for subclasses to bind. It passes zero observable fields to the base
 * binding.
 */
package app.databinding4;

import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class ToolbarBinding extends ViewDataBinding {

    public final Button backButton;

    public final Toolbar toolbar;

    public Boolean menuVisible;

    public String subtitle;

    public String title;

    public Boolean backVisible;

    public ToolbarBinding(Object component, View view, Button backButton, Toolbar toolbar) {
        super(component, view, 0);
        this.backButton = backButton;
        this.toolbar = toolbar;
    }

    public abstract void setMenuVisible(Boolean menuVisible);

    public abstract void setBackVisible(Boolean backVisible);

    public abstract void setTitle(String title);

    public abstract void setSubtitle(String subtitle);
}
