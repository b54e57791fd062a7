/*
 * Immutable value holding the current onboarding step, its number and the total step count, with
 * field-by-field equality, hashing and a readable string form.
 */
package onboarding;

import app.onboarding.OnboardingStep;

import kotlin.jvm.internal.Intrinsics;

public final class OnboardingState {
    public final OnboardingStep currentStep;
    public final int currentStepNo;
    public final int stepCount;

    public OnboardingState(OnboardingStep currentStep, int currentStepNo, int stepCount) {
        // currentStep must be non-null; Kotlin's Intrinsics throws here otherwise, so hashCode
        // never meets a null step.
        Intrinsics.checkNotNullParameter(currentStep, "currentStep");
        this.currentStep = currentStep;
        this.currentStepNo = currentStepNo;
        this.stepCount = stepCount;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OnboardingState)) {
            return false;
        }
        OnboardingState onboardingState = (OnboardingState) obj;
        // Steps are compared by reference, not with equals.
        if (this.currentStep != onboardingState.currentStep) {
            return false;
        }
        if (this.currentStepNo != onboardingState.currentStepNo) {
            return false;
        }
        return this.stepCount == onboardingState.stepCount;
    }

    public final int hashCode() {
        // Combines fields as (stepHash * 31 + stepNo) * 31 + stepCount; step hash 1, number 2 and
        // count 3 give 33 * 31 + 3 = 1026.
        return Integer.hashCode(this.stepCount) + ((this.currentStep.hashCode() * 31) + Integer.hashCode(this.currentStepNo)) * 31;
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder("OnboardingState(currentStep=");
        builder.append(this.currentStep);
        builder.append(", currentStepNo=");
        builder.append(this.currentStepNo);
        builder.append(", stepCount=");
        builder.append(this.stepCount);
        builder.append(')');
        return builder.toString();
    }
}
