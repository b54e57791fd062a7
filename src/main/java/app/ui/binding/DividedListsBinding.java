/*
 * Binds a LinearLayout holding three expandable lists and three separators, with no variables and
 * no observed data. The constructor maps seven view slots and hands the three lists to
 * ExpandableListsBinding. Its one dirty bit, 0x1, is set by invalidateAll and makes
 * executeBindings remove the divider and group indicator of each list.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixravik.ergdata.R;
import com.ixravik.featureworkout.common.views.AutoExpandableListView;

public final class DividedListsBinding extends ExpandableListsBinding  {

    /**
     * The separators have ids but no binding expressions, so they are found by id alone and mapped
     * to slots 4 to 6.
     */
    public static final SparseIntArray sViewsWithIds;
    // dirty flag
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.secondSeparator, 4);
        sViewsWithIds.put(R.id.thirdSeparator, 5);
        sViewsWithIds.put(R.id.fourthSeparator, 6);
    }

    public DividedListsBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private DividedListsBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // The lists come from slots 1, 3 and 2 in that order, so secondList takes slot 3 and
        // thirdList takes slot 2.
        super(bindingComponent, root,  (AutoExpandableListView) bindings[1],  (AutoExpandableListView) bindings[3],  (AutoExpandableListView) bindings[2]);
        ((LinearLayout) bindings[0]).setTag(null);
        this.firstList.setTag(null);
        this.secondList.setTag(null);
        this.thirdList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // 0x1 is the only flag this binding has; all of its work happens on a full rebind.
            mDirtyFlags = 0x1;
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
    public final boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // Nothing is registered for observation, so no field change can mark work.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Passing null removes the divider drawable and the group indicator from each of the three
        // lists.
        if ((dirtyFlags & 0x1L) != 0) {
            this.firstList.setDivider(null);
            this.firstList.setGroupIndicator(null);
            this.secondList.setDivider(null);
            this.secondList.setGroupIndicator(null);
            this.thirdList.setDivider(null);
            this.thirdList.setGroupIndicator(null);
        }
    }
}
