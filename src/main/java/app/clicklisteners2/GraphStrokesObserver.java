/*
 * Rebuilds the graph screen's pace, power and heart-rate graphs each time a new list of strokes
 * arrives. Every stroke's x value comes from the view model's getStrokeValue, shifted so that one
 * reference stroke sits at zero. The same shift is applied to the view model's lastStrokes, which
 * are drawn as the previous series on the pace and power graphs. Each graph receives one data
 * object carrying its points, its axis bounds and scale taken from the view model, and an optional
 * target. The pace and power targets come from the workout's pacer, and the heart-rate graph gets
 * a target range and a zone span.
 */
package app.clicklisteners2;

import androidx.lifecycle.Observer;
import com.ixravik.domain.models.graphs.HeartRateGraphData;
import com.ixravik.domain.models.graphs.WorkoutGraphData;
import com.ixravik.domain.models.workout.DataPoint;
import com.ixravik.domain.models.workout.PmStroke;
import com.ixravik.domain.models.workout.enums.HeartRateZone;
import com.ixravik.domain.models.workout.options.WorkoutOption;
import com.ixravik.domain.models.workout.options.WorkoutOptions;
import com.ixravik.featureworkoutscreens.views.HeartRateWorkoutGraph;
import com.ixravik.featureworkoutscreens.views.PaceWorkoutGraph;
import com.ixravik.featureworkoutscreens.views.PowerWorkoutGraph;
import app.alderex.AldeRexGraphFragment;
import app.databinding5.GraphsBinding;
import app.throttle.WorkoutUtilsKt;
import app.util3.AppUtils;
import workout.table.GraphScreenViewModel;
import workout.convert2.PaceCalculator;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import java.util.ArrayList;
import java.util.List;

/**
 * The graph screen's three graphs (pace, power, heart rate), drawn from the strokes of the graph's
 * view model. The default case of FragmentDataObserver (the merged class, left out with the
 * screens it also serves), moved unchanged into a class of its own.
 */
public final class GraphStrokesObserver implements Observer<Object> {
    /** The merged class's case number (kept for the callers; this class has only the one case). */
    public final int kind;
    /**
     * Always cast to AldeRexGraphFragment in onChanged.
     */
    public final Object owner;

