/*
 * Base for the onboarding step dialogs. Subclasses give a layout and, in onAttach, fill service
 * and viewModelFactory. onViewCreated then styles the overlay, blocks cancelling and closes the
 * dialog whenever the shared view model's resultSource emits.
 */
package app.onboarding2

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.activityViewModels
import app.data.WorkoutSession
import app.dialogs.BaseBindingDialogFragment
import app.di3.ViewModelFactory
import app.navbar.NavBarInsets
import com.ixravik.core.extensions.setStatusBarColor
import com.ixravik.domain.models.wrappers.Resource
import com.ixravik.ergdata.R
import com.ixravik.featureonboarding.di.OnboardingComponentProvider
import ui.hideView
import onboarding.OnboardingViewModel

abstract class OnboardingDialogFragment<TViewBinding : ViewDataBinding> :
    BaseBindingDialogFragment<TViewBinding>() {

    lateinit var service: WorkoutSession

    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Shared by every dialog in the same activity; the factory lambda runs on first access, so
     * reading viewModel before viewModelFactory is set throws.
     */
    val viewModel: OnboardingViewModel by activityViewModels {
        viewModelFactory
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setStatusBarColor(R.color.onboardingOverlay)

        // Pads the root by the navigation bar height, so bottom content clears the bar.
        if (dialog?.window != null) {
            val navBarHeight = NavBarInsets.getNavigationBarHeight(requireContext())

            getBinding().root.setPadding(0,0,0, navBarHeight)
        }

        // Back press and outside taps no longer close it; only explicit dismiss paths do.
        isCancelable = false

        requireActivity()
            .findViewById<View>(com.ixravik.ergdata.R.id.mainBottomNavigationOnboardingOverlay)
            ?.hideView()

        // Any emission, whatever its value, dismisses the dialog while its view exists.
        viewModel.resultSource.observe(viewLifecycleOwner) {
            dismiss()
        }
    }

    fun completeOnboarding() {
        val onboardingViewModel = viewModel

        onboardingViewModel.resultLiveData.value = Resource.Success(true)

        // Marks the last step as current, for example 3 for a three-step scenario; a null scenario
        // throws here.
        onboardingViewModel.stepNumber.value = onboardingViewModel.scenario!!.steps.size - 1

        requireActivity().requestedOrientation =
            ActivityInfo.SCREEN_ORIENTATION_SENSOR
    }

    /**
     * Throws if detached or if the application does not implement OnboardingComponentProvider.
     */
    val onboardingComponent: OnboardingComponentProvider
        get() = requireActivity().application as OnboardingComponentProvider

}
