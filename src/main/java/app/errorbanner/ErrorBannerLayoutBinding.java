/*
 * Binds the same two-view banner layout but hands both the frame and the text view to the base
 * class. It stores itself as the root's data-binding tag and keeps one dirty flag: invalidateAll
 * sets it and requests a rebind, and executeBindings only clears it, because there are no
 * variables or observed fields.
 */
package app.errorbanner;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ixravik.ergdata.R;

import app.ui.binding.FrameTextBinding;

public final class ErrorBannerLayoutBinding extends FrameTextBinding {
    public long mDirtyFlags;
    public static final SparseIntArray viewIdToFlagMap = new SparseIntArray();

    public ErrorBannerLayoutBinding(androidx.databinding.DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 2, null, viewIdToFlagMap));
    }

    private ErrorBannerLayoutBinding(androidx.databinding.DataBindingComponent component, View view, Object[] views) {
        super(component, view, (FrameLayout) views[0], (TextView) views[1]);
        // Starts with every bit set so the binding counts as pending; invalidateAll then narrows
        // it to 1.
        this.mDirtyFlags = -1L;
        ((FrameLayout) this.frameView).setTag(null);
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
        // Schedules executeBindings, which resets the flag to 0 so hasPendingBindings turns false.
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
