/*
 * Binds a refresh panel that exposes its root layout and refresh button but binds no expressions.
 * Its views are located by id through sViewsWithIds rather than through binding tags. Rebinding
 * only clears the pending bit.
 */
package app.databinding4;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixravik.ergdata.R;

public final class RefreshPanelBinding extends ButtonLayoutBinding {

    public long dirtyFlags = -1L;

    public RefreshPanelBinding(DataBindingComponent component, View view) {
        // Four slots: the root layout at 0 and the views with ids at 1 to 3.
        this(component, view, ViewDataBinding.mapBindings(component, view, 4, null, sViewsWithIds));
    }

    private RefreshPanelBinding(DataBindingComponent component, View view, Object[] bindings) {
        // Slot 3 holds the refresh button and slot 0 the root layout.
        super(view, (Button) bindings[3], (ConstraintLayout) bindings[0], component);
        this.layout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }


    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // A single bit, 0x1, stands for a full refresh.
            dirtyFlags = 0x1L;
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
        // Returns true for any variable id while storing nothing.
        return true;
    }

    // This layout has no bound expressions; only the pending flags are cleared
    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slot indexes so that mapBindings can place these views by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textPrimary, 1);
        sViewsWithIds.put(R.id.textSecondary, 2);
        sViewsWithIds.put(R.id.buttonRefresh, 3);
    }
}
