/*
 * Redraws the force curve graph from each new list of force curve samples. Each sample becomes a
 * DataPoint of (distance, force), and the fragment's view model supplies the x range, the y range
 * and the y divider. The graph's axes are set, its current points are replaced, and it is
 * invalidated so it draws again. The target is cast to WorkoutForceCurveFragment on every update,
 * so any other target fails with a ClassCastException.
 */
package app.clicklisteners2;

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
 * Draws the newest force curve on the force curve screen's graph, on the view model's scales. Case
 * 5 of MultiCaseObserver (the merged observer, left out with the lake screen it also serves), in a
 * class of its own.
 */
public final class ForceCurveCurrentObserver implements Observer {
    /** The merged class's case number (kept for the callers; this class has only the one case). */
    public final int kind;
    /**
     * Held as Object but always cast to WorkoutForceCurveFragment in onChanged.
     */
    public final Object target;

    public ForceCurveCurrentObserver(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object obj) {
                WorkoutForceCurveFragment workoutForceCurveFragment = (WorkoutForceCurveFragment) this.target;
                List<ForceCurveData> list = (List) obj;
                int i11 = WorkoutForceCurveFragment.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(workoutForceCurveFragment, "this$0");
                // A null list leaves the graph untouched, neither cleared nor invalidated.
                if (list == null) {
                    return;
                }
                WorkoutForceCurveGraph workoutForceCurveGraph = ((ForceCurveBinding) workoutForceCurveFragment.getBinding()).forceCurveGraph;
                // The list is a collection, so the capacity is its size; the default of 10 is
                // never used here.
                ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
                for (ForceCurveData forceCurveData : list) {
                    arrayList.add(new DataPoint(forceCurveData.getDistance(), forceCurveData.getForce()));
                }
                workoutForceCurveFragment.getForceCurveViewModel().getClass();
                Number number = (Float) workoutForceCurveFragment.getForceCurveViewModel().distanceScaleLive.getValue();
                // An unset distance scale gives 0, so the x axis spans 0 to 0 until the view model
                // has a value.
                float floatValue = number == null ? 0.0f : number.floatValue();
                workoutForceCurveFragment.getForceCurveViewModel().getClass();
                Number number2 = (Integer) workoutForceCurveFragment.getForceCurveViewModel().forceScaleLive.getValue();
                // An unset force scale likewise gives a y axis of 0 to 0.
                int maxY = number2 == null ? 0 : number2.intValue();
                int yScaleDivider = workoutForceCurveFragment.getForceCurveViewModel().yScaleDivider;
                workoutForceCurveGraph.getClass();
                // The graph is marked initialized before any axis is set, on every update.
                workoutForceCurveGraph.initialized = true;
                workoutForceCurveGraph.setMinX(0.0f);
                workoutForceCurveGraph.setMaxX(floatValue);
                workoutForceCurveGraph.setMinY(0);
                workoutForceCurveGraph.setMaxY(maxY);
                workoutForceCurveGraph.setYScaleDivider(yScaleDivider);
                // Clearing before adding replaces the points rather than appending. For example, 5
                // points on screen and a new list of 3 samples leave exactly 3.
                workoutForceCurveGraph.currentDataPoints.clear();
                workoutForceCurveGraph.currentDataPoints.addAll(arrayList);
                // Invalidating only schedules a redraw; the graph paints later with the axes and
                // points set above.
                workoutForceCurveGraph.invalidate();
                return;
    }
}
