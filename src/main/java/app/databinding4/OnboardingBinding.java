package app.databinding4;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.e_2;

import app.base.SingleWorkoutBaseViewModel;
import com.ixravik.ergdata.R;

/**
 * No view here carries bound data. The ids are only looked up, and e() just clears the
 * initial-pass bit.
 */
public final class OnboardingBinding extends OnboardingBindingBase {

    public static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        // Indices 1 to 4 are found by id, but none is kept as a field.
        OnboardingBinding.VIEW_IDS.put(R.id.onboardingOverlay, 1);
        OnboardingBinding.VIEW_IDS.put(R.id.progressIndicator, 2);
        OnboardingBinding.VIEW_IDS.put(R.id.textPrimary, 3);
        OnboardingBinding.VIEW_IDS.put(R.id.texSecondary, 4);
    }

    public OnboardingBinding(final e_2 component, final View root) {
        // Array size 5 covers the root at 0 and the four ids at 1 to 4.
        this(component, root, ViewDataBinding.n(component, root, 5, null, OnboardingBinding.VIEW_IDS));
    }

    private OnboardingBinding(final e_2 component, final View root, final Object[] bindings) {
        super(component, root);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.l();
    }

    @Override
    public final void e() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean j() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void l() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.q();
    }

    @Override
    public final boolean v(final SingleWorkoutBaseViewModel vm_) {
        return true;
    }

    public long dirtyFlags = -1L;

    @Override
    public final boolean o(final int localFieldId, final int fieldId, final Object obj) {
        switch (localFieldId) {
            default: {
                return false;
            }
        }
    }
}
