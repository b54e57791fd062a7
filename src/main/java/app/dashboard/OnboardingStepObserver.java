/*
 * On each OnboardingState emitted, the WorkoutDashboardFragment held in target goes through three
 * steps in a fixed order. The first switch hands a new dialog for the current step to the
 * onboarding host's fragment manager. The second switch changes view elevation for that step. A
 * Done step then records completion and starts observing the view model's firmware update resource
 * with a case-1 DashboardObserver. No state is kept between calls; every decision comes from the
 * emitted step's ordinal and the fragment's current binding and view model.
 */
package app.dashboard;

import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;

import app.observers.DashboardObserver;
import onboarding.OnboardingHostImpl;
import onboarding.OnboardingState;
import app.onboarding.OnboardingStep;
import app.onboarding2.ChallengesOnboardingDialog;
import app.onboarding2.JustLoopOnboardingDialog;
import app.onboarding2.LogbookOnboardingDialog;
import app.onboarding2.LoopOnboardingDialog;
import app.onboarding2.ReadyToWorkoutOnboardingDialog;
import app.onboarding2.WelcomeAfterMigrationOnboardingDialog;
import app.onboarding2.WelcomeOnboardingDialog;
import app.onboarding2.WorkoutOnboardingDialog;
import app.ui.binding.WorkoutDashboardBindingBase;

import com.ixravik.ergdata.R;
import com.ixravik.featureworkout.dashboard.fragments.WorkoutDashboardFragment;

/**
 * The dashboard's onboarding step (case 5 of app.observers2.ScreenObserver): opens the dialog of
 * the current step and lifts the views that step highlights.
 */
public final class OnboardingStepObserver implements Observer<Object> {
    /**
     * Held as Object and cast to WorkoutDashboardFragment on every change. A wrong target is
     * therefore only detected at the first emission, as a ClassCastException, not when the
     * observer is built.
     */
    public final Object target;

    public OnboardingStepObserver(Object target) {
        this.target = target;
    }

