/*
 * Binds a constraint layout whose single text view shows the label. setLabel stores the text, sets
 * bit 0x1 and requests a rebind. executeBindings clears the bits and writes the text when the
 * label bit or the full-refresh bit 0x2 is set.
 */
package app.databinding4;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.ixravik.ergdata.R;

public final class LabelLayoutBinding extends LabelBinding {

    /**
     * Bits: 0x1 is label and 0x2 is full refresh. The constructor's invalidateAll replaces the -1
     * start value with 0x2.
     */
    public long dirtyFlags = -1L;

    public final TextView labelView;

    public LabelLayoutBinding(DataBindingComponent component, View view) {
        super(view, component);
        // Two slots: the root layout at 0 and the label text view at 1.
        final Object[] bindings = ViewDataBinding.mapBindings(component, view, 2, null, null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.labelView = (TextView) bindings[1];
        // The binding tags are cleared once the views have been mapped.
        this.labelView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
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
    public final void setLabel(String label) {
        this.label = label;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(39);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String label = null;

        label = this.label;

        // Mask 0x3 means a label change or a full refresh writes the text. For example, setLabel
        // alone leaves 0x1, and 0x1 & 0x3 is non-zero, so the text view is updated.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.labelView, label);
        }
    }
}
