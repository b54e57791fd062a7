/*
 * Binds a toolbar title, a favorite icon and an action button from four stored values, each with
 * its own dirty bit: enabled 0x1, label 0x2, enabled flag 0x8 and title 0x20. Each of those
 * setters stores its value, sets its bit under the lock, notifies its property id and requests a
 * rebind. executeBindings takes and clears the mask and updates only the views whose bits are set.
 * No view is looked up by id; all three slots come from mapBindings with no view indices.
 */
package app.ui.binding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.ixravik.ergdata.R;
import androidx.core.content.ContextCompat;

public final class FavoriteToolbarWithSubtitleBinding extends ToolbarHeaderWidgetBinding {

    /**
     * Starts with every bit set until the constructor's invalidateAll narrows it to 0x40.
     */
    public long mDirtyFlags = -1L;

    public FavoriteToolbarWithSubtitleBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private FavoriteToolbarWithSubtitleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ImageView) bindings[1], (Toolbar) bindings[0], (Button) bindings[2]);
        this.favoriteIcon.setTag(null);
        this.toolbar.setTag(null);
        this.actionButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x40 lies in every mask used (0x41, 0x42, 0x48, 0x60), so the first pass sets
                // the icon, the title, the button's enabled state and the button's text.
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
        boolean buttonEnabled = false;
        String label = this.label;
        Boolean visible = this.visible;
        String hint = this.hint;
        long enabledFlags = dirtyFlags & 0x41L;
        if (enabledFlags != 0L) {
            // A null enabled value unboxes to false and selects the unchecked icon.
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
            drawable = ContextCompat.getDrawable(context, drawableRes);
        }
        long labelFlags = 0x42L & dirtyFlags;
        // Example: setEnabledFlag(true) alone leaves 0x8. 0x48 matches, so the button is enabled;
        // the icon, title and button text are untouched.
        long visibleFlags = 0x48L & dirtyFlags;
        if (visibleFlags != 0L) {
            // A null enabled flag unboxes to false and disables the button.
            buttonEnabled = ViewDataBinding.safeUnbox(visible);
        }
        // Bit 0x20 from setTitle routes hint into the action button's text, not into the toolbar.
        long hintFlags = 0x60L & dirtyFlags;
        if ((dirtyFlags & 0x41L) != 0L) {
            favoriteIcon.setImageDrawable(drawable);
        }
        if (labelFlags != 0L) {
            toolbar.setTitle(label);
        }
        if (visibleFlags != 0L) {
            actionButton.setEnabled(buttonEnabled);
        }
        if (hintFlags != 0L) {
            TextViewBindingAdapter.setText(actionButton, hint);
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object ViewModel) {
        // Every id is rejected; the typed setters are the only way in.
        return false;
    }

    @Override
    public final void setTitle(String Title) {
        // The title becomes the button text under bit 0x20 and is announced as property id 1.
        this.hint = Title;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public final void setEnabledFlag(Boolean EnabledFlag) {
        // The enabled flag is kept in visible under bit 0x8, announced as property id 51, and
        // later drives the action button's enabled state.
        this.visible = EnabledFlag;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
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
