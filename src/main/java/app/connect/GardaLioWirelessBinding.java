/*
 * Binds a layout whose root LinearLayout is the container and whose second slot is a text view. On
 * each pass after invalidateAll, it hands the container to BindingAdapters.bind with a null value.
 * It observes no LiveData and accepts no variables, so only invalidateAll makes it rebind.
 */
package app.connect;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.binding2.BindingAdapters;

import com.ixravik.ergdata.R;

public final class GardaLioWirelessBinding extends LinearLayoutBinding {
    /**
     * Maps the button's id to slot 1 of the two-entry bindings array, where slot 0 is the root
     * container.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * invalidateAll() in the constructor replaces -1 with 2.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.gardaLioEnableWirelessButton, 1);
    }

    public GardaLioWirelessBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, sViewsWithIds));
    }

    private GardaLioWirelessBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, final Object[] bindings) {
        super(view, (LinearLayout) bindings[0], bindingComponent);
        TextView gardaLioEnableWirelessButton = (TextView) bindings[1];
        this.container.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long j;
        // Reading and clearing under the lock lets a later invalidateAll start a fresh pass.
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // 3 covers bits 1 and 2. Only invalidateAll() sets a bit here (bit 2), so this runs once per invalidateAll() and
        // passes null to BindingAdapters.bind.
        if ((j & 3) != 0) {
            BindingAdapters.bind(this.container, null);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object singleWorkoutBaseViewModel) {
        return false;
    }
}
