package onboarding2;

import java.util.List;

import app.di.onboarding.OnboardingPrefsProvider;
import app.onboarding.OnboardingStep;

import km.r_2;

import kr.j_2;

/**
 * Holds the two fixed step sequences and the two use cases given at construction.
 */
public final class OnboardingFlow {
    public static final List<OnboardingStep> justLoopSteps;
    public static final List<OnboardingStep> allSteps;
    public final OnboardingPrefsProvider isOnboardingDoneUseCase;
    public final JustLoopOnboardingUseCase showJustLoopOnboardingUseCase;

    static {
        // Short flow: the JustLoop step, then Done.
        justLoopSteps = r_2.r(new OnboardingStep[]{OnboardingStep.JustLoop, OnboardingStep.Done});
        // Full flow of six steps; like the short flow, it ends with Done.
        allSteps = r_2.r(new OnboardingStep[]{OnboardingStep.Challenges, OnboardingStep.Workout, OnboardingStep.Logbook, OnboardingStep.Loop, OnboardingStep.ReadyToWorkout, OnboardingStep.Done});
    }

    public OnboardingFlow(OnboardingPrefsProvider isOnboardingDoneUseCase, JustLoopOnboardingUseCase showJustLoopOnboardingUseCase) {
        j_2.f(isOnboardingDoneUseCase, "isOnboardingDoneUseCase");
        j_2.f(showJustLoopOnboardingUseCase, "showJustLoopOnboardingUseCase");
        this.isOnboardingDoneUseCase = isOnboardingDoneUseCase;
        this.showJustLoopOnboardingUseCase = showJustLoopOnboardingUseCase;
    }
}
