/*
 * Moves the race mini map's marker on the ZenroNor screen when an Integer distance is emitted,
 * wrapping it around the lake length. Only case index 1 runs this branch; any other index does
 * nothing.
 */
package app.clicklisteners2;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.ixravik.domain.models.workout.DataPoint;
import com.ixravik.domain.models.workout.data.ForceCurveData;
import com.ixravik.domain.models.wrappers.Resource;
import com.ixravik.featureconnectpm.fragments.DeviceDetailsFragment;
import com.ixravik.featurelake.fragments.ZenroNorFragment;
import com.ixravik.featurelake.views.LakeMiniMapView;
import com.ixravik.featureworkoutscreens.views.WorkoutForceCurveGraph;

import app.databinding.MainDrawerBaseBinding;
import app.screens.WorkoutForceCurveFragment;
import app.databinding5.ForceCurveBinding;
import app.ui.base.BaseFragment;
import solrito.SolriToReplaceInfo;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class ViewUpdateObserver implements Observer {
    public final int caseIndex;
    public final Fragment target;

    public ViewUpdateObserver(int i, Fragment fragment) {
        this.caseIndex = i;
        this.target = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.caseIndex) {
            case 1:
                BaseFragment zenroNorFragment = (ZenroNorFragment) this.target;
                Integer num = (Integer) obj;
                int i2 = ZenroNorFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(zenroNorFragment, "this$0");
                // A null value leaves the marker where it was.
                if (num != null) {
                    int intValue = num.intValue();
                    LakeMiniMapView miniMapView = ((MainDrawerBaseBinding) zenroNorFragment.getBinding()).miniMap;
                    // The int is cast to float first, so the remainder is float arithmetic: with a
                    // lake length of 2000, a value of 4500 puts the marker at 500.0, and a zero
                    // length gives NaN instead of throwing.
                    miniMapView.position = (float) intValue % miniMapView.getLakeLength();
                    // Setting the field does not redraw the view; invalidate schedules the redraw
                    // with the new position.
                    miniMapView.invalidate();
                    return;
                }
                return;
            default:
                // The default case (the force curve screen's previous curve) now lives in
                // app.clicklisteners2.ForceCurvePreviousObserver.
        }
    }
}
