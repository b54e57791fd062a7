/*
 * Base for the onboarding binding. It adds no views or variables and registers zero observable
 * fields.
 */
package app.databinding4;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class OnboardingBindingBase extends ViewDataBinding {

    public OnboardingBindingBase(final Object component, final View root) {
        super(component, root, 0);
    }

}
