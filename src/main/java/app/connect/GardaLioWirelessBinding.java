package app.connect;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.base.SingleWorkoutBaseViewModel;
import app.binding2.BindingAdapters;

import com.ixravik.ergdata.R;

/**
 * Binds the wireless-connect container and observes no LiveData.
 */
public final class GardaLioWirelessBinding extends LinearLayoutBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * l() in the constructor replaces -1 with 2.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.gardaLioEnableWirelessButton, 1);
    }

    public GardaLioWirelessBinding(androidx.databinding.e_2 bindingComponent, View view) {
        // There are two slots: the root container and the enable-wireless button.
        final Object[] bindings = ViewDataBinding.n(bindingComponent, view, 2, null, sViewsWithIds);
        TextView gardaLioEnableWirelessButton = (TextView) bindings[1];
        super(view, (LinearLayout) bindings[0], bindingComponent);
        this.container.setTag(null);
        view.setTag(R.id.dataBinding, this);
        l();
    }

    @Override
    public final void e() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // 3 covers bits 1 and 2. Only l() sets a bit here (bit 2), so this runs once per l() and
        // passes null to BindingAdapters.bind.
        if ((j & 3) != 0) {
            BindingAdapters.bind(this.container, null);
        }
    }

    @Override
    public final boolean j() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void l() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        q();
    }

    @Override
    public final boolean o(int i, int i2, Object obj) {
        // There are no observed fields, so no data change ever marks this binding dirty.
        return false;
    }

    @Override
    public final boolean v(SingleWorkoutBaseViewModel singleWorkoutBaseViewModel) {
        return false;
    }
}
