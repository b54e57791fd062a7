/*
 * Concrete binding for an icon-and-label row with a chevron view. setText and setIcon store a
 * value, set a dirty bit under the object lock and request a rebind, and executeBindings later
 * writes only the dirty values into the ImageView and TextView. Bit 0x1 tracks the text, 0x2 the
 * icon and 0x4 a full invalidation.
 */
package app.ui.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ixravik.ergdata.R;

public final class ChevronIconBinding extends IconTextBinding {

    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        // Maps the chevron view's id to slot 3 of the mapBindings array; that slot is located but
        // kept in no field.
        viewIds.put(R.id.jalmeLinChevron, 3);
    }

    public long dirtyFlags = -1L;

    public ChevronIconBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots: 0 is the root ConstraintLayout, 1 the ImageView, 2 the label and 3 the
        // chevron.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewIds));
    }

    private ChevronIconBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root,
                (ImageView) bindings[1],
                (TextView) bindings[2],
                (ConstraintLayout) bindings[0],
        bindingComponent);
        iconView.setTag(null);
        layout.setTag(null);
        label.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x4 lies in both masks of executeBindings, so every view is
            // rewritten whatever bits were set before.
            dirtyFlags = 0x4L;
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
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        String text = null;
        Drawable icon = null;

        synchronized (this) {
            // Flags are copied and cleared under the lock, so a setter running during this pass
            // sets a bit for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        text = this.text;
        icon = this.icon;

        // 0x6 covers an icon change or a full invalidation, and 0x5 below covers a text change or
        // a full invalidation. Example: after setText alone the flags are 0x1, so only the label
        // is written.
        if ((dirtyFlags & 0x6L) != 0) {

            this.iconView.setImageDrawable(icon);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.label, text);
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object input) {
        return false;
    }

    @Override
    public final void setText(String Text) {
        this.text = Text;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(123);
        requestRebind();
    }

    @Override
    public final void setIcon(Drawable Icon) {
        this.icon = Icon;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(45);
        requestRebind();
    }
}
