/*
 * Shows the workout onboarding step with the shared view model bound. The primary button only
 * closes this step, while tapping the title ends the whole onboarding through completeOnboarding.
 */
package app.onboarding2

import android.content.Context
import android.os.Bundle
import android.view.View
import app.onboarding.binding.StepIndicatorBaseBinding
import com.ixravik.ergdata.R

class WorkoutOnboardingDialog : OnboardingDialogFragment<StepIndicatorBaseBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.dialog_onboarding_workout
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Sets both lateinit base fields from this component before onViewCreated reads viewModel.
        val component = onboardingComponent.createRoute(this)

        service = component.dependencies.serviceProvider.get()

        viewModelFactory = component.viewModelFactoryProvider.get()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        getBinding().viewModel = viewModel

        getBinding().apply {
            primaryButton.setOnClickListener {
                // Closes only this dialog, leaving the result and step unchanged.
                dismiss()
            }

            titleView.setOnClickListener {
                // Records success and moves stepNumber to the scenario's last index.
                completeOnboarding()
            }
        }
    }

}
