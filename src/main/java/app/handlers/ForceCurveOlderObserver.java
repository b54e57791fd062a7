package app.handlers;

import androidx.lifecycle.Observer;

import com.ixravik.domain.models.workout.DataPoint;
import com.ixravik.domain.models.workout.data.ForceCurveData;
import com.ixravik.featureworkoutscreens.views.WorkoutForceCurveGraph;

import app.databinding5.ForceCurveBinding;
import app.screens.WorkoutForceCurveFragment;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

/**
 * Draws the curve before the previous one on the force curve screen's graph. The default case of
 * ResultObserver (the merged observer, left out with the lake screen it also serves), in a class of
 * its own.
 */
public final class ForceCurveOlderObserver implements Observer {
    /** The merged class's case number (kept for the callers; this class has only the one case). */
    public final int kind;
    public final WorkoutForceCurveFragment owner;

    public ForceCurveOlderObserver(WorkoutForceCurveFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object obj) {
                WorkoutForceCurveFragment workoutForceCurveFragment = (WorkoutForceCurveFragment) this.owner;
                List<? extends ForceCurveData> list = (List) obj;
                int i3 = WorkoutForceCurveFragment.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(workoutForceCurveFragment, "this$0");
                // A null list leaves the graph unchanged.
                if (list != null) {
                    WorkoutForceCurveGraph workoutForceCurveGraph = ((ForceCurveBinding) workoutForceCurveFragment.getBinding()).forceCurveGraph;
                    ArrayList<DataPoint> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
                    // Each entry becomes a DataPoint of distance and force, in the same order as
                    // the list.
                    for (ForceCurveData forceCurveData : list) {
                        arrayList.add(new DataPoint(forceCurveData.getDistance(), forceCurveData.getForce()));
                    }
                    workoutForceCurveGraph.setPreviousPreviousData(arrayList);
                    return;
                }
                return;
    }
}
