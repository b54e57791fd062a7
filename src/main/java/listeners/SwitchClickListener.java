package listeners;

import android.view.View;

import app.editprofile.WorkoutDataBinding;

import app.options.PacerOptionsAdapter;

import app.profile.ProfileEditViewModel;

import app.ui.panes.LargeAldeRexFragment;

import app.units.MetricUnit;

import app.wod.WodDateInfo;

import app.workout.dashboard.WorkoutFragment;

import com.ixravik.domain.models.DeviceType;

import com.ixravik.domain.models.workout.WorkoutCellType;

import com.ixravik.domain.models.workout.WorkoutDataScreenType;

import com.ixravik.featureprofile.fragments.EditProfileFragment;

import com.ixravik.featuresettings.galtavan.fragments.SettingsGaltaVanFragment;

import kotlin.jvm.internal.Intrinsics;

import ui.fragment.GaltaVanNavigator;

import workout.config.DataConfigNavigator;

import workout.config.DataConfigPresenter;

import workout.navigation.WorkoutNavigator;

/**
 * Click listener of the data screens' row type; the other screens' cases stand in classes of their
 * own. field must be a LargeAldeRexFragment, or the cast throws.
 */
public final class SwitchClickListener implements View.OnClickListener {
    public final int caseId;
    public final Object field;

    public SwitchClickListener(int i, Object obj) {
        this.caseId = i;
        this.field = obj;
    }

    @Override
    public final void onClick(View v) {
        // Every caseId falls to the default branch, which expects a LargeAldeRexFragment. Cases 0,
        // 1 and 3 stand in com.ixravik.featureprofile.fragments.EditProfileSubmitClickListener,
        // com.ixravik.featuresettings.galtavan.fragments.GaltaVanBackClickListener and
        // app.options.PacerModeClickListener.
        switch (this.caseId) {
            // Case 2 (the workout-of-the-day honor board) moved to
            // app.workout.dashboard.HonorBoardClickListener.
            default:
                LargeAldeRexFragment screensFragment = (LargeAldeRexFragment) this.field;
                int defaultFlag4 = LargeAldeRexFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(screensFragment, "this$0");
                // The navigator is cast to DataConfigPresenter, so any other DataConfigNavigator
                // throws ClassCastException here.
                DataConfigNavigator dataConfigNavigator = screensFragment.getNavigator();
                DeviceType deviceType = screensFragment.getWorkoutViewModel().getDeviceType();
                WorkoutCellType cellType = screensFragment.getWorkoutViewModel().cellType;
                WorkoutDataScreenType screenType = screensFragment.getWorkoutViewModel().screenType;
                ((DataConfigPresenter) dataConfigNavigator).showRowTypeDialog(deviceType, cellType, screenType);
                return;
        }
    }
}
