package com.ixravik.featureonboarding;

import com.ixravik.featureonboarding.OnboardingStartFragment;
import app.nav.MainNavigator;
import android.view.View;

/**
 * Case 1 of the R8-merged app.listeners.SettingsClickListener, moved into a class of its own so that
 * OnboardingStartFragment does not wait on the other cases of that file: the secondary (login) button
 * hands over to the main navigator. index is kept as the merged listener's index.
 */
public final class OnboardingLoginClickListener implements View.OnClickListener {
    public final int index;
    public final Object target;

    public OnboardingLoginClickListener(int index, Object target) {
        this.index = index;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
                {
                    OnboardingStartFragment fragment = (OnboardingStartFragment) this.target;
                    MainNavigator navigator = fragment.navigator;
                    navigator.startOnboarding();
                    return;
                }
    }
}
