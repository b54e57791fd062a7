package app.handlers;

import android.view.View;

import app.galtavan.GaltaVanViewModel;
import app.onboarding2.WelcomeOnboardingDialog;

import com.ixravik.domain.models.workout.options.WorkoutOptions;
import com.ixravik.featurelake.fragments.ZenroNorFragment;
import com.ixravik.featureworkout.workout.interval.fixed.fragments.WorkoutFixedIntervalFragment;

import app.ui2.y2_2;

import e.e_2;

import qualetec.FixedIntervalToggleFavoriteCoroutine;
import qualetec.WorkoutFixedIntervalViewModel;

import java.util.Objects;

/**
 * Shared click handler; type selects the screen, and fragment must be of the class that case casts
 * it to.
 */
public final class WorkoutClickListener implements View.OnClickListener {
    public final int type;
    public final androidx.fragment.app.o fragment;

    public WorkoutClickListener(int i, androidx.fragment.app.o fragment) {
        this.type = i;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Type 0 forwards to the race workout, 1 completes onboarding, 2 toggles voice coaching,
        // and any other type toggles the interval favorite.
        switch (this.type) {
            case 0:
                ZenroNorFragment zenroNorFragment = (ZenroNorFragment) this.fragment;
                int startIndex = ZenroNorFragment.DEFAULT_INDEX;
                kotlin.jvm.internal.Intrinsics.f(zenroNorFragment, "this$0");
                zenroNorFragment.getWorkoutViewModel().onButtonClicked();
                return;
            case 1:
                WelcomeOnboardingDialog welcomeOnboardingDialog = (WelcomeOnboardingDialog) this.fragment;
                int startIndex2 = WelcomeOnboardingDialog.START_INDEX8;
                kotlin.jvm.internal.Intrinsics.f(welcomeOnboardingDialog, "this$0");
                // Disabled first, so a second tap cannot complete onboarding again.
                view.setEnabled(false);
                welcomeOnboardingDialog.completeOnboarding();
                return;
            default:
                WorkoutFixedIntervalFragment workoutFixedIntervalFragment = (WorkoutFixedIntervalFragment) this.fragment;
                int zeroValue = WorkoutFixedIntervalFragment.ZERO_VALUE;
                kotlin.jvm.internal.Intrinsics.f(workoutFixedIntervalFragment, "this$0");
                WorkoutFixedIntervalViewModel fixedIntervalViewModel = workoutFixedIntervalFragment.getViewModel();
                // The options are read at click time and handed to the coroutine, so later edits
                // do not change this toggle.
                WorkoutOptions options = workoutFixedIntervalFragment.getOptionsViewModel().getWorkoutOptions();
                Objects.requireNonNull(fixedIntervalViewModel);
                // The favorite toggle runs in a coroutine launched from the view model, so the
                // click returns before it completes.
                y2_2.y(e_2.l(fixedIntervalViewModel), null, 0, new FixedIntervalToggleFavoriteCoroutine(fixedIntervalViewModel, options, null), 3);
                return;
        }
    }
}
