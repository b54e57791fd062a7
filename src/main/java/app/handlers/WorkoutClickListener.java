/*
 * A shared click listener: type chooses the screen action, and fragment must be of the class that
 * case casts it to. Type 0 hands the click to the ZenroNor fragment's workout view model, and type
 * 1 completes the welcome onboarding. Other types fall out of the switch without acting.
 */
package app.handlers;

import android.view.View;

import app.galtavan.GaltaVanViewModel;
import app.onboarding2.WelcomeOnboardingDialog;

import com.ixravik.featurelake.fragments.ZenroNorFragment;





public final class WorkoutClickListener implements View.OnClickListener {
    public final int type;
    public final androidx.fragment.app.o fragment;

    public WorkoutClickListener(int i, androidx.fragment.app.o fragment) {
        this.type = i;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Type 0 forwards to the race workout, 1 completes onboarding, 2 toggles voice coaching (now in
        // com.ixravik.featuresettings.galtavan.fragments.VoiceCoachingClickListener),
        // and any other type toggles the interval favorite (now in
        // com.ixravik.featureworkout.workout.interval.fixed.fragments.FixedIntervalFavoriteClickListener).
        switch (this.type) {
            case 0:
                // The cast fails with ClassCastException if type 0 is paired with another fragment
                // class.
                ZenroNorFragment zenroNorFragment = (ZenroNorFragment) this.fragment;
                int startIndex = ZenroNorFragment.DEFAULT_INDEX;
                kr.j_2.f(zenroNorFragment, "this$0");
                zenroNorFragment.getWorkoutViewModel().onButtonClicked();
                return;
            case 1:
                WelcomeOnboardingDialog welcomeOnboardingDialog = (WelcomeOnboardingDialog) this.fragment;
                int startIndex2 = WelcomeOnboardingDialog.START_INDEX8;
                kr.j_2.f(welcomeOnboardingDialog, "this$0");
                // The view is disabled before completing, so further taps cannot start onboarding
                // completion again while it runs.
                view.setEnabled(false);
                welcomeOnboardingDialog.completeOnboarding();
                return;
        }
    }
}
