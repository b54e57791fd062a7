package onboarding;

import androidx.fragment.app.y_2;
import androidx.fragment.app.z_2;

/**
 * This only holds the activity it was built with and exposes it as fragmentActivity.
 */
public final class OnboardingHostImpl implements OnboardingHost {
    public final y_2 fragmentActivity;

    public OnboardingHostImpl(z_2 fragmentHostActivity) {
        this.fragmentActivity = fragmentHostActivity;
    }
}
