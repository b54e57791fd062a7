package app.clicklisteners2;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.ixravik.domain.models.workout.DataPoint;
import com.ixravik.domain.models.workout.data.ForceCurveData;
import com.ixravik.featureworkoutscreens.views.WorkoutForceCurveGraph;

import app.base.BaseFragment;
import app.databinding5.ForceCurveBinding;
import app.screens.WorkoutForceCurveFragment;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

/**
 * Draws the previous force curve on the force curve screen's graph. The default case of
 * ViewUpdateObserver (the merged observer, left out with the lake screen it also serves), in a
 * class of its own.
 */
public final class ForceCurvePreviousObserver implements Observer {
    /** The merged class's case number (kept for the callers; this class has only the one case). */
    public final int caseIndex;
    public final Fragment target;

    public ForceCurvePreviousObserver(int i, Fragment fragment) {
        this.caseIndex = i;
        this.target = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
                BaseFragment workoutForceCurveFragment = (WorkoutForceCurveFragment) this.target;
                Iterable list = (List) obj;
                int i3 = WorkoutForceCurveFragment.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(workoutForceCurveFragment, "this$0");
                if (list == null) {
                    return;
                }
                WorkoutForceCurveGraph workoutForceCurveGraph = ((ForceCurveBinding) workoutForceCurveFragment.getBinding()).forceCurveGraph;
                ArrayList<DataPoint> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
                for (ForceCurveData forceCurveData : (Iterable<ForceCurveData>) list) {
                    arrayList.add(new DataPoint(forceCurveData.getDistance(), forceCurveData.getForce()));
                }
                // Only the previous curve is replaced here. Axis bounds are left as the
                // current-curve observer sets them.
                workoutForceCurveGraph.setPreviousData(arrayList);
                return;
    }
}
