/*
 * Binds a CardView that wraps an AutoExpandableListView, which the base class holds in its
 * progressBar field. The only bound work is removing the list's group indicator on a full rebind.
 * Nothing is observed and no variables are stored, so after the constructor's first rebind nothing
 * changes unless invalidateAll is called again.
 */
package app.ui.binding;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import app.databinding.LakeConnectingBaseBinding;
import com.ixravik.ergdata.R;
import com.ixravik.featureworkout.common.views.AutoExpandableListView;

public final class ExpandableListCardBinding extends LakeConnectingBaseBinding {

    public long mDirtyFlags = -1L;

    public ExpandableListCardBinding(androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The two bound views are the CardView root at index 0 and the list at index 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    private ExpandableListCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (AutoExpandableListView) bindings[1]
            );
        ((CardView) bindings[0]).setTag(null);
        ((AutoExpandableListView) this.progressBar).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only dirty bit and stands for a full rebind.
                mDirtyFlags = 0x1L;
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
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, so no field change ever schedules a rebind from here.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Passing null to setGroupIndicator removes the indicator drawable shown beside each
        // group.
        if ((dirtyFlags & 0x1L) != 0) {
            ((AutoExpandableListView) this.progressBar).setGroupIndicator(null);
        }
    }
}
