/*
 * Binds a layout whose root view is itself the title text view. setTitle stores the text, sets bit
 * 0x1 and requests a rebind. executeBindings writes the text when the title bit or the
 * full-refresh bit 0x2 is set.
 */
package app.databinding4;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.ixravik.ergdata.R;

public final class SingleLabelBinding extends TitleHeaderBinding {

    /**
     * Bits: 0x1 is title and 0x2 is full refresh. The constructor's invalidateAll replaces the -1
     * start value.
     */
    public long dirtyFlags = -1L;

    public SingleLabelBinding(DataBindingComponent component, View view) {
        // A single mapped slot; index 0 is the root view, cast to a TextView.
        super(component, view, (TextView) ViewDataBinding.mapBindings(component, view, 1, null, null)[0]);
        this.titleView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a full refresh replaces any pending title bit; the 0x3
            // mask still covers both.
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
    public final void setTitle(String title) {
        this.title = title;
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
        java.lang.String title = null;

        title = this.title;

        // Mask 0x3 means either bit writes the title; a null title is passed to the text adapter
        // as null.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, title);
        }
    }
}
