/*
 * Binds a toolbar layout that includes a header widget: the subtitle becomes the header's title,
 * and menuVisible controls the toolbar menu. The included header is a child binding, so full
 * refreshes, pending checks, lifecycle owner and binding passes are passed on to it. setTitle and
 * setBackVisible only store their values, and this binding has no back button view.
 */
package app.databinding4;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.binding2.BindingAdapters;
import com.ixravik.ergdata.R;

public final class ToolbarHeaderBinding extends ToolbarBinding {

    /**
     * Bits: 0x1 menuVisible, 0x2 subtitle and 0x10 full refresh.
     */
    public long dirtyFlags = -1L;

    public final TitleHeaderBinding header;

    public ToolbarHeaderBinding(DataBindingComponent component, View view) {
        // Three slots: the root layout at 0, the toolbar at 1 and, through sIncludes, the included
        // header binding at 2.
        this(component, view, ViewDataBinding.mapBindings(component, view, 3, sIncludes, null));
    }

    private ToolbarHeaderBinding(DataBindingComponent component, View view, Object[] bindings) {
        // Null is passed as the back button, so backButton is null in this binding.
        super(component, view, null, (Toolbar) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.header = (TitleHeaderBinding) bindings[2];
        if (this.header != null) {
            // Registers the included header as a child binding of this one.
            setContainedBinding(this.header);
        }
        this.toolbar.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x10L;
        }
        // A full refresh also resets the included header, so both are rebuilt in the next pass.
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child header also counts as pending here.
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int index, Object obj, int changeLocalId) {
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the header the same lifecycle owner so it follows this binding's lifecycle.
        header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public final void setMenuVisible(Boolean menuVisible) {
        this.menuVisible = menuVisible;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(49);
        requestRebind();
    }

    @Override
    public final void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(39);
        requestRebind();
    }

    @Override
    public final void setTitle(String title) {
        // Only stores the title; no dirty bit is set and executeBindings does not read it.
        this.title = title;
    }

    @Override
    public final void setBackVisible(Boolean backVisible) {
        // Only stores the value; no dirty bit is set and executeBindings does not read it.
        this.backVisible = backVisible;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.Boolean menuVisible = null;
        java.lang.String subtitle = null;

        menuVisible = this.menuVisible;
        subtitle = this.subtitle;

        // Mask 0x12 is subtitle or full refresh. For example, setSubtitle alone leaves 0x2, which
        // updates the header title but not the menu, since 0x2 & 0x11 is 0.
        if ((dirtyFlags & 0x12L) != 0) {
            this.header.setTitle(subtitle);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            // Mask 0x11 is menuVisible or full refresh; a null value is passed to the adapter as
            // null.
            BindingAdapters.setMenuVisible(this.toolbar, menuVisible);
        }
        // Runs the header's pending bindings after its title is set, so the change shows in this
        // same pass.
        ViewDataBinding.executeBindingsOn(header);
    }

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // The root at index 0 includes the header_widget layout, and its binding goes into slot 2.
        sIncludes.setIncludes(0, new String[] {"header_widget"}, new int[] {2}, new int[] {R.layout.header_widget});
    }
}
