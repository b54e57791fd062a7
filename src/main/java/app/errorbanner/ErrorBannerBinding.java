/*
 * Binds a layout made of a frame and a banner text view. It registers itself as the root view's
 * data-binding tag and tracks pending work in a single dirty flag. No variables are bound:
 * setVariable returns true for any id, onFieldChange reports no change, and executeBindings only
 * clears the flag, so a rebind leaves the views as they were inflated.
 */
package app.errorbanner;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ixravik.ergdata.R;

import app.ui.binding.JalmeLinTitleBinding;

public final class ErrorBannerBinding extends JalmeLinTitleBinding {
    public long mDirtyFlags;
    public static final SparseIntArray viewIdToFlagMap = new SparseIntArray();

    public ErrorBannerBinding(androidx.databinding.DataBindingComponent component, View view) {
        // Asks the library to collect two views from the root into an array, with slot 0 the frame
        // and slot 1 the text view. The static map supplies the banner text view's id for that
        // lookup.
        this(component, view, ViewDataBinding.mapBindings(component, view, 2, null, viewIdToFlagMap));
    }

    private ErrorBannerBinding(androidx.databinding.DataBindingComponent component, View view, Object[] views) {
        super(component, view, (FrameLayout) views[0]);
        TextView errorBannerTextView = (TextView) views[1];
        this.mDirtyFlags = -1L;
        ((FrameLayout) this.iconView).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    static {
        viewIdToFlagMap.put(R.id.errorBannerTextView, 1);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object viewModel) {
        return true;
    }

    @Override
    protected final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }
}
