/*
 * Data binding for a logbook row that only contains a progress bar. The root and that bar are
 * mapped once in the constructor. With no variables to watch, executeBindings just clears the
 * dirty state that invalidateAll set.
 */
package app.logbook.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.ixravik.ergdata.R;

public final class ItemLogbookProgressBindingCopy extends AbstractItemLogbookBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Slot 1 of the two-slot bindings array; slot 0 is the root layout.
        sparseIntArray.put(R.id.itemLogbookProgressBar, 1);
    }

    public ItemLogbookProgressBindingCopy(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
        this.mDirtyFlags = -1L;

        Object[] bindings = mapBindings(bindingComponent, root, 2, null, sViewsWithIds);

//        bindings[1] : itemLogbookProgressBar
        ((ConstraintLayout)bindings[0]).setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts every variable id and stores nothing, so callers always see success.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            long dirtyFlags = this.mDirtyFlags;
            // No view is written; zeroing the flags alone ends the pending state.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flags under the same lock that executeBindings and invalidateAll use.
            if (this.mDirtyFlags != 0L) {
                return true;
            }

            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Any non-zero bit marks the row as needing a pass; requestRebind then schedules it.
            this.mDirtyFlags = 1L;
        }

        super.requestRebind();
    }
}
