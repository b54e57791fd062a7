/*
 * Abstract binding for an onboarding layout with a next button, root constraint layout, text view
 * and step indicator; a concrete subclass fills these from the inflated views and binds the view
 * model passed to setViewModel.
 */
package app.onboarding.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ixravik.core.views.StepIndicator;

import onboarding.OnboardingViewModel;

public abstract class AllSetOnboardingBinding extends ViewDataBinding {

 	public OnboardingViewModel viewModel;
	public final Button buttonNext;

 	public final androidx.constraintlayout.widget.ConstraintLayout dialogRootLayout;

 	public final TextView textAllSet;

 	public final StepIndicator stepIndicator;


    public  AllSetOnboardingBinding(Object bindingComponent, View root,  Button buttonNext,  androidx.constraintlayout.widget.ConstraintLayout dialogRootLayout,  TextView textAllSet,  StepIndicator stepIndicator) {
        // One observable field slot is reserved, which the subclass uses for the step-number
        // LiveData.
        super(bindingComponent, root, 1);

        this.buttonNext = buttonNext;

        this.dialogRootLayout = dialogRootLayout;

        this.textAllSet = textAllSet;

        this.stepIndicator = stepIndicator;

    }


    public abstract void setViewModel(OnboardingViewModel viewModel);

}
