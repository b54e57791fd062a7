/*
 * Shows the logbook onboarding step and binds the shared onboarding view model. Both the next
 * button and the all-set text end the flow through completeOnboarding, and neither dismisses the
 * dialog itself.
 */
package app.onboarding2

import android.content.Context
import android.os.Bundle
import android.view.View
import app.onboarding.binding.AltAllSetOnboardingBinding
import com.ixravik.ergdata.R

class LogbookOnboardingDialog : OnboardingDialogFragment<AltAllSetOnboardingBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.dialog_onboarding_logbook
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Filling service and viewModelFactory here keeps them ready before onViewCreated resolves
        // the activity-scoped view model.
        val component = onboardingComponent.createRoute(this)

        service = component.dependencies.serviceProvider.get()

        viewModelFactory = component.viewModelFactoryProvider.get()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        getBinding().viewModel = viewModel

        getBinding().apply {
            buttonNext.setOnClickListener {
                completeOnboarding()
            }

            // The text behaves exactly like the button, so either one finishes onboarding.
            textAllSet.setOnClickListener {
                completeOnboarding()
            }
        }
    }

}
