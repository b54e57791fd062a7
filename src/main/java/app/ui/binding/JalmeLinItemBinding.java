/*
 * Concrete card-item binding that forwards its title and icon to the included workout_create_item
 * binding. The setters store a value, set a dirty bit and request a rebind. executeBindings
 * snapshots and clears the bits, calls only the child setters whose bits are set, and then runs
 * the child's bindings.
 */
package app.ui.binding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.ixravik.ergdata.R;

public final class JalmeLinItemBinding extends JalmeLinItemBaseBinding {
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public long dirtyFlags;

    static {
        (includedLayouts = new ViewDataBinding.IncludedLayouts(2)).setIncludes(0, new String[] { "workout_create_item" }, new int[] { 1 }, new int[] { R.layout.workout_create_item });
    }

    public JalmeLinItemBinding(final DataBindingComponent bindingComponent, final View view) {
        // There are two slots: slot 0 is the root CardView and slot 1 is the included item
        // binding, so no id map is needed.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, JalmeLinItemBinding.includedLayouts, null));
    }

    private JalmeLinItemBinding(final DataBindingComponent bindingComponent, final View view, final Object[] bindings) {
        super(bindingComponent, view, (CardView) bindings[0], (IconTextBinding) bindings[1]);
        // invalidateAll, at the end of the constructor, replaces this -1 with the full-refresh bit
        // 0x8.
        this.dirtyFlags = -1L;
        super.itemCard.setTag((Object)null);
        if (super.itemWidget != null) {
            super.setContainedBinding(itemWidget);
        }
        setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final String mItemTitle = super.itemTitle;
        final Drawable mIcon = super.iconDrawable;
        // Bits are 0x2 title, 0x4 icon and 0x8 full refresh. Example: setIcon sets 0x4. Since 0x4
        // & 0xC is nonzero, the icon is pushed, but 0x4 & 0xA is zero, so the title is not.
        final long titleDirty = dirtyFlags & 0xAL;
        if ((dirtyFlags & 0xCL) != 0x0L) {
            super.itemWidget.setIcon(mIcon);
        }
        if (titleDirty != 0L) {
            super.itemWidget.setText(mItemTitle);
        }
        // This runs after the setters, so the child applies the new title and icon in the same
        // pass.
        ViewDataBinding.executeBindingsOn(super.itemWidget);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        if (super.itemWidget.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8L;
        }
        super.itemWidget.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        boolean changed = false;
        // Only the included widget, at localFieldId 0, is watched. Its change sets bit 0x1, which
        // no mask in executeBindings tests, so it only marks this binding pending.
        if (localFieldId != 0) {
            return false;
        }
        final IconTextBinding changedItemWidget = (IconTextBinding) object;
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        super.itemWidget.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object viewModel) {
        // No variable is accepted by id, so use setItemTitle and setIcon instead.
        return false;
    }

    @Override
    public void setItemTitle(final String itemTitle) {
        super.itemTitle = itemTitle;
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(123);
        this.requestRebind();
    }

    @Override
    public void setIcon(final Drawable iconDrawable) {
        super.iconDrawable = iconDrawable;
        synchronized (this) {
            this.dirtyFlags |= 0x4L;
        }
        this.notifyPropertyChanged(45);
        this.requestRebind();
    }
}
