/*
 * Binding for a layout with no variables. It maps the root into a five-slot array, tags itself on
 * the root, and only tracks whether a first rebind is still pending. setVariable accepts any id
 * and ignores the value, and field changes never mark anything dirty.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import com.ixravik.ergdata.R;

public final class ProfileUnregisteredBinding extends BaseDataBinding {

    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags = -1L;

    static {
        // Indices 1 to 4 tell mapBindings where to place these four id'd views; slot 0 holds the
        // ConstraintLayout cleared below.
        final SparseIntArray viewsWithIds = (SparseIntArray) (sViewsWithIds = new SparseIntArray());
        viewsWithIds.put(R.id.profileUnregisteredDescription, 1);
        viewsWithIds.put(R.id.profileUnregisteredSignIn, 2);
        viewsWithIds.put(R.id.profileUnregisteredNoAccount, 3);
        viewsWithIds.put(R.id.profileUnregisteredCreateAccount, 4);
    }

    public ProfileUnregisteredBinding(DataBindingComponent bindingComponent,
                                      View root) {
        // Five slots: slot 0 plus the highest mapped index, 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ProfileUnregisteredBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Sets the single dirty bit, so hasPendingBindings reports true until the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object childObj, int index) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // There is nothing to bind; clearing the flags only ends the pending state.
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
