package app.dashboard

import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
import android.view.View
import androidx.lifecycle.viewModelScope
import app.onboarding.GetOnboardingScenarioUseCase
import app.onboarding.OnboardingScenario
import app.onboarding.OnboardingStep
import com.ixravik.ergdata.R
import com.ixravik.featureworkout.dashboard.fragments.WorkoutDashboardFragment

/**
 * Does nothing unless the scenario is Force. Without an active session it logs out instead of
 * starting onboarding.
 */
private suspend fun WorkoutDashboardFragment.checkOnboarding() {
    val d = dashboardViewModel

    // Whether the welcome onboarding should be shown after a migration
    val shouldShowWelcomeOnboardingAfterMigration =
        d.getShowWelcomeOnboardingAfterMigrationUseCase.repository.shouldShowWelcomeOnboardingAfterMigration()

    // Determine the onboarding scenario
    val useCase = d.getOnboardingScenarioUseCase
    // Once onboarding is done, only the connect-device steps can still be forced.
    val scenario = if (useCase.onboardingRepository.onboarding.isDone()) {
        if (useCase.connectDeviceRepository.preferences.connectDeviceShouldBeShown())
            OnboardingScenario.Force(0, GetOnboardingScenarioUseCase.connectDeviceSteps)
        else OnboardingScenario.Done
    } else {
        val steps = GetOnboardingScenarioUseCase.onboardingSteps
        val welcome =
            if (shouldShowWelcomeOnboardingAfterMigration) OnboardingStep.WelcomeAfterMigration
            else OnboardingStep.Welcome
        val allSteps = steps.toMutableList()
        // The welcome variant is always the first step of a fresh onboarding.
        allSteps.add(0, welcome)
        // steps.size is taken before the welcome step is added: with 4 steps this passes 3 while
        // allSteps holds 5.
        OnboardingScenario.Force(steps.size - 1, allSteps.toList())
    }

    // Launch the tutorial
    if (scenario !is OnboardingScenario.Force) return

    // Show the overlays while the onboarding is displayed.
    binding.tabHighlightBackground?.visibility = View.VISIBLE
    // findViewById may return null, in which case no bottom navigation overlay is shown.
    requireActivity().findViewById<View>(
        R.id.mainBottomNavigationOnboardingOverlay
    )?.visibility = View.VISIBLE

    // Ask for portrait mode when showing onboarding overlays.
    requireActivity().requestedOrientation = SCREEN_ORIENTATION_PORTRAIT

    val state = d.hasActiveSession.invoke()

    if (state) {

        // Migrate the database if necessary
        d.legacyDatabaseMigration.launch(d.viewModelScope, null) { d.migrateLegacyErgDataDatabase() }

        // Launch the onboarding
        onboardingViewModel.scenario = scenario
        // Starts at the first entry of the scenario's step list.
        onboardingViewModel.currentStep.value = 0

        // Mark the welcome after migration as shown
        if (shouldShowWelcomeOnboardingAfterMigration)
            // Cleared only on this branch, so a user who is logged out still gets the welcome
            // after migration next time.
            d.setShowWelcomeOnboardingAfterMigrationUseCase.repository.setShowWelcomeOnboardingAfterMigration(false)
    } else
        d.logOutUseCase.execute(d.viewModelScope)
}
