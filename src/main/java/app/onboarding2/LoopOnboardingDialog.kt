/*
 * Shows the loop onboarding step with two separate exits. The next button only closes this dialog
 * and sets no result or step. The all-set text finishes the whole onboarding through
 * completeOnboarding.
 */
package app.onboarding2

import android.content.Context
import android.os.Bundle
import android.view.View
import app.onboarding.binding.LoopOnboardingBinding
import com.ixravik.ergdata.R

class LoopOnboardingDialog : OnboardingDialogFragment<LoopOnboardingBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.dialog_onboarding_loop
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Both lateinit base fields are set from this component before viewModel is read in
        // onViewCreated.
        val component = onboardingComponent.createRoute(this)

        service = component.dependencies.serviceProvider.get()

        viewModelFactory = component.viewModelFactoryProvider.get()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        getBinding().viewModel = viewModel

        getBinding().apply {

            buttonNext.setOnClickListener {
                // Closes this step alone; the result and stepNumber stay as they are.
                dismiss()
            }

            textAllSet.setOnClickListener {
                completeOnboarding()
            }

        }
    }

}
