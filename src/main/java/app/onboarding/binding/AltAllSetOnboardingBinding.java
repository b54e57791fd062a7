/*
 * Abstract binding for a data-bound layout exposing a next button, a text view, a root constraint
 * layout and a step indicator, plus the viewModel its concrete subclass binds.
 */
package app.onboarding.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ixravik.core.views.StepIndicator;

import onboarding.OnboardingViewModel;

public abstract class AltAllSetOnboardingBinding extends ViewDataBinding {

 	public OnboardingViewModel viewModel;
	public final Button buttonNext;

 	public final TextView textAllSet;

 	public final androidx.constraintlayout.widget.ConstraintLayout dialogRootLayout;

 	public final StepIndicator stepIndicator;


    /**
     * Unlike AllSetOnboardingBinding, the root comes first and the binding component last; one
     * observable slot is reserved for the step-number LiveData.
     */
    public  AltAllSetOnboardingBinding( View root,  Button buttonNext,  TextView textAllSet,  androidx.constraintlayout.widget.ConstraintLayout dialogRootLayout,  StepIndicator stepIndicator,  Object bindingComponent) {
        super(bindingComponent, root, 1);

        this.buttonNext = buttonNext;

        this.textAllSet = textAllSet;

        this.dialogRootLayout = dialogRootLayout;

        this.stepIndicator = stepIndicator;

    }


    public abstract void setViewModel(OnboardingViewModel viewModel);


}
