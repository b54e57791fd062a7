package app.ui.binding;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import app.base.SingleWorkoutBaseViewModel;
import app.databinding.LakeConnectingBaseBinding;
import com.ixravik.ergdata.R;
import com.ixravik.featureworkout.common.views.AutoExpandableListView;

/**
 * Binds a card holding an AutoExpandableListView. It has no variables and no observed fields.
 */
public final class ExpandableListCardBinding extends LakeConnectingBaseBinding {

    public long mDirtyFlags = -1L;

    public ExpandableListCardBinding(androidx.databinding.e_2 bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.n(bindingComponent, root, 2, null, null));
    }

    private ExpandableListCardBinding(androidx.databinding.e_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (AutoExpandableListView) bindings[1]
            );
        ((CardView) bindings[0]).setTag(null);
        ((AutoExpandableListView) this.progressBar).setTag(null);
        root.setTag(R.id.dataBinding, this);
        l();
    }

    @Override
    public final void l() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        q();
    }

    @Override
    public final boolean j() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Always reports the variable as accepted, yet stores nothing.
     */
    @Override
    public final boolean v(SingleWorkoutBaseViewModel variable) {
        return true;
    }

    @Override
    public final boolean o(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void e() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // The group indicator is cleared only on a full rebind, the single bit that l() sets; no
        // other change reaches this binding.
        if ((dirtyFlags & 0x1L) != 0) {
            ((AutoExpandableListView) this.progressBar).setGroupIndicator(null);
        }
    }
}
