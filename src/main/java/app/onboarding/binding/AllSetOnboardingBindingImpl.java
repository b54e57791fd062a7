/*
 * Pushes the onboarding progress held by an OnboardingViewModel into the layout's step indicator.
 * setViewModel, LiveData change callbacks and invalidateAll each set a bit in dirtyFlags and
 * request a rebind. executeBindings then takes and clears the bits, walks
 * viewModel.stepNumberSource to its OnboardingState and copies currentStepNo and stepCount into
 * the indicator. Reading the LiveData also observes it, so later values re-enter through
 * onFieldChange.
 */
package app.onboarding.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.ixravik.core.views.StepIndicator;
import com.ixravik.domain.models.wrappers.Resource;
import com.ixravik.ergdata.R;


import kotlin.jvm.internal.Intrinsics;

import onboarding.OnboardingState;
import onboarding.OnboardingViewModel;

public final class AllSetOnboardingBindingImpl extends AllSetOnboardingBinding {

 	/**
 	 * Maps layout view ids to slots in the array that mapBindings fills; the constructor reads the
 	 * button and text view back from slots 5 and 6.
 	 */
 	public static final SparseIntArray sViewsWithIds;

 	/**
 	 * Bit 1 marks a new stepNumberSource value, bit 2 a new viewModel and bit 4 a full
 	 * invalidation. It starts with every bit set until the constructor's invalidateAll replaces it
 	 * with 4.
 	 */
 	public long dirtyFlags = -1L;

 	

    public AllSetOnboardingBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 11 is the array length: one more than the highest slot, 10, in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private AllSetOnboardingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (Button) bindings[5], (ConstraintLayout) bindings[0], (TextView) bindings[6], (StepIndicator) bindings[1]);
    
        // Clears the tags mapBindings used to locate the two views that carry bound expressions.
        this.dialogRootLayout.setTag(null);

        this.stepIndicator.setTag(null);

        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dialogRootLayout, 2);

        sViewsWithIds.put(com.karumi.dexter.R.id.title, 3);

        sViewsWithIds.put(com.karumi.dexter.R.id.text, 4);

        sViewsWithIds.put(R.id.buttonNext, 5);

        sViewsWithIds.put(R.id.textAllSet, 6);

        sViewsWithIds.put(R.id.startBottomBarOverlay, 7);

        sViewsWithIds.put(R.id.leftVerticalGuideline, 8);

        sViewsWithIds.put(R.id.highlightView, 9);

        sViewsWithIds.put(R.id.endBottomBarOverlay, 10);

    }



    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, so other pending bits are dropped; 4 alone still passes the
            // mask of 7 in executeBindings.
            dirtyFlags = 4;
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
        // Every variableId is treated as the viewModel; the object must be an OnboardingViewModel
        // or null, or the cast throws.
        setViewModel((OnboardingViewModel) (Object) variable);
        return true;

    }

    @Override
    public final void setViewModel( OnboardingViewModel viewModel) {
        this.viewModel = viewModel;

        synchronized(this) {
            dirtyFlags |= 2;

        }

        notifyPropertyChanged(129);
        requestRebind();

    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        switch (localFieldId) {
            case 0 : {
                return onChangeViewModelStepNumberSource(( LiveData)object, fieldId);

            }
        }
        return false;

    }

    private boolean onChangeViewModelStepNumberSource( LiveData viewModelStepNumberSource, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 1;

                }
                // Returning true makes the base class request a rebind for the bit just set.
                return true;

            }

        }
        return false;

    }


    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;

        LiveData viewModelStepNumberSourceGetValue = null;

        int ViewUtilsGetOnboardingStepNumberDefaultStepCount = 0;

        int ViewUtilsGetOnboardingStepNumberDefaultCurrentStepNo = 0;

        Resource viewModelStepNumberSourceGetValueGetData = null;

         OnboardingState viewModelStepNumberSourceGetValueGetDataGetDefaultOnboardingState = null;

        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives while views update
            // sets fresh bits and causes another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;

        }

        OnboardingViewModel viewModel = this.viewModel;

        if ((dirtyFlags & 7) != 0) {

            if (viewModel != null) {
                viewModelStepNumberSourceGetValue = viewModel.stepNumberSource;

            }

            // Runs even with null, so the observer leaves the old LiveData when the view model is
            // cleared or replaced.
            updateLiveDataRegistration(0, viewModelStepNumberSourceGetValue);
            if (viewModelStepNumberSourceGetValue != null) {
                viewModelStepNumberSourceGetValueGetData = (Resource) viewModelStepNumberSourceGetValue.getValue();

            }

            if (viewModelStepNumberSourceGetValueGetData != null) {
                viewModelStepNumberSourceGetValueGetDataGetDefaultOnboardingState = (OnboardingState) viewModelStepNumberSourceGetValueGetData.getData();

            }

            // If the view model, LiveData, Resource or its data is null, both values stay 0, so
            // the indicator is given step 0 and count 0.
            if (viewModelStepNumberSourceGetValueGetDataGetDefaultOnboardingState != null) {

                ViewUtilsGetOnboardingStepNumberDefaultStepCount =viewModelStepNumberSourceGetValueGetDataGetDefaultOnboardingState.stepCount;

				ViewUtilsGetOnboardingStepNumberDefaultCurrentStepNo =viewModelStepNumberSourceGetValueGetDataGetDefaultOnboardingState.currentStepNo;

            }

        }

        if ((dirtyFlags & 7) != 0) {
            StepIndicator view = this.stepIndicator;
            Intrinsics.checkNotNullParameter(view, "view");
            view.setCurrentStep(ViewUtilsGetOnboardingStepNumberDefaultCurrentStepNo);
            StepIndicator view2 = this.stepIndicator;
            Intrinsics.checkNotNullParameter(view2, "view");
            view2.setStepCount(ViewUtilsGetOnboardingStepNumberDefaultStepCount);

        }

    }

}
