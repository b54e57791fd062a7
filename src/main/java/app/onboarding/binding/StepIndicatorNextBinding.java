/*
 * Keeps a StepIndicator in step with an OnboardingViewModel on a layout that has a next button and
 * a text view. Each trigger ORs a bit into mDirtyFlags and schedules a rebind: a new view model, a
 * change in stepNumberSource or invalidateAll. executeBindings takes and clears the bits under the
 * lock, then reads the latest OnboardingState and sets the current step and the step count.
 */
package app.onboarding.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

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
public final class StepIndicatorNextBinding extends StepIndicatorBaseBinding {
	/**
	 * The table fills slots 2 to 11, slot 0 is the root and slot 1 is the StepIndicator found by
	 * its tag, so 12 slots are requested.
	 */
	public static final SparseIntArray sViewsWithIds;

	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.dialogRootLayout, 2);
		sViewsWithIds.put(com.karumi.dexter.R.id.title, 3);
		sViewsWithIds.put(com.karumi.dexter.R.id.text, 4);
		sViewsWithIds.put(R.id.buttonNext, 5);
		sViewsWithIds.put(R.id.textAllSet, 6);
		sViewsWithIds.put(R.id.startBottomBarOverlay, 7);
		sViewsWithIds.put(R.id.rightVerticalGuideline, 8);
		sViewsWithIds.put(R.id.leftVerticalGuideline, 9);
		sViewsWithIds.put(R.id.highlightView, 10);
		sViewsWithIds.put(R.id.endBottomBarOverlay, 11);
	}

	public long mDirtyFlags = -1;

	public StepIndicatorNextBinding(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
	}

	// Receives the views mapped once from the layout.
	private StepIndicatorNextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Slot 5 is buttonNext and slot 6 is textAllSet, passed as the base constructor's button
		// and title parameters.
		super(root, (Button) bindings[5],
				(TextView) bindings[6],
				(ConstraintLayout) bindings[0],
				(StepIndicator) bindings[1], bindingComponent);
		this.rootLayout.setTag((Object) null);
		this.stepIndicator.setTag((Object) null);
		root.setTag(R.id.dataBinding, this);
		invalidateAll();
	}

	@Override
	public final void executeBindings() {
		long flags;
		// The flags are copied and zeroed under the lock, so a change that arrives during the
		// rebind sets a fresh bit and is not lost.
		synchronized (this) {
			flags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		int stepNumberCount = 0;
		int playbackStateCurrentStepNoNew = 0;
		OnboardingViewModel vm = viewModel;
		OnboardingState playbackStateData = null;

		if ((flags & 7) != 0) {

			LiveData<Resource<OnboardingState>> playbackStateSource = null;
			if (vm != null) {
				playbackStateSource = vm.stepNumberSource;
			}

			// Re-registering here means a replaced view model stops feeding this binding and the
			// new model's LiveData is watched instead.
			updateLiveDataRegistration(0, playbackStateSource);
			Resource<OnboardingState> playbackStateResource = null;
			if (playbackStateSource != null) {
				playbackStateResource = playbackStateSource.getValue();
			}

			if (playbackStateResource != null) {
				playbackStateData = playbackStateResource.getData();
			}
			// Missing data leaves both values at 0. For a state with currentStepNo 2 and stepCount
			// 4, the indicator gets 2 and then 4.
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
			// Replacing the flags with 4 leaves one bit that still passes the & 7 test.
			mDirtyFlags = 4;
		}
		requestRebind();
	}

	@Override
	public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0:
				LiveData<Resource<OnboardingState>> playbackStateSource = (LiveData<Resource<OnboardingState>>) object;
				// A change to field 0 of the observed LiveData sets bit 1, and returning true
				// makes the binding schedule a rebind.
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
			mDirtyFlags |= 2;
		}
		notifyPropertyChanged(129);
		requestRebind();
	}
}
// CHECKSTYLE:ON