    public GraphStrokesObserver(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object obj) {
        // The switch has only a default branch, so every value of kind takes the same path.
        switch (this.kind) {
            default:
                AldeRexGraphFragment graphFragment = (AldeRexGraphFragment) this.owner;
                List strokes = (List) obj;
                int placeholder = AldeRexGraphFragment.placeholderIndex;
                List<PmStroke> lastStrokes = graphFragment.getGraphViewModel().lastStrokes;
                // The reference stroke is the first new stroke, or the first of lastStrokes when
                // the new list is empty.
                PmStroke referenceStroke = (PmStroke) CollectionsKt.firstOrNull(strokes);
                if (referenceStroke == null) {
                    referenceStroke = CollectionsKt.firstOrNull(lastStrokes);
                }
                // X values are shifted so that the reference stroke sits at zero
                float strokeOffset;
                // With no strokes in either list there is nothing to shift, so x values stay as
                // getStrokeValue returns them.
                if (referenceStroke == null) {
                    strokeOffset = 0.0f;
                } else {
                    strokeOffset = (float) graphFragment.getGraphViewModel().getStrokeValue(referenceStroke);
                }
                PaceWorkoutGraph paceWorkoutGraph = ((GraphsBinding) graphFragment.getBinding()).paceGraph;
                ArrayList<DataPoint> pacePoints = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(strokes, 10));
                for (PmStroke stroke : (List<PmStroke>) strokes) {
                    // For example, if the reference stroke's value is 120, a stroke valued 150 is
                    // plotted at x = 30.
                    float x = (float) graphFragment.getGraphViewModel().getStrokeValue(stroke) - strokeOffset;
                    float y = (float) stroke.getPace();
                    pacePoints.add(new DataPoint(x, y));
                }
                // The x axis end is shifted by the same offset. With targetDuration 600 and offset
                // 120, the axis runs from 0 to 480.
                float paceMaxX = graphFragment.getGraphViewModel().targetDuration - strokeOffset;
                float paceMinY = graphFragment.getGraphViewModel().paceMin;
                float paceMaxY = graphFragment.getGraphViewModel().paceMax;
                // The scale argument is taken from the view model's defaultPaceMax.
                int paceScale = graphFragment.getGraphViewModel().defaultPaceMax;
                WorkoutOptions paceOptions = graphFragment.getGraphViewModel().getWorkoutOptions();
                Double pacerValue;
                WorkoutOption.Pacer pacer;
                // The pacer target is drawn only when both the workout options and their pacer are
                // present.
                if (paceOptions != null && (pacer = paceOptions.getPacer()) != null) {
                    // The pacer line is given in pace graph units. It is null when there are no
                    // options or no pacer set.
                    // Mended: the pace in seconds per 500 m, as the strokes' pace (WorkoutUtilsKt.toTotalSeconds).
                    pacerValue = WorkoutUtilsKt.toTotalSeconds(PaceCalculator.pacerToTime(pacer));
                } else {
                    pacerValue = null;
                }
                // The previous strokes use the same offset as the new ones, so both series line up
                // on one x axis.
                ArrayList<DataPoint> previousPacePoints = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(lastStrokes, 10));
                for (PmStroke stroke : lastStrokes) {
                    float x = (float) graphFragment.getGraphViewModel().getStrokeValue(stroke) - strokeOffset;
                    float y = (float) stroke.getPace();
                    previousPacePoints.add(new DataPoint(x, y));
                }
                // Pace data gets true in the flag argument, while the power and heart-rate data
                // get false. Pace has no second target, so that argument is null.
                paceWorkoutGraph.setData(new WorkoutGraphData(pacePoints, 0.0f, paceMaxX, paceMinY, paceMaxY, paceScale, pacerValue, null, true, previousPacePoints));
                PowerWorkoutGraph powerWorkoutGraph = ((GraphsBinding) graphFragment.getBinding()).powerGraph;
                ArrayList<DataPoint> powerPoints = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(strokes, 10));
                for (PmStroke stroke : (List<PmStroke>) strokes) {
                    float x = (float) graphFragment.getGraphViewModel().getStrokeValue(stroke) - strokeOffset;
                    float y = (float) stroke.getPower();
                    powerPoints.add(new DataPoint(x, y));
                }
                float powerMaxX = graphFragment.getGraphViewModel().targetDuration - strokeOffset;
                float powerMinY = graphFragment.getGraphViewModel().powerMin;
                float powerMaxY = graphFragment.getGraphViewModel().powerMax;
                // The power graph's scale argument comes from the view model's minPaceScale.
                int powerScale = graphFragment.getGraphViewModel().minPaceScale;
                WorkoutOptions powerOptions = graphFragment.getGraphViewModel().getWorkoutOptions();
                Double powerPacerValue;
                WorkoutOption.Pacer powerPacer;
                // The same pacer is read again here, but its value is converted with timeToCalHr
                // rather than toTotalSeconds.
                if (powerOptions != null && (powerPacer = powerOptions.getPacer()) != null) {
                    // The pacer is turned into watts here so the target line sits on the power
                    // axis rather than the pace axis.
                    // Mended: PaceCalculator's pace-to-watts conversion is the one named timeToCalHr (it gives watts).
                    powerPacerValue = (double) PaceCalculator.timeToCalHr(PaceCalculator.pacerToTime(powerPacer));
                } else {
                    powerPacerValue = null;
                }
                ArrayList<DataPoint> previousPowerPoints = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(lastStrokes, 10));
                for (PmStroke stroke : lastStrokes) {
                    float x = (float) graphFragment.getGraphViewModel().getStrokeValue(stroke) - strokeOffset;
                    float y = (float) stroke.getPower();
                    previousPowerPoints.add(new DataPoint(x, y));
                }
                // The power graph gets the previous strokes in the same form as the pace graph,
                // with power as y.
                powerWorkoutGraph.setData(new WorkoutGraphData(powerPoints, 0.0f, powerMaxX, powerMinY, powerMaxY, powerScale, powerPacerValue, null, false, previousPowerPoints));
                HeartRateWorkoutGraph heartRateWorkoutGraph = ((GraphsBinding) graphFragment.getBinding()).heartRateGraph;
                ArrayList<DataPoint> heartRatePoints = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(strokes, 10));
                for (PmStroke stroke : (List<PmStroke>) strokes) {
                    float x = (float) graphFragment.getGraphViewModel().getStrokeValue(stroke) - strokeOffset;
                    // Heart rate is used as y directly, with no conversion.
                    float y = stroke.getHeartRate();
                    heartRatePoints.add(new DataPoint(x, y));
                }
                float heartRateMaxX = graphFragment.getGraphViewModel().targetDuration - strokeOffset;
                float heartRateMinY = graphFragment.getGraphViewModel().heartRateMin;
                float heartRateMaxY = graphFragment.getGraphViewModel().heartRateMax;
                // The heart-rate graph's scale argument comes from the view model's minPowerScale.
                int heartRateGraphScale = graphFragment.getGraphViewModel().minPowerScale;
                GraphScreenViewModel hrViewModel = graphFragment.getGraphViewModel();
                WorkoutOptions hrOptions = hrViewModel.getWorkoutOptions();
                Pair hrTargetRange;
                WorkoutOption.HeartRate hrSetting;
                // The target range needs both the options and a heart-rate setting, and is null
                // otherwise.
                if (hrOptions != null && (hrSetting = hrOptions.getHeartRate()) != null) {
                    HeartRateZone hrZone = hrSetting.getHrZone();
                    // Both zone bounds are multiplied by heartRateScale. For example, bounds 0.6
                    // and 0.7 with a scale of 200 give a range of 120 to 140.
                    double lowerHeartRate = hrZone.getLowerBound() * hrViewModel.heartRateScale;
                    double upperHeartRate = hrZone.getUpperBound() * hrViewModel.heartRateScale;
                    hrTargetRange = new Pair<>(Double.valueOf(lowerHeartRate), Double.valueOf(upperHeartRate));
                } else {
                    hrTargetRange = null;
                }
                GraphScreenViewModel zonesViewModel = graphFragment.getGraphViewModel();
                // The zone ranges are built from the view model's current maximum heart rate.
                List workoutZoneRanges = AppUtils.zoneRangesFor(HeartRateZone.Companion, zonesViewModel.maxHeartRate.getValue());
                Pair firstWorkoutZone = (Pair) CollectionsKt.getOrNull(workoutZoneRanges, 0);
                Pair workoutZonesRange;
                Pair lastWorkoutZone;
                // The zone span runs from the first value of the first range to the second value
                // of the fifth range. getOrNull makes a list shorter than five give a null span
                // instead of an exception.
                if (firstWorkoutZone != null && (lastWorkoutZone = (Pair) CollectionsKt.getOrNull(workoutZoneRanges, 4)) != null) {
                    workoutZonesRange = new Pair<>(firstWorkoutZone.getFirst(), lastWorkoutZone.getSecond());
                } else {
                    workoutZonesRange = null;
                }
                // This graph gets no previous strokes and no pacer, only the target range and the
                // zone span.
                heartRateWorkoutGraph.setData(new HeartRateGraphData(heartRatePoints, 0.0f, heartRateMaxX, heartRateMinY, heartRateMaxY, heartRateGraphScale, null, null, false, hrTargetRange, workoutZonesRange));
                return;
        }
    }
}
