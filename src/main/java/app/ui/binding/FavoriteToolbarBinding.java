/*
 * Binds a toolbar whose title comes from a label and whose favorite icon switches between a
 * checked and an unchecked drawable by an enabled flag. setEnabled and setLabel store the value,
 * set bit 0x1 or 0x2 under the lock, notify property ids 58 or 123, and request a rebind.
 * executeBindings clears the mask and touches only the views whose bits were set. The action
 * button is mapped but gets no bound values, and the title, enabled-flag, visible and subtitle
 * setters only store their arguments.
 */
package app.ui.binding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixravik.ergdata.R;
import androidx.core.content.ContextCompat;

public final class FavoriteToolbarBinding extends ToolbarHeaderWidgetBinding {

    /**
     * Only the action button is looked up by view id, as binding slot 2.
     */
    public static final SparseIntArray VIEW_INDICES = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        VIEW_INDICES.put(R.id.workoutToolbarActionButton, 2);
    }

    public FavoriteToolbarBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, VIEW_INDICES));
    }

    private FavoriteToolbarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ImageView) bindings[1], (Toolbar) bindings[0], (Button) bindings[2]);
        this.favoriteIcon.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x40 lies in both masks executeBindings tests (0x41 for the icon, 0x42 for the
                // title), so the first pass sets both.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void setEnabled(Boolean Enabled) {
        this.enabled = Enabled;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    public final void setLabel(String Label) {
        this.label = Label;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(123);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        Boolean enabled = this.enabled;
        Drawable drawable = null;
        String label = this.label;
        // The icon is recomputed on bit 0x1 from setEnabled or bit 0x40 from invalidateAll.
        long enabledFlags = dirtyFlags & 0x41L;
        if (enabledFlags != 0L) {
            // A null enabled value unboxes to false. For example, setEnabled(null) followed by a
            // rebind shows ic_favorites.
            boolean favorite = ViewDataBinding.safeUnbox(enabled);
            if (enabledFlags != 0L) {
                dirtyFlags |= favorite ? 256L : 128L;
            }
            Context context;
            int drawableRes;
            if (favorite) {
                context = favoriteIcon.getContext();
                drawableRes = R.drawable.ic_favorites_checked;
            } else {
                context = favoriteIcon.getContext();
                drawableRes = R.drawable.ic_favorites;
            }
            // The drawable is resolved with the icon view's own context.
            drawable = ContextCompat.getDrawable(context, drawableRes);
        }
        // Example: after only setLabel, the mask is 0x2. 0x42 matches and 0x41 does not, so only
        // the title is rewritten and the icon keeps its drawable.
        long labelFlags = 0x42L & dirtyFlags;
        if ((dirtyFlags & 0x41L) != 0L) {
            // This guard uses the same 0x41 mask that computed the drawable, so the null default
            // is never applied from a skipped branch.
            favoriteIcon.setImageDrawable(drawable);
        }
        if (labelFlags != 0L) {
            toolbar.setTitle(label);
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field, so no field change marks this binding dirty.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object ViewModel) {
        // Every id is rejected; values reach this binding only through the typed setters.
        return false;
    }

    @Override
    public final void setTitle(String Title) {
        // Stores the title in hint without a dirty bit or rebind, and executeBindings here never
        // reads hint.
        this.hint = Title;
    }

    @Override
    public final void setEnabledFlag(Boolean EnabledFlag) {
        // The enabled flag is kept in visible, likewise without a dirty bit, and is not read by
        // executeBindings here.
        this.visible = EnabledFlag;
    }

    /**
     * Stored only; this layout binds neither visible nor subtitle.
     */
    @Override
    public final void setVisible(Boolean Visible) {
        this.mVisible = Visible;
    }

    @Override
    public final void setSubtitle(String Subtitle) {
        this.mSubtitle = Subtitle;
    }

}
