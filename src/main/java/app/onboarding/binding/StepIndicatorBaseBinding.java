/*
 * Base for layouts whose StepIndicator takes its values from an OnboardingViewModel. It holds the
 * shared views and the current view model, and subclasses implement setViewModel. The 1 passed to
 * ViewDataBinding reserves one observer slot, which subclasses fill with a LiveData at index 0.
 */
package app.onboarding.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.ixravik.core.views.StepIndicator;
import onboarding.OnboardingViewModel;

public abstract class StepIndicatorBaseBinding extends ViewDataBinding {
	public final Button primaryButton;
	public final ConstraintLayout rootLayout;
	public final TextView titleView;
	public final StepIndicator stepIndicator;
	public OnboardingViewModel viewModel;

	public StepIndicatorBaseBinding(View _root, Button primaryButton, TextView titleView,
			ConstraintLayout rootLayout, StepIndicator stepIndicator, Object _bindingComponent) {
		super(_bindingComponent, _root, 1);
		this.primaryButton = primaryButton;
		this.rootLayout = rootLayout;
		this.titleView = titleView;
		this.stepIndicator = stepIndicator;
	}

	public abstract void setViewModel(OnboardingViewModel viewModel);
}