    /**
     * Runs on each emission, so a repeated step shows its dialog again and reapplies its
     * elevation. Which dialog wins on a repeat is left to showIfAbsent.
     */
    @Override
    public final void onChanged(Object value) {
                WorkoutDashboardFragment fragment = (WorkoutDashboardFragment) this.target;
                // The value must be an OnboardingState or the cast throws ClassCastException. A
                // null currentStep throws NullPointerException at the first ordinal() call, before
                // any dialog or view is touched.
                OnboardingState onboardingState = (OnboardingState) value;
                OnboardingStep step = onboardingState.currentStep;
                // Both switches key on ordinal, so reordering OnboardingStep silently changes
                // which dialog and highlight each step gets. Ordinal 7 opens no dialog.
                switch (step.ordinal()) {
                    case 0: {
                        // The navigator is cast to OnboardingHostImpl in every dialog case,
                        // because only that type exposes the fragmentManager field the dialogs are
                        // given.
                        OnboardingHostImpl host = (OnboardingHostImpl) fragment.getOnboardingNavigator();
                        WelcomeOnboardingDialog dialog = new WelcomeOnboardingDialog();
                        FragmentManager fragmentManager = host.fragmentManager;
                        // Each case passes its own tag string, so no two of the eight dialogs
                        // share a tag. Step 0, for example, uses "WelcomeOnboardingDialogFragment"
                        // while step 1 uses "WelcomeOnboardingAfterMigrationDialogFragment".
                        dialog.showIfAbsent(fragmentManager, "WelcomeOnboardingDialogFragment");
                        break;
                    }
                    case 1: {
                        OnboardingHostImpl host = (OnboardingHostImpl) fragment.getOnboardingNavigator();
                        WelcomeAfterMigrationOnboardingDialog dialog = new WelcomeAfterMigrationOnboardingDialog();
                        FragmentManager fragmentManager = host.fragmentManager;
                        dialog.showIfAbsent(fragmentManager, "WelcomeOnboardingAfterMigrationDialogFragment");
                        break;
                    }
                    case 2: {
                        OnboardingHostImpl host = (OnboardingHostImpl) fragment.getOnboardingNavigator();
                        ChallengesOnboardingDialog dialog = new ChallengesOnboardingDialog();
                        FragmentManager fragmentManager = host.fragmentManager;
                        dialog.showIfAbsent(fragmentManager, "ChallengesOnboardingDialogFragment");
                        break;
                    }
                    case 3: {
                        OnboardingHostImpl host = (OnboardingHostImpl) fragment.getOnboardingNavigator();
                        WorkoutOnboardingDialog dialog = new WorkoutOnboardingDialog();
                        FragmentManager fragmentManager = host.fragmentManager;
                        dialog.showIfAbsent(fragmentManager, "WorkoutOnboardingDialogFragment");
                        break;
                    }
                    case 4: {
                        OnboardingHostImpl host = (OnboardingHostImpl) fragment.getOnboardingNavigator();
                        LogbookOnboardingDialog dialog = new LogbookOnboardingDialog();
                        FragmentManager fragmentManager = host.fragmentManager;
                        dialog.showIfAbsent(fragmentManager, "LogbookOnboardingDialogFragment");
                        break;
                    }
                    case 5: {
                        OnboardingHostImpl host = (OnboardingHostImpl) fragment.getOnboardingNavigator();
                        LoopOnboardingDialog dialog = new LoopOnboardingDialog();
                        FragmentManager fragmentManager = host.fragmentManager;
                        dialog.showIfAbsent(fragmentManager, "LoopOnboardingDialogFragment");
                        break;
                    }
                    case 6: {
                        OnboardingHostImpl host = (OnboardingHostImpl) fragment.getOnboardingNavigator();
                        ReadyToWorkoutOnboardingDialog dialog = new ReadyToWorkoutOnboardingDialog();
                        FragmentManager fragmentManager = host.fragmentManager;
                        dialog.showIfAbsent(fragmentManager, "ReadyToWorkoutOnboardingDialogFragment");
                        break;
                    }
                    case 8: {
                        OnboardingHostImpl host = (OnboardingHostImpl) fragment.getOnboardingNavigator();
                        JustLoopOnboardingDialog dialog = new JustLoopOnboardingDialog();
                        FragmentManager fragmentManager = host.fragmentManager;
                        dialog.showIfAbsent(fragmentManager, "JustLoopOnboardingDialogFragment");
                        break;
                    }
                    // Ordinal 7 and any ordinal above 8 reach this branch and open no dialog.
                    // Their elevation changes in the second switch still run.
                    default:
                        break;
                }
                // Ordinals 2, 4, 5, 7 and 8 only call applyElevation; 3 and 6 adjust specific
                // views instead; every other ordinal changes no elevation here.
                switch (step.ordinal()) {
                    case 2:
                    case 4:
                    case 5:
                    case 8:
                        // applyOnboardingElevation is the fragment's shared highlight routine.
                        // Step 2, for example, shows ChallengesOnboardingDialog and then calls it,
                        // while step 3 takes the hand-written path below instead.
                        fragment.applyOnboardingElevation();
                        break;
                    // onboardingOverlay and separator may be null in this binding and are guarded,
                    // while workoutTypesTabs is used directly. Visibility 0 is View.VISIBLE.
                    case 3: {
                        WorkoutDashboardBindingBase binding = (WorkoutDashboardBindingBase) fragment.getBinding();
                        // getDimensionPixelSize rounds the dimen to whole pixels; that int is
                        // widened to float for setTranslationZ. requireContext throws
                        // IllegalStateException when the fragment is not attached to a context.
                        float elevation = (float) fragment.requireContext().getResources().getDimensionPixelSize(R.dimen.onboarding_highlighted_view_translationZ);
                        View view = binding.onboardingOverlay;
                        if (view != null) {
                            view.setVisibility(0);
                        }
                        View view2 = binding.onboardingOverlay;
                        if (view2 != null) {
                            view2.setTranslationZ(elevation);
                        }
                        View view3 = binding.separator;
                        if (view3 != null) {
                            view3.setTranslationZ(elevation);
                        }
                        // All three raised views get the same pixel elevation, so the overlay, the
                        // separator and the tabs sit at one Z level above the rest of the
                        // dashboard.
                        binding.workoutTypesTabs.setTranslationZ(elevation);
                        break;
                    }
                    case 6: {
                        // Step 6 drops the tab highlight back to zero elevation; a binding without
                        // that view skips it.
                        View highlightBackground = ((WorkoutDashboardBindingBase) fragment.getBinding()).tabHighlightBackground;
                        if (highlightBackground == null) {
                            break;
                        }
                        // Zero is set directly rather than the dimen used in step 3, which leaves
                        // this background at its base translation Z.
                        highlightBackground.setTranslationZ(0.0f);
                        break;
                    }
                    // Ordinal 7 opens no dialog in the first switch, so this elevation call is the
                    // only visible change it makes.
                    case 7:
                        fragment.applyOnboardingElevation();
                        break;
                    default:
                        break;
                }
                // Done is compared as a constant, independent of the ordinal switches. Completion
                // is recorded before the dashboard state observer is attached.
                if (step == OnboardingStep.Done) {
                    // Inferred from callers: the completion store is the view model's onboarding
                    // preferences (complete() marks onboarding done), and the state observed
                    // afterwards is the legacy migration's (firmwareUpdateResourceLive).
                    fragment.getViewModel().updateOnboardingStateUseCase.preferences.complete();
                    // The observer is tied to the view lifecycle owner, so LiveData drops it when
                    // the fragment's view is destroyed. A Done state delivered more than once
                    // attaches one more DashboardObserver each time.
                    fragment.getViewModel().firmwareUpdateResourceLive.observe(fragment.getViewLifecycleOwner(), new DashboardObserver(1, fragment));
                }
    }
}
