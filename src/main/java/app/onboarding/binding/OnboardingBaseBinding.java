/*
 * Abstract binding for an onboarding layout that exposes only the next button and root constraint
 * layout. The 0 passed to the base constructor reserves no observable field slots, so nothing here
 * is watched for changes.
 */
package app.onboarding.binding;

import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import onboarding.OnboardingViewModel;

public abstract class OnboardingBaseBinding extends ViewDataBinding {

 	public final Button buttonNext;

 	public final ConstraintLayout dialogRootLayout;


    public OnboardingBaseBinding(Object bindingComponent, View root, Button buttonNext, ConstraintLayout dialogRootLayout) {
        super(bindingComponent, root, 0);

        this.buttonNext = buttonNext;

        this.dialogRootLayout = dialogRootLayout;

    }


    public abstract void setViewModel(OnboardingViewModel viewModel);


}
