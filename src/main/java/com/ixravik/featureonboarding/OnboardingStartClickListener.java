package com.ixravik.featureonboarding;

import com.ixravik.featureonboarding.OnboardingStartFragment;
import app.main.MainNavigator;
import kotlin.jvm.internal.Intrinsics;
import android.view.View;
import androidx.fragment.app.Fragment;

/**
 * Case 2 of the R8-merged app.clicklisteners2.ClickRouter, moved into a class of its own so that
 * OnboardingStartFragment does not wait on the other cases of that file: the primary button opens the
 * main screen. caseIndex is kept as the merged listener's index.
 */
public final class OnboardingStartClickListener implements View.OnClickListener {
    public final int caseIndex;
    public final Fragment target;

    public OnboardingStartClickListener(int caseIndex, Fragment target) {
        this.caseIndex = caseIndex;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
                OnboardingStartFragment onboardingStartFragment = (OnboardingStartFragment) this.target;
                int i3 = OnboardingStartFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(onboardingStartFragment, "this$0");
                MainNavigator mainNavigator = onboardingStartFragment.navigator;
                // The navigator must be assigned before any click arrives. Otherwise
                // UninitializedPropertyAccessException is thrown, and the throw null after it is
                // never reached.
                if (mainNavigator == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("navigator");
                    throw null;
                }
                mainNavigator.openMain();
                return;
    }
}
