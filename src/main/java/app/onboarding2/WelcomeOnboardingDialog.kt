/*
 * Shows the first welcome dialog; its button and title both just dismiss it, leaving the
 * onboarding result and step untouched, and no view model is bound.
 */
package app.onboarding2

import android.content.Context
import android.os.Bundle
import android.view.View
import app.onboarding.binding.ButtonTextBaseBinding
import com.ixravik.ergdata.R

class WelcomeOnboardingDialog : OnboardingDialogFragment<ButtonTextBaseBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.dialog_onboarding_welcome
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Creates the route component and fills the base class's lateinit fields from it before
        // the view is created.
        val component = onboardingComponent.createRoute(this)

        service = component.dependencies.serviceProvider.get()

        viewModelFactory = component.viewModelFactoryProvider.get()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        getBinding().apply {
            primaryButton.setOnClickListener {
                dismiss()
            }

            // Tapping the title closes the dialog just like the button does.
            titleView.setOnClickListener {
                dismiss()
            }
        }
    }

}
