/*
 * Abstract binding for an onboarding layout with a next button, root constraint layout and step
 * indicator but no text view, holding the view model a subclass binds.
 */
package app.onboarding.binding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

import com.ixravik.core.views.StepIndicator;

import onboarding.OnboardingViewModel;

public abstract class OnboardingStepBinding extends ViewDataBinding {

 	public OnboardingViewModel viewModel;
	public final Button buttonNext;

 	public final androidx.constraintlayout.widget.ConstraintLayout dialogRootLayout;

 	public final StepIndicator stepIndicator;


    /**
     * Root comes first and the binding component last; one observable slot is reserved for a
     * LiveData.
     */
    public  OnboardingStepBinding( View root,  Button buttonNext,  androidx.constraintlayout.widget.ConstraintLayout dialogRootLayout,  StepIndicator stepIndicator,  Object bindingComponent) {
        super(bindingComponent, root, 1);

        this.buttonNext = buttonNext;

        this.dialogRootLayout = dialogRootLayout;

        this.stepIndicator = stepIndicator;

    }


    public abstract void setViewModel(OnboardingViewModel viewModel);


}
