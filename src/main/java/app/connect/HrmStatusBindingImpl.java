/*
 * Concrete HRM row binding. setConnected marks bit 0x1, setEnabled marks bit 0x2 and invalidateAll
 * sets 0x4. executeBindings picks the status drawable from the connected value, and toggles the
 * left icon, the title and the root's clickability from the enabled value. Null values count as
 * false through safeUnbox.
 */
package app.connect;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.ixravik.ergdata.R;
import androidx.core.content.ContextCompat;

public final class HrmStatusBindingImpl extends HrmStatusBinding {
    public long mDirtyFlags = -1L;

    public HrmStatusBindingImpl(final DataBindingComponent component, final View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 4, null, null));
    }

    /**
     * Slots: 0 root layout, 1 status icon, 2 title, 3 left icon; the super call reorders them to
     * match HrmStatusBinding's constructor.
     */
    private HrmStatusBindingImpl(final DataBindingComponent component, final View view, final Object[] bindings) {
        super(view, (ImageView) bindings[3], (ImageView) bindings[1], (TextView) bindings[2], (ConstraintLayout) bindings[0], component);
        this.leftIcon.setTag(null);
        this.titleText.setTag(null);
        this.rootLayout.setTag(null);
        this.statusIcon.setTag(null);
        setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final Boolean mConnected = this.mConnected;
        boolean enabled = false;
        Drawable drawable = null;
        final Boolean mEnabled = this.mEnabled;
        final long connectedFlags = dirtyFlags & 0x5L;
        if (connectedFlags != 0x0L) {
            // Example: setConnected(null) sets 0x1, which matches 0x5. safeUnbox gives false, so
            // ic_hrm_not_connected is loaded, and the enabled block is skipped because 0x6 & 0x1
            // is 0.
            final boolean connected = ViewDataBinding.safeUnbox(mConnected);
            if (connectedFlags != 0x0L) {
                dirtyFlags |= connected ? 16L : 8L;
            }
            Context context;
            int iconRes;
            if (connected) {
                context = this.statusIcon.getContext();
                iconRes = R.drawable.ic_hrm_connected;
            } else {
                context = this.statusIcon.getContext();
                iconRes = R.drawable.ic_hrm_not_connected;
            }
            // Looked up through ContextCompat with the status icon's context on every pass that
            // touches the connected value.
            drawable = ContextCompat.getDrawable(context, iconRes);
        }
        final long enabledFlags = 0x6L & dirtyFlags;
        if (enabledFlags != 0x0L) {
            // False or null disables the left icon and the title and makes the root layout not
            // clickable.
            enabled = ViewDataBinding.safeUnbox(mEnabled);
        }
        if (enabledFlags != 0x0L) {
            this.leftIcon.setEnabled(enabled);
            this.titleText.setEnabled(enabled);
            this.rootLayout.setClickable(enabled);
        }
        if ((dirtyFlags & 0x5L) != 0x0L) {
            this.statusIcon.setImageDrawable(drawable);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Overwrites the flags; 0x4 is in both masks, so the next pass refreshes both the icon
            // and the enabled state.
            this.mDirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed and no variable ids are accepted; the inputs come only from the
        // two setters.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object model) {
        return false;
    }

    @Override
    public final void setConnected(final Boolean mConnected) {
        this.mConnected = mConnected;
        // Set under the lock that executeBindings uses to take and clear the flags.
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(18);
        this.requestRebind();
    }

    @Override
    public final void setEnabled(final Boolean mEnabled) {
        this.mEnabled = mEnabled;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(27);
        this.requestRebind();
    }
}
