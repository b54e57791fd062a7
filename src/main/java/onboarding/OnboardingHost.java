package onboarding;

/**
 * Opens the onboarding dialogs for a screen. OnboardingHostImpl holds the FragmentManager they are
 * shown with.
 */
public interface OnboardingHost {
}
