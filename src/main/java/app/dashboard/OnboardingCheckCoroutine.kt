package app.dashboard

import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
import android.view.View
import androidx.lifecycle.viewModelScope
import onboarding2.OnboardingFlow as GetOnboardingScenarioUseCase
import onboarding2.OnboardingScenario
import app.onboarding.OnboardingStep
import com.ixravik.ergdata.R
import com.ixravik.featureworkout.dashboard.fragments.WorkoutDashboardFragment
import dashboard.FirmwareResourceUpdater

/**
 * Does nothing unless the scenario is Force. Without an active session it logs out instead of
 * starting onboarding.
 */
private suspend fun WorkoutDashboardFragment.checkOnboarding() {
    val d = getDashboardViewModel()

    // Whether the welcome onboarding should be shown after a migration
    val shouldShowWelcomeOnboardingAfterMigration =
        d.getShowWelcomeOnboardingAfterMigration.preferences.shouldShowAfterMigration()

    // Determine the onboarding scenario
    val useCase = d.getOnboardingScenarioUseCase
    // Once onboarding is done, only the connect-device steps can still be forced.
    val scenario = if (useCase.isOnboardingDoneUseCase.preferences.isDone()) {
        // Inferred from callers: the connect-device steps are the just-loop steps, shown while the
        // loop introduction flag (WorkoutSession.isRunning) is set.
        if (useCase.showJustLoopOnboardingUseCase.onboardingPreferences.isRunning())
            OnboardingScenario.StepsScenario(0, GetOnboardingScenarioUseCase.justLoopSteps)
        else OnboardingScenario.HiddenScenario.INSTANCE
    } else {
        val steps = GetOnboardingScenarioUseCase.allSteps
        val welcome =
            if (shouldShowWelcomeOnboardingAfterMigration) OnboardingStep.WelcomeAfterMigration
            else OnboardingStep.Welcome
        val allSteps = steps.toMutableList()
        // The welcome variant is always the first step of a fresh onboarding.
        allSteps.add(0, welcome)
        // steps.size is taken before the welcome step is added: with 4 steps this passes 3 while
        // allSteps holds 5.
        OnboardingScenario.StepsScenario(steps.size - 1, allSteps.toList())
    }

    // Launch the tutorial
    if (scenario !is OnboardingScenario.StepsScenario) return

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
        // Inferred from callers: the migration's progress goes to firmwareUpdateResource (RunState).
        d.tryMigrateLegacyErgDataDatabase.launch(d.viewModelScope, null, FirmwareResourceUpdater(d))

        // Launch the onboarding
        getOnboardingViewModel().scenario = scenario
        // Starts at the first entry of the scenario's step list.
        getOnboardingViewModel().stepNumber.value = 0

        // Mark the welcome after migration as shown
        if (shouldShowWelcomeOnboardingAfterMigration)
            // Cleared only on this branch, so a user who is logged out still gets the welcome
            // after migration next time.
            d.setShowWelcomeOnboardingAfterMigration.preferences.setShowAfterMigration(false)
    } else
        d.logOut.launch(d.viewModelScope)
}

/** Runs the onboarding check for the dashboard (called from its view lifecycle scope). */
suspend fun OnboardingCheckCoroutine(fragment: WorkoutDashboardFragment) = fragment.checkOnboarding()
