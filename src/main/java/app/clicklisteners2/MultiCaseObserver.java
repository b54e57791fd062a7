/*
 * Observes LiveData for several screens and runs the branch picked by the case index given at
 * construction, acting on the target object given with it. Index 1 turns a change of a workout
 * cell on the ZenroNor race screen into a new pace-row entry that shows the current race position.
 * Index 3 re-checks a sign-up form whenever a field's error type changes. Index 5 and any other
 * index do nothing.
 */
package app.clicklisteners2;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.TypedValue;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.ixravik.core.models.InfoDialogModel;
import com.ixravik.domain.models.EditTextErrorType;
import com.ixravik.domain.models.workout.DataPoint;
import com.ixravik.domain.models.workout.WorkoutCellType;
import com.ixravik.domain.models.workout.data.ForceCurveData;
import com.ixravik.domain.models.workout.enums.HeartRateZone;
import com.ixravik.domain.models.wrappers.Resource;
import com.ixravik.ergdata.R;
import com.ixravik.featureconnectpm.fragments.DeviceDetailsFragment;
import com.ixravik.featurelake.fragments.ZenroNorFragment;
import com.ixravik.featurelogin.fragments.ForgotPasswordFragment;
import com.ixravik.featuresettings.galtavan.fragments.SettingsGaltaVanFragment;
import com.ixravik.featureworkoutscreens.views.WorkoutForceCurveGraph;

import app.account.SignUpViewModel;
import app.connect.DeviceDetailsBindingBase;
import app.databinding5.ForceCurveBinding;
import app.databinding5.GraphsBinding;
import app.handlers.LakeFragment;
import app.lake2.LakeRenderer;
import app.zenronor.ZenroNorViewModel;
import app.zenronor.RaceData;
import app.lakestate.ZenroNorState;
import app.login.ForgotUsernameFragmentDelegate;
import app.screens.WorkoutForceCurveFragment;
import app.lanrirex.VoiceInterval;
import app.workout.config.WorkoutCell;
import app.alderex.AldeRexGraphFragment;
import heartrate.HeartRateZoneRanges;
import navigation.NavigationUtils;
import ui.navigation.ErrorDialogHost;
import ui.navigation.FragmentNavigator;
import workout.table.GraphScreenViewModel;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class MultiCaseObserver implements Observer {
    /**
     * Selects the branch in onChanged; the matching target type must be passed with it, or the
     * cast in that branch throws.
     */
    public final int caseIndex;
    public final Object target;

    public MultiCaseObserver(int i, Object obj) {
        this.caseIndex = i;
        this.target = obj;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.caseIndex) {
            case 1:
                ZenroNorFragment zenroNorFragment = (ZenroNorFragment) this.target;
                // The emitted cell is only a trigger; its value is not read.
                WorkoutCell workoutCell = (WorkoutCell) obj;
                int i2 = ZenroNorFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(zenroNorFragment, "this$0");
                LakeFragment lakeFragment = zenroNorFragment.raceRenderFragment;
                // No race view is attached yet, so there is no position to report and the update
                // is skipped.
                if (lakeFragment != null) {
                    ZenroNorViewModel zenroNorViewModel = zenroNorFragment.getWorkoutViewModel();
                    LakeRenderer lakeRenderer = lakeFragment.renderer;
                    ZenroNorState raceState;
                    // A missing renderer and a missing race state both end as a null state, which
                    // then gives a null position.
                    if (lakeRenderer == null || (raceState = lakeRenderer.raceState) == null) {
                        raceState = null;
                    }
                    Integer positionInRace = raceState == null ? null : raceState.positionInRace;
                    // Throws if the view model is null, before its fields are read.
                    zenroNorViewModel.getClass();
                    if (positionInRace != null) {
                        positionInRace.intValue();
                        // For position 3 this posts RaceData("3", label), where the label is the
                        // one given for the Distance cell type; setValue delivers it to active
                        // observers of paceRowCells before it returns.
                        zenroNorViewModel.paceRowCells.setValue(new RaceData(positionInRace.toString(), zenroNorViewModel.cellsLabelHelper.getLabel(WorkoutCellType.Distance, null)));
                    }
                }
                return;
            case 3:
                SignUpViewModel signUpViewModel = (SignUpViewModel) this.target;
                EditTextErrorType editTextErrorType = (EditTextErrorType) obj;
                Intrinsics.checkNotNullParameter(signUpViewModel, "this$0");
                // The error type itself is not inspected; any change makes the view model
                // recompute form validity.
                signUpViewModel.updateFormValidity();
                return;
            case 5:
                // Case 5 (the force curve screen's current curve) now lives in
                // app.clicklisteners2.ForceCurveCurrentObserver.
                return;
            // The graph screen's case now lives in
            // app.clicklisteners2.GraphHeartRateObserver.
        }
    }
}
