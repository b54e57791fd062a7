/*
 * Shows the just-loop onboarding step with the shared onboarding view model bound, and its single
 * next button ends the whole onboarding flow.
 */
package app.onboarding2

import android.content.Context
import android.os.Bundle
import android.view.View
import app.onboarding.binding.OnboardingBaseBinding
import com.ixravik.ergdata.R

class JustLoopOnboardingDialog : OnboardingDialogFragment<OnboardingBaseBinding>() {
    override fun getLayoutId(): Int {
        return R.layout.dialog_onboarding_just_loop
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // The route component created for this fragment provides the base class's lateinit fields,
        // which must be set before viewModel is first read.
        val component = onboardingComponent.createRoute(this)

        service = component.dependencies.serviceProvider.get()

        viewModelFactory = component.viewModelFactoryProvider.get()
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        getBinding().setViewModel(viewModel)

        getBinding().apply {

            // Records a success result and jumps to the scenario's last step rather than only
            // closing.
            buttonNext.setOnClickListener {
                completeOnboarding()
            }
        }
    }

}
