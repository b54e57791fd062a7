/*
 * Concrete binding for the two-icon row. Each setter stores its value, marks one dirty bit under
 * the object lock and requests a rebind. executeBindings later takes and clears the bits and
 * updates only the views whose bits are set. Bits 0x1, 0x2 and 0x4 track the left drawable, the
 * right drawable and the label, and 0x8 marks a full refresh from invalidateAll.
 */
package app.connect;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.ixravik.ergdata.R;

public final class DeviceIconsBindingImpl extends DeviceIconsBinding {
    public final TextView mboundView3;
    /**
     * Holds -1 only until invalidateAll() in the constructor replaces it with 0x8.
     */
    public long mDirtyFlags = -1L;

    public DeviceIconsBindingImpl(final DataBindingComponent component, final View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 4, null, null));
    }

    /**
     * Slots filled by mapBindings: 0 is the root layout, 1 and 2 are the left and right icons, and
     * 3 is the label.
     */
    private DeviceIconsBindingImpl(final DataBindingComponent component, final View view, final Object[] bindings) {
        super(component, view, (ImageView) bindings[1], (ImageView) bindings[2]);
        // Clears the binding tags the layout used to mark these views.
        this.leftIcon.setTag(null);
        this.rightIcon.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public final void setLabel(final CharSequence mLabel) {
        this.mLabel = mLabel;
        synchronized (this) {
            // Set under the same lock that executeBindings uses to read and clear the flags, so a
            // change made during a pass stays set for the next one.
            this.mDirtyFlags |= 0x4L;
        }
        this.notifyPropertyChanged(117);
        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Flags are captured and zeroed in one step; any bit set after this point is left for
            // the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final Drawable mLeftDrawable = this.mLeftDrawable;
        final Drawable mRightDrawable = this.mRightDrawable;
        final CharSequence mLabel = this.mLabel;
        // Example: setRightDrawable alone leaves only 0x2 set, so only the right icon changes. 0x8
        // after invalidateAll() sets all three, null values included.
        final long rightFlags = dirtyFlags & 0xAL;
        final long labelFlags = dirtyFlags & 0xCL;
        if ((0x9L & dirtyFlags) != 0x0L) {
            this.leftIcon.setImageDrawable(mLeftDrawable);
        }
        if (rightFlags != 0x0L) {
            this.rightIcon.setImageDrawable(mRightDrawable);
        }
        if (labelFlags != 0x0L) {
            TextViewBindingAdapter.setText(this.mboundView3, mLabel);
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
            // Replaces the flags rather than ORing into them; 0x8 is in every mask that
            // executeBindings tests.
            this.mDirtyFlags = 8L;
        }
        this.requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never dirties this binding.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object model) {
        // Rejects every variable id; values can only be set through the typed setters.
        return false;
    }

    @Override
    public final void setLeftDrawable(final Drawable mLeftDrawable) {
        this.mLeftDrawable = mLeftDrawable;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(11);
        this.requestRebind();
    }

    @Override
    public final void setRightDrawable(final Drawable mRightDrawable) {
        this.mRightDrawable = mRightDrawable;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(97);
        this.requestRebind();
    }
}
