/*
 * Shows a welcome dialog after migration whose button and title only close it, without setting any
 * onboarding result. It restores the normal status bar color and makes links in the body text
 * respond to taps.
 */
package app.onboarding2

import android.content.Context
import android.os.Bundle
import android.view.View
import android.text.method.LinkMovementMethod
import app.onboarding.binding.TwoTextBaseBinding
import com.ixravik.core.extensions.setStatusBarColor
import com.ixravik.ergdata.R

class WelcomeAfterMigrationOnboardingDialog : OnboardingDialogFragment<TwoTextBaseBinding>() {
    override fun getLayoutId(): Int {
        return R.layout.dialog_onboarding_welcome_after_migration
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Fills service and viewModelFactory from the route component even though this step never
        // binds the view model.
        val component = onboardingComponent.createRoute(this)

        service = component.dependencies.serviceProvider.get()

        viewModelFactory = component.viewModelFactoryProvider.get()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Set the status bar back to normal
        setStatusBarColor(R.color.colorPrimaryDark)

        getBinding().apply {

            primaryButton.setOnClickListener {
                dismiss()
            }

            titleView.setOnClickListener {
                dismiss()
            }

            // Without this movement method, link spans in the body text would show but not respond
            // to taps.
            bodyView.movementMethod = LinkMovementMethod.getInstance()
        }
    }

}
