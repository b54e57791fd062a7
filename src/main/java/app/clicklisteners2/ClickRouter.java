/*
 * Routes clicks from any view it is set on to one action, picked by the case index given at
 * construction and applied to the fragment given with it. Only index 5 does work: it treats the
 * fragment as a LargeAldeRexFragment and asks that fragment's workout view model to continue the
 * workout. Index 4 and every other index return without acting.
 */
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

public final class ClickRouter implements View.OnClickListener {
    /**
     * Fixed when the listener is built; it chooses the branch in onClick for every click.
     */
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
                // Case 4 (the force curve screen's close) now lives in
                // app.clicklisteners2.ForceCurveCloseClickListener.
                return;
            case 5:
                // The cast throws ClassCastException if index 5 was paired with a fragment of
                // another type.
                LargeAldeRexFragment largeAldeRexFragment = (LargeAldeRexFragment) this.target;
                int i6 = LargeAldeRexFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(largeAldeRexFragment, "this$0");
                largeAldeRexFragment.getWorkoutViewModel().continueWorkout();
                return;
            // The graph screen's case now lives in
            // app.clicklisteners2.GraphThirdCellClickListener.
        }
    }
}
