/*
 * Binds a toolbar layout with a back button. The title sets both the button text and whether the
 * button is shown, backVisible sets whether it is enabled, and the subtitle becomes the toolbar
 * title. The title, subtitle and backVisible setters set dirty bits and request a rebind, and
 * executeBindings updates only the groups whose bits are set.
 */
package app.databinding4;

import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding2.BindingAdapters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.ixravik.ergdata.R;

public final class ToolbarButtonBinding extends ToolbarBinding {

    /**
     * Bits: 0x2 backVisible, 0x4 subtitle, 0x8 title and 0x10 full refresh. No bit is set by
     * setMenuVisible.
     */
    public long dirtyFlags = -1L;

    public ToolbarButtonBinding(DataBindingComponent component, View view) {
        // Three slots: the root layout at 0, the toolbar at 1 and the back button at 2.
        this(component, view, ViewDataBinding.mapBindings(component, view, 3, null, null));
    }

    private ToolbarButtonBinding(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, (Button) bindings[2], (Toolbar) bindings[1]);
        this.backButton.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.toolbar.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int index, Object obj, int changeLocalId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public final void setMenuVisible(Boolean menuVisible) {
        // Stores the value without setting a dirty bit or requesting a rebind, and executeBindings
        // does not read it.
        this.menuVisible = menuVisible;
    }

    @Override
    public final void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(39);
        requestRebind();
    }

    @Override
    public final void setBackVisible(Boolean backVisible) {
        this.backVisible = backVisible;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(50);
        requestRebind();
    }

    @Override
    public final void setTitle(String title) {
        this.title = title;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String title = null;
        java.lang.Boolean backVisible = null;
        java.lang.String subtitle = null;

        title = this.title;
        backVisible = this.backVisible;
        subtitle = this.subtitle;

        // The button is enabled while backVisible is not set to true
        boolean backEnabled = false;
        if ((dirtyFlags & 0x12L) != 0) {
            // safeUnbox turns a null backVisible into false, so a null value leaves the button
            // enabled.
            backEnabled = !ViewDataBinding.safeUnbox(backVisible);
        }
        boolean hasTitle = false;
        if ((dirtyFlags & 0x18L) != 0) {
            // For example, after only setTitle("Back") the flags are 0x8: 0x8 & 0x18 is non-zero,
            // so the button is shown with that text, while 0x8 & 0x12 is 0, so its enabled state
            // is left alone.
            hasTitle = title != null;
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // A null title hides the button and clears its text.
            BindingAdapters.setShown(this.backButton, hasTitle);
            TextViewBindingAdapter.setText(this.backButton, title);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            this.backButton.setEnabled(backEnabled);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // The subtitle value is written as the toolbar's own title; mask 0x14 is subtitle or
            // full refresh.
            this.toolbar.setTitle(subtitle);
        }
    }
}
