/*
 * Models onboarding as either a hidden scenario with no steps or a steps scenario that pairs a
 * step list with a count to display. HiddenScenario is a single shared instance, so identity
 * comparison applies to it. StepsScenario compares, hashes and prints by value.
 */
package onboarding2;

import java.util.List;

import app.onboarding.OnboardingStep;

import kotlin.jvm.internal.Intrinsics;

public interface OnboardingScenario {

    public final class HiddenScenario implements OnboardingScenario {
        public static final HiddenScenario INSTANCE = new HiddenScenario();
    }

    public final class StepsScenario implements OnboardingScenario {
        public final List<OnboardingStep> steps;
        /**
         * Kept separately from steps.size(); nothing here checks that the two agree.
         */
        public final int displayStepsCount;

        public StepsScenario(int displayStepsCount, List<OnboardingStep> steps) {
            Intrinsics.checkNotNullParameter(steps, "steps");
            this.steps = steps;
            this.displayStepsCount = displayStepsCount;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof StepsScenario)) {
                return false;
            }

            StepsScenario scenario = (StepsScenario) other;
            // Both the step list and the count must match for two scenarios to be equal.
            if (!Intrinsics.areEqual(steps, scenario.steps)) {
                return false;
            }
            return displayStepsCount == scenario.displayStepsCount;
        }

        @Override
        public final int hashCode() {
            int result = steps.hashCode();
            // Mixes the list hash with the count in the same fields used by equals, so equal
            // scenarios always hash the same: a count of 3 gives steps.hashCode() * 31 + 3.
            return (result * 31) + Integer.hashCode(displayStepsCount);
        }

        @Override
        public final String toString() {
            // Prints as "OnboardingScenario(steps=[...], displayStepsCount=n)", with the interface
            // name rather than StepsScenario.
            StringBuilder sb = new StringBuilder("OnboardingScenario(steps=");
            sb.append(steps);
            sb.append(", displayStepsCount=");
            sb.append(displayStepsCount);
            sb.append(')');
            return sb.toString();
        }
    }

}
