/*
 * Binds a row's icon and title to values set through setIcon and setLabel; the switch is mapped
 * but never bound. Each setter stores its value, sets its own dirty bit and requests a rebind.
 * executeBindings then updates only the views whose bits are set: 0x1 is the label, 0x2 the icon
 * and 0x4 a full rebind.
 */
package app.ui.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.ixravik.ergdata.R;

public final class SwitchRowBinding extends IconLabelBinding {

    public static final SparseIntArray sViewsWithIds;
    // dirty flag
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        // The switch has an id but no binding expression, so it is found by id in slot 3, and the
        // constructor does not clear its tag.
        sViewsWithIds.put(R.id.switchWidget, 3);
    }

    public SwitchRowBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private SwitchRowBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root,  (ImageView) bindings[1],  (TextView) bindings[2],  (ConstraintLayout) bindings[0],  (SwitchCompat) bindings[3]);
        this.iconView.setTag(null);
        this.titleView.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // 4 alone matches both masks in executeBindings, so the first pass sets both the icon
            // and the title.
            mDirtyFlags = 4;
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
    public final boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public final void setLabel(@Nullable String Label) {
        this.mLabel = Label;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Bits accumulate until executeBindings clears them. Setting both the label and the icon
        // before a pass therefore leaves 0x3, and both views update in that one pass.
        notifyPropertyChanged(123);
        super.requestRebind();
    }
    @Override
    public final void setIcon(@Nullable Drawable Icon) {
        this.mIcon = Icon;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String label = mLabel;
        Drawable icon = mIcon;

        // 0x6 covers an icon change or a full rebind. For example, after setIcon alone dirtyFlags
        // is 0x2: 0x2 & 0x6 is nonzero and 0x2 & 0x5 is zero, so only the image changes.
        if ((dirtyFlags & 0x6L) != 0) {
            this.iconView.setImageDrawable(icon);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, label);
        }
    }
}
