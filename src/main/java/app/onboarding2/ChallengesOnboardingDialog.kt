/*
 * Shows the challenges onboarding step as a dialog in which both the next button and the all-set
 * text finish onboarding through the base class. The next button also dismisses the dialog
 * directly, so it closes even if no result reaches resultSource.
 */
package app.onboarding2

import android.content.Context
import android.os.Bundle
import android.view.View
import app.onboarding.binding.AllSetOnboardingBinding
import com.ixravik.ergdata.R

class ChallengesOnboardingDialog : OnboardingDialogFragment<AllSetOnboardingBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.dialog_onboarding_challenges
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        val component = onboardingComponent.createRoute(this)

        // Both lateinit fields must be filled here, before onViewCreated first reads viewModel,
        // whose factory lambda uses viewModelFactory.
        service = component.dependencies.serviceProvider.get()

        viewModelFactory = component.viewModelFactoryProvider.get()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        getBinding().viewModel = viewModel

        getBinding().apply {

            buttonNext.setOnClickListener {
                completeOnboarding()

                // dialog is null when the fragment is not shown as a dialog, and then nothing is
                // dismissed here.
                dialog?.dismiss()
            }

            textAllSet.setOnClickListener {
                completeOnboarding()
            }
        }
    }

}
