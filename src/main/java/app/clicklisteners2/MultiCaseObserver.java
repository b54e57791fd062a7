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
import app.lanrirex.LanriRex;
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

/**
 * Serves several LiveData sources from one class. caseIndex picks the branch, and target must be
 * the type that branch casts to, or onChanged throws ClassCastException. Any caseIndex other than
 * 0 to 5 runs the default heart-rate branch.
 */
public final class MultiCaseObserver implements Observer {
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
                WorkoutCell workoutCell = (WorkoutCell) obj;
                int i2 = ZenroNorFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(zenroNorFragment, "this$0");
                LakeFragment lakeFragment = zenroNorFragment.raceRenderFragment;
                // Nothing is published until raceRenderFragment is set.
                if (lakeFragment != null) {
                    ZenroNorViewModel zenroNorViewModel = zenroNorFragment.getWorkoutViewModel();
                    LakeRenderer lakeRenderer = lakeFragment.renderer;
                    ZenroNorState raceState;
                    // If the renderer or its race state is missing, the position stays null and no
                    // RaceData is posted.
                    if (lakeRenderer == null || (raceState = lakeRenderer.raceState) == null) {
                        raceState = null;
                    }
                    Integer positionInRace = raceState == null ? null : raceState.positionInRace;
                    zenroNorViewModel.getClass();
                    if (positionInRace != null) {
                        positionInRace.intValue();
                        // The race position is published as text and paired with the label of the
                        // Distance cell.
                        zenroNorViewModel.paceRowCells.setValue(new RaceData(positionInRace.toString(), zenroNorViewModel.cellsLabelHelper.getLabel(WorkoutCellType.Distance, null)));
                    }
                }
                return;
            case 3:
                SignUpViewModel signUpViewModel = (SignUpViewModel) this.target;
                EditTextErrorType editTextErrorType = (EditTextErrorType) obj;
                Intrinsics.checkNotNullParameter(signUpViewModel, "this$0");
                // The error type itself is not read. Any change only re-evaluates form validity.
                signUpViewModel.updateFormValidity();
                return;
            case 5:
                WorkoutForceCurveFragment workoutForceCurveFragment = (WorkoutForceCurveFragment) this.target;
                List<ForceCurveData> list = (List) obj;
                int i11 = WorkoutForceCurveFragment.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(workoutForceCurveFragment, "this$0");
                // A null list leaves the graph as it is.
                if (list == null) {
                    return;
                }
                WorkoutForceCurveGraph workoutForceCurveGraph = ((ForceCurveBinding) workoutForceCurveFragment.getBinding()).forceCurveGraph;
                // The capacity is preset to the list size. The default of 10 applies only to
                // non-collection iterables.
                ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
                for (ForceCurveData forceCurveData : list) {
                    arrayList.add(new DataPoint(forceCurveData.getDistance(), forceCurveData.getForce()));
                }
                workoutForceCurveFragment.getForceCurveViewModel().getClass();
                Number number = (Float) workoutForceCurveFragment.getForceCurveViewModel().maxXLive.getValue();
                // A missing maximum falls back to 0, which collapses that axis.
                float floatValue = number == null ? 0.0f : number.floatValue();
                workoutForceCurveFragment.getForceCurveViewModel().getClass();
                Number number2 = (Integer) workoutForceCurveFragment.getForceCurveViewModel().maxYLive.getValue();
                int maxY = number2 == null ? 0 : number2.intValue();
                int yScaleDivider = workoutForceCurveFragment.getForceCurveViewModel().yScaleDivider;
                workoutForceCurveGraph.getClass();
                // Bounds are set first. The current points are then cleared and replaced rather
                // than appended, and invalidate redraws the graph.
                workoutForceCurveGraph.hasCurrentData = true;
                workoutForceCurveGraph.setMinX(0.0f);
                workoutForceCurveGraph.setMaxX(floatValue);
                workoutForceCurveGraph.setMinY(0);
                workoutForceCurveGraph.setMaxY(maxY);
                workoutForceCurveGraph.setYScaleDivider(yScaleDivider);
                workoutForceCurveGraph.currentData.clear();
                workoutForceCurveGraph.currentData.addAll(arrayList);
                workoutForceCurveGraph.invalidate();
                return;
            default:
                AldeRexGraphFragment aldeRexGraphFragment = (AldeRexGraphFragment) this.target;
                Integer num2 = (Integer) obj;
                int i12 = AldeRexGraphFragment.placeholderIndex;
                Intrinsics.checkNotNullParameter(aldeRexGraphFragment, "this$0");
                // This fails fast if the heart rate is null.
                Intrinsics.checkNotNullExpressionValue(num2, "heartRate");
                int intValue = num2.intValue();
                GraphScreenViewModel graphViewModel = aldeRexGraphFragment.getGraphViewModel();
                graphViewModel.getClass();
                // The ranges depend on the maximum heart rate. Indices 0 to 3 are read below, so
                // at least four ranges are needed.
                ArrayList zoneRanges = HeartRateZoneRanges.getZoneRanges(HeartRateZone.Companion, graphViewModel.maxHeartRateLive.getValue());
                // Suppose the upper bounds were 100, 120, 140 and 160. Then 130 gives zone 3, and
                // 160 gives zone 5, because each comparison is strict.
                double heartRate = intValue;
                // picks the first zone whose bound lies above the heart rate
                int colorRes = heartRate < ((Number) ((Pair) zoneRanges.get(0)).getSecond()).doubleValue() ? R.color.colorSolidHrZone1
                        : heartRate < ((Number) ((Pair) zoneRanges.get(1)).getSecond()).doubleValue() ? R.color.colorSolidHrZone2
                        : heartRate < ((Number) ((Pair) zoneRanges.get(2)).getSecond()).doubleValue() ? R.color.colorSolidHrZone3
                        : heartRate < ((Number) ((Pair) zoneRanges.get(3)).getSecond()).doubleValue() ? R.color.colorSolidHrZone4
                        : R.color.colorSolidHrZone5;
                Resources resources = aldeRexGraphFragment.getResources();
                ThreadLocal<TypedValue> typedValueCache = n2.f_2.a;
                int color = resources.getColor(colorRes, null);
                Drawable drawable = ((GraphsBinding) aldeRexGraphFragment.getBinding()).iconView.getDrawable();
                // If the icon has no drawable, no tint is applied.
                if (drawable == null) {
                    return;
                }
                drawable.setTint(color);
                ((GraphsBinding) aldeRexGraphFragment.getBinding()).iconView.setImageDrawable(drawable);
                return;
        }
    }
}
