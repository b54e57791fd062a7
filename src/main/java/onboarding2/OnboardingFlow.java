/*
 * Defines two fixed onboarding step sequences as shared static lists and holds the two
 * collaborators a flow needs. Both sequences end with Done. The just-loop list has two steps and
 * the full list has six. The constructor only stores its non-null collaborators; it does not
 * choose between the lists.
 */
package onboarding2;

import java.util.List;

import app.di.onboarding.OnboardingPrefsProvider;
import app.onboarding.OnboardingStep;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

public final class OnboardingFlow {
    public static final List<OnboardingStep> justLoopSteps;
    public static final List<OnboardingStep> allSteps;
    public final OnboardingPrefsProvider isOnboardingDoneUseCase;
    public final JustLoopOnboardingUseCase showJustLoopOnboardingUseCase;

    static {
        // Short path: the JustLoop step, then Done.
        justLoopSteps = CollectionsKt.listOf(new OnboardingStep[]{OnboardingStep.JustLoop, OnboardingStep.Done});
        // Full path: five content steps in this order, then Done.
        allSteps = CollectionsKt.listOf(new OnboardingStep[]{OnboardingStep.Challenges, OnboardingStep.Workout, OnboardingStep.Logbook, OnboardingStep.Loop, OnboardingStep.ReadyToWorkout, OnboardingStep.Done});
    }

    public OnboardingFlow(OnboardingPrefsProvider isOnboardingDoneUseCase, JustLoopOnboardingUseCase showJustLoopOnboardingUseCase) {
        Intrinsics.checkNotNullParameter(isOnboardingDoneUseCase, "isOnboardingDoneUseCase");
        Intrinsics.checkNotNullParameter(showJustLoopOnboardingUseCase, "showJustLoopOnboardingUseCase");
        this.isOnboardingDoneUseCase = isOnboardingDoneUseCase;
        this.showJustLoopOnboardingUseCase = showJustLoopOnboardingUseCase;
    }
}
