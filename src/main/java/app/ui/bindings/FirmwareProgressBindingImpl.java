/*
 * Binds a two-view layout, a FrameLayout root and a status TextView, with no variables and no
 * observed fields. Its only binding work sets the status text to null after an invalidation.
 */
package app.ui.bindings;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.base.SingleWorkoutBaseViewModel;

import com.ixravik.ergdata.R;

public final class FirmwareProgressBindingImpl extends SimpleBindingBase
 {

    /**
     * Starts at -1, with all bits set. The constructor's invalidateAll then resets it to 2, a bit
     * that executeBindings checks.
     */
    public long dirtyFlags = -1L;

    public final TextView statusText;

    public FirmwareProgressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings fills 2 slots: index 0 is the FrameLayout and index 1 is the status text.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    private FirmwareProgressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root, bindingComponent);
        FrameLayout frameLayout = (FrameLayout) bindings[0];
        frameLayout.setTag(null);
        this.statusText = (TextView) bindings[1];
        this.statusText.setTag(null);
        // Tags the root so that ViewDataBinding can later find this binding from the view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * No variable is accepted; returning false reports every variable id as unknown.
     */
    @Override
    public final boolean setVariable(int variableId, Object viewModel) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0L;
        // Flags are read and cleared under the lock, so a concurrent invalidateAll is either
        // handled in this pass or left for the next one.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // After invalidateAll the flags are 2, and 2 & 3 is 2, so the text is set to null. A pass
        // with no flags set changes nothing.
        if ((dirtyFlags & 3) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, null);
        }
    }


    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0L)
                return true;
            return false;
        }
    }


    @Override
    public final void invalidateAll() {
        synchronized(this) {

            this.dirtyFlags = 2L;

        }
        this.requestRebind();
    }

}
