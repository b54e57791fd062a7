/*
 * Binds an onboarding layout that has no variables. The binding only maps the views and clears its
 * tags, and each pass just resets the dirty flags. The overlay, progress indicator and two texts
 * are located by id, but the constructor keeps no reference to them.
 */
package app.databinding4;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.ixravik.ergdata.R;

public final class OnboardingBinding extends OnboardingBindingBase {

    /**
     * Maps four id-only views to slots 1 to 4. Slot 0 is the root layout.
     */
    public static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        OnboardingBinding.VIEW_IDS.put(R.id.onboardingOverlay, 1);
        OnboardingBinding.VIEW_IDS.put(R.id.progressIndicator, 2);
        OnboardingBinding.VIEW_IDS.put(R.id.textPrimary, 3);
        OnboardingBinding.VIEW_IDS.put(R.id.texSecondary, 4);
    }

    public OnboardingBinding(final DataBindingComponent component, final View root) {
        // Fills five slots from the view ids above.
        this(component, root, ViewDataBinding.mapBindings(component, root, 5, null, OnboardingBinding.VIEW_IDS));
    }

    private OnboardingBinding(final DataBindingComponent component, final View root, final Object[] bindings) {
        super(component, root);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets bit 1 so that the first pass runs and clears it.
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // There is nothing to bind, so clearing the flags is the whole pass.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean setVariable(final int variableId, final Object variable) {
        // Returns true for every id and ignores the value.
        return true;
    }

    /**
     * invalidateAll replaces the -1 start value with 1 in the constructor.
     */
    public long dirtyFlags = -1L;

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object obj, final int fieldId) {
        switch (localFieldId) {
            default: {
                return false;
            }
        }
    }
}
