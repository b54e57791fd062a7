package onboarding;

import androidx.fragment.app.FragmentManager;

/**
 * This only holds the fragment manager it was built with and exposes it as fragmentManager.
 */
public final class OnboardingHostImpl implements OnboardingHost {
    public final FragmentManager fragmentManager;

    public OnboardingHostImpl(FragmentManager fragmentHostActivity) {
        this.fragmentManager = fragmentHostActivity;
    }
}
