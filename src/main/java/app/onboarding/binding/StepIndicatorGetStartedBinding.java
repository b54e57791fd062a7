/*
 * Binds an onboarding step to an OnboardingViewModel so the StepIndicator shows the current step
 * and the step count. A new view model, a change in its LiveData or a call to invalidateAll each
 * sets one bit of mDirtyFlags and requests a rebind. executeBindings then reads the latest
 * Resource<OnboardingState>, re-registers the observer and pushes both numbers to the indicator.
 */
package app.onboarding.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;

import kotlin.jvm.internal.Intrinsics;
import com.ixravik.core.views.StepIndicator;
import com.ixravik.domain.models.wrappers.Resource;
import com.ixravik.ergdata.R;
import onboarding.OnboardingState;
import onboarding.OnboardingViewModel;

// CHECKSTYLE:OFF
public final class StepIndicatorGetStartedBinding extends OnboardingStepBinding {
	/**
	 * Slots 2 to 11 come from the ids, slot 0 is the root and slot 1 is the tagged StepIndicator,
	 * which gives a size of 12.
	 */
	public static final SparseIntArray sViewsWithIds;

	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.dialogRootLayout, 2);
		sViewsWithIds.put(com.karumi.dexter.R.id.title, 3);
		sViewsWithIds.put(com.karumi.dexter.R.id.text, 4);
		sViewsWithIds.put(R.id.textViewSpace, 5);
		sViewsWithIds.put(R.id.buttonGetStarted, 6);
		sViewsWithIds.put(R.id.startBottomBarOverlay, 7);
		sViewsWithIds.put(R.id.leftVerticalGuideline, 8);
		sViewsWithIds.put(R.id.rightVerticalGuideline, 9);
		sViewsWithIds.put(R.id.highlightView, 10);
		sViewsWithIds.put(R.id.endBottomBarOverlay, 11);
	}

	/**
	 * Bit 1 marks a LiveData change, bit 2 a new view model and bit 4 a full invalidation.
	 */
	public long mDirtyFlags = -1;

	public StepIndicatorGetStartedBinding(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
	}

	// Receives the views mapped once from the layout.
	private StepIndicatorGetStartedBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(root, (Button) bindings[6], (ConstraintLayout) bindings[0], (StepIndicator) bindings[1], bindingComponent);
		this.dialogRootLayout.setTag((Object) null);
		this.stepIndicator.setTag((Object) null);
		root.setTag(R.id.dataBinding, this);
		invalidateAll();
	}

	@Override
	public final void executeBindings() {
		long flags;
		synchronized (this) {
			flags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		int stepNumberCount = 0;
		int playbackStateCurrentStepNoNew = 0;
		OnboardingViewModel vm = viewModel;
		OnboardingState playbackStateData = null;

		// Any of the three bits triggers a reread. For example, after setViewModel alone flags is
		// 2, and 2 & 7 is nonzero.
		if ((flags & 7) != 0) {

			LiveData<Resource<OnboardingState>> playbackStateSource = null;
			if (vm != null) {
				playbackStateSource = vm.stepNumberSource;
			}

			// Moves the slot 0 observer to the current LiveData, or drops it when there is no view
			// model, so that later emissions reach onFieldChange.
			updateLiveDataRegistration(0, playbackStateSource);
			Resource<OnboardingState> playbackStateResource = null;
			if (playbackStateSource != null) {
				playbackStateResource = playbackStateSource.getValue();
			}

			if (playbackStateResource != null) {
				playbackStateData = playbackStateResource.getData();
			}
			// With no view model, no value or no data, both numbers stay 0 and the indicator is
			// reset to zero steps.
			if (playbackStateData != null) {
				stepNumberCount = playbackStateData.stepCount;
				playbackStateCurrentStepNoNew = playbackStateData.currentStepNo;
			}
		}

		if ((flags & 7) != 0) {
			StepIndicator stepIndicator = this.stepIndicator;
			Intrinsics.checkNotNullParameter(stepIndicator, "view");
			stepIndicator.setCurrentStep(playbackStateCurrentStepNoNew);
			stepIndicator = this.stepIndicator;
			Intrinsics.checkNotNullParameter(stepIndicator, "view");
			stepIndicator.setStepCount(stepNumberCount);
		}
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
			// Bit 4 alone is enough, because 4 & 7 is nonzero, so the first executeBindings reads
			// the source.
			mDirtyFlags = 4;
		}
		requestRebind();
	}

	@Override
	public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0:
				LiveData<Resource<OnboardingState>> playbackStateSource = (LiveData<Resource<OnboardingState>>) object;
				// Only field id 0, the LiveData value itself, sets bit 1. Returning true makes
				// ViewDataBinding request a rebind.
				if (fieldId == 0) {
					synchronized (this) {
						mDirtyFlags |= 1;
					}
					return true;
				}
				return false;
		}
		return false;
	}

	@Override
	public final boolean setVariable(int variableId, Object viewModel) {
		setViewModel((OnboardingViewModel) (Object) viewModel);
		return true;
	}

	@Override
	public final void setViewModel(OnboardingViewModel vm) {
		this.viewModel = vm;
		synchronized (this) {
			// Bit 2 records the new model, so the next rebind switches the observer to that
			// model's stepNumberSource.
			mDirtyFlags |= 2;
		}
		notifyPropertyChanged(129);
		requestRebind();
	}
}
// CHECKSTYLE:ON
