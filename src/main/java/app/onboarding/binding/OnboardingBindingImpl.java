/*
 * Concrete binding whose executeBindings pushes no values: it maps the layout's views once, keeps
 * the button and root layout, and has nothing to observe. invalidateAll and executeBindings only
 * set and clear a single dirty bit, so hasPendingBindings reports true just between the two.
 */
package app.onboarding.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixravik.ergdata.R;


import onboarding.OnboardingViewModel;

public final class OnboardingBindingImpl extends OnboardingBaseBinding {

 	/**
 	 * mapBindings fills 11 slots from this table; the constructor keeps only slot 5, the button,
 	 * and slot 0, the root layout.
 	 */
 	public static final SparseIntArray sViewsWithIds;

 	public long dirtyFlags = -1L;

 	

    public OnboardingBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private OnboardingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (Button) bindings[5], (ConstraintLayout) bindings[0]);
    
        this.dialogRootLayout.setTag(null);

        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dialogRootLayout, 1);

        sViewsWithIds.put(R.id.loopOnboardingImage, 2);

        sViewsWithIds.put(com.karumi.dexter.R.id.title, 3);

        sViewsWithIds.put(com.karumi.dexter.R.id.text, 4);

        sViewsWithIds.put(R.id.buttonNext, 5);

        sViewsWithIds.put(R.id.startBottomBarOverlay, 6);

        sViewsWithIds.put(R.id.leftVerticalGuideline, 7);

        sViewsWithIds.put(R.id.rightVerticalGuideline, 8);

        sViewsWithIds.put(R.id.highlightView, 9);

        sViewsWithIds.put(R.id.endBottomBarOverlay, 10);

    }



    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // With no viewModel bit, 2 is the only flag this class ever sets.
            dirtyFlags = 2;
        }

        requestRebind();

    }


    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (  dirtyFlags != 0) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // The cast still runs, so a value that is not an OnboardingViewModel throws, but nothing
        // is stored and true is returned for every id.
        OnboardingViewModel viewModel = (OnboardingViewModel) (Object) variable;
        return true;

    }

    @Override
    public final void setViewModel( OnboardingViewModel viewModel) {
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        return false;

    }



    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass; it is what makes hasPendingBindings return
            // false afterwards.
            this.dirtyFlags = 0;

        }

    }

}
