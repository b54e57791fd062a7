package app.clicklisteners2;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.ixravik.domain.models.workout.WorkoutCellPosition;
import com.ixravik.featureconnectpm.fragments.DeviceDetailsFragment;
import com.ixravik.featurelogin.fragments.ForgotPasswordFragment;
import com.ixravik.featureonboarding.OnboardingStartFragment;
import com.ixravik.featureprofile.fragments.EditProfileFragment;

import app.login.ForgotUsernameFragmentDelegate;
import app.main.MainNavigator;
import app.screens.WorkoutForceCurveFragment;
import app.ui.panes.LargeAldeRexFragment;
import app.alderex.AldeRexGraphFragment;
import workout.config.DataConfigPresenter;
import workout.config.WorkoutNavigator;
import workout.fragment.WorkoutFragmentHost;

import kotlin.jvm.internal.Intrinsics;

/**
 * Routes clicks for several screens. caseIndex picks the branch, and any value other than 0 to 5
 * runs the graph-screen branch. target must match the type that branch casts to.
 */
public final class ClickRouter implements View.OnClickListener {
    public final int caseIndex;
    public final Fragment target;

    public ClickRouter(int i, Fragment fragment) {
        this.caseIndex = i;
        this.target = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.caseIndex) {
            case 4:
                WorkoutForceCurveFragment workoutForceCurveFragment = (WorkoutForceCurveFragment) this.target;
                int i5 = WorkoutForceCurveFragment.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(workoutForceCurveFragment, "this$0");
                // The navigator must be a DataConfigPresenter, or the cast below throws
                // ClassCastException.
                WorkoutNavigator workoutNavigator = workoutForceCurveFragment.navigator;
                if (workoutNavigator == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("navigator");
                    throw null;
                }
                ((DataConfigPresenter) workoutNavigator).navigateBack();
                return;
            case 5:
                LargeAldeRexFragment largeAldeRexFragment = (LargeAldeRexFragment) this.target;
                int i6 = LargeAldeRexFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(largeAldeRexFragment, "this$0");
                largeAldeRexFragment.getWorkoutViewModel().continueWorkout();
                return;
            default:
                AldeRexGraphFragment aldeRexGraphFragment = (AldeRexGraphFragment) this.target;
                int i7 = AldeRexGraphFragment.placeholderIndex;
                Intrinsics.checkNotNullParameter(aldeRexGraphFragment, "this$0");
                // Opens the single-row dialog for the Third cell position, with the device type,
                // second cell type and default screen type taken from the graph view model.
                WorkoutNavigator workoutNavigator2 = aldeRexGraphFragment.navigator;
                if (workoutNavigator2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("navigator");
                    throw null;
                }
                ((DataConfigPresenter) workoutNavigator2).showSingleRowDialog(aldeRexGraphFragment.getGraphViewModel().getDeviceType(), WorkoutCellPosition.Third, aldeRexGraphFragment.getGraphViewModel().secondCellType, aldeRexGraphFragment.getGraphViewModel().defaultScreenType);
                return;
        }
    }
}
