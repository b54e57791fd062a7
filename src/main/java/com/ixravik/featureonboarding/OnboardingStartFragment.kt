/*
 * Shows the first onboarding screen, or skips it when it isn't needed. onAttach takes a
 * MainNavigator and a ViewModelFactory from the application's component, and the lazy viewModel
 * depends on that factory. onViewCreated then either wires the buttons and title link or calls
 * navigator.skipOnboarding(). The status bar is darkened only between onStart and onStop.
 */
package com.ixravik.featureonboarding

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.base.BaseFragment
import com.ixravik.featureonboarding.OnboardingLoginClickListener as SettingsClickListener
import com.ixravik.featureonboarding.OnboardingStartClickListener as ClickRouter
import com.ixravik.core.extensions.setStatusBarColor
import com.ixravik.ergdata.R
import com.ixravik.featureonboarding.di.OnboardingComponentProvider
import app.di3.ViewModelFactory
import links.createAppNameLink
import app.nav.MainNavigator
import app.onboarding.binding.ButtonPairBaseBinding
import onboarding.OnboardingViewModel

class OnboardingStartFragment : BaseFragment<ButtonPairBaseBinding>() {

    private lateinit var viewModelFactory: ViewModelFactory

    lateinit var navigator: MainNavigator

    /**
     * viewModels reads viewModelFactory only on first access, so onAttach must set it before
     * onViewCreated touches viewModel, or the lateinit read throws.
     */
    private val viewModel: OnboardingViewModel by viewModels{viewModelFactory}

    companion object {
        const val DEFAULT_VALUE = 0
    }

    override val layoutId: Int = R.layout.fragment_onboarding_start

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws ClassCastException if the application doesn't implement
        // OnboardingComponentProvider.
        val component = (requireAppCompatActivity().application as OnboardingComponentProvider).start(this)
        navigator = component.appComponent.navigatorProvider.get()
        viewModelFactory = component.viewModelFactoryProvider.get()
    }

    override fun onStart() {
        super.onStart()
        setStatusBarColor(
            R.color.colorPrimaryDark
        )
    }

    override fun onStop() {
        setStatusBarColor(
            R.color.colorPrimary
        )
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // Both conditions must hold: if onboarding is already done, or if the user is signed in,
        // visible is false and the screen is skipped.
        val visible = (!viewModel.isOnboardingDoneUseCase.preferences.isDone() && viewModel.authorizationStateProvider.isNotAuthenticated())

        if (visible) {
            binding.primaryButton.setOnClickListener(ClickRouter(2, this))
            binding.secondaryButton.setOnClickListener(SettingsClickListener(1, this))
            binding.titleView.createAppNameLink()
        } else {
            navigator.skipOnboarding()
        }

    }

}
