/*
 * Turns observed values into screen updates. The constructor fixes kind and owner, and each
 * onChanged call casts owner and the value to the types that kind expects. Kind 1 binds a race
 * participant to a row, kind 3 rechecks a sign-up form, and kind 4 hands a library list to a list
 * adapter. Kind 2 does most of the work: it builds heart rate graph data from the observed points
 * plus the owner view model's stroke data, selected interval, targets and max heart rate. Kind 5
 * and any other value change nothing.
 */
package app.clicklisteners2;

import androidx.lifecycle.Observer;

import com.ixravik.domain.models.EditTextErrorType;
import com.ixravik.domain.models.SolriTo;
import com.ixravik.domain.models.graphs.HeartRateGraphData;
import com.ixravik.domain.models.graphs.WorkoutGraphData;
import com.ixravik.domain.models.workout.DataPoint;
import com.ixravik.domain.models.workout.PmStroke;
import com.ixravik.domain.models.workout.WorkoutDataScreenType;
import com.ixravik.domain.models.workout.data.VariableIntervalData;
import com.ixravik.domain.models.workout.data.PrileTec;
import com.ixravik.domain.models.workout.data.WorkoutTargets;
import com.ixravik.domain.models.workout.enums.HeartRateZone;
import com.ixravik.domain.models.workout.enums.WorkoutType;
import com.ixravik.domain.models.workout.options.WorkoutOption;
import com.ixravik.domain.models.workout.options.WorkoutOptions;
import com.ixravik.featureconnectpm.fragments.DeviceDetailsFragment;
import com.ixravik.featurelake.fragments.ZenroNorFragment;
import com.ixravik.featurelogbookdetails.fragments.WorkoutLogDetailsFragment;
import com.ixravik.featurelogbookdetails.views.HeartRateResultsGraph;
import com.ixravik.featuresettings.quadevex.fragments.QuadeVexListFragment;
import com.ixravik.featureworkoutscreens.views.HeartRateWorkoutGraph;
import com.ixravik.featureworkoutscreens.views.PaceWorkoutGraph;
import com.ixravik.featureworkoutscreens.views.PowerWorkoutGraph;

import app.databinding.FragmentZenroNorBinding;
import app.databinding.RaceUserBaseBinding;
import app.race.lake.ZenroNorParticipant;
import app.mirarel.WorkoutLogDetailsViewModel;
import app.workoutlog.databinding.WorkoutLogDetailBinding;
import app.databinding5.GraphsBinding;
import workoutdetails.WorkoutDetailsStrokeData;
import app.account.SignUpViewModel;
import app.opensource.OpensourceLibraryAdapter;
import app.screens.WorkoutForceCurveFragment;
import app.alderex.AldeRexGraphFragment;
import workout.table.GraphScreenViewModel;
import workout.convert2.PaceCalculator;
import heartrate.HeartRateZoneRangesKt;
import pacing.PaceValues;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/* Observer shared by several screens; kind selects the owner type and how the observed value is handled. */
public final class FragmentDataObserver implements Observer<Object> {
    /**
     * Picks the branch of onChanged; it is fixed at construction, so one instance always handles
     * values the same way.
     */
    public final int kind;
    /**
     * Must be the type the kind's branch casts to, or onChanged fails with a ClassCastException on
     * the first value.
     */
    public final Object owner;

    /**
     * Each kind needs a matching owner; nothing checks the pair here, so a mismatch only shows up
     * when a value arrives.
     */
    public FragmentDataObserver(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object obj) {
        // Kinds outside 1 to 5 match no case and fall out of the switch without effect.
        switch (this.kind) {
            case 1:
                ZenroNorFragment zenroNorFragment = (ZenroNorFragment) this.owner;
                ZenroNorParticipant zenroNorParticipant = (ZenroNorParticipant) obj;
                int defaultIndex = ZenroNorFragment.DEFAULT_INDEX;
                // A null participant leaves the row as it is instead of clearing it.
                if (zenroNorParticipant == null) {
                    return;
                }
                // Only the middle row of the screen's binding is refreshed by this observer.
                RaceUserBaseBinding raceUserBaseBinding = ((FragmentZenroNorBinding) zenroNorFragment.getBinding()).middleRowBinding;
                zenroNorFragment.bindRaceUser(raceUserBaseBinding, zenroNorParticipant);
                return;
            case 2:
                WorkoutLogDetailsFragment workoutLogDetailsFragment = (WorkoutLogDetailsFragment) this.owner;
                // The observed value must be a list of DataPoint; only their values become floats,
                // while the list itself goes to the graph unchanged.
                List list = (List) obj;
                int defaultPosition = WorkoutLogDetailsFragment.defaultPosition;
                // collectionSizeOrDefault gives the list's size as the initial capacity, or 10 for
                // a non-collection iterable.
                ArrayList heartRateValues = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
                Iterator valueIterator = list.iterator();
                while (valueIterator.hasNext()) {
                    heartRateValues.add(Float.valueOf(((DataPoint) valueIterator.next()).getValue()));
                }
                double averageValue = zq.x_2.F(heartRateValues);
                // The heart rate row's graph view is the single target of this branch.
                HeartRateResultsGraph heartRateResultsGraph = ((WorkoutLogDetailBinding) workoutLogDetailsFragment.getBinding()).rowHeartRate.graph;
                float graphMinX = workoutLogDetailsFragment.getViewModel().getGraphMinX();
                float graphMaxX = workoutLogDetailsFragment.getViewModel().getGraphMaxX();
                Iterable strokeData = (List<WorkoutDetailsStrokeData>) workoutLogDetailsFragment.getViewModel().rawDataPoints.getValue();
                // With no stroke data yet, both axis bounds below fall back to 0.
                Iterable strokeDataOrEmpty = strokeData == null ? EmptyList.INSTANCE : strokeData;
                ArrayList nonZeroHeartRates = new ArrayList<>();
                for (Object item : strokeDataOrEmpty) {
                    Integer itemHeartRate = ((WorkoutDetailsStrokeData) item).heartRate;
                    // Strokes with an explicit 0 heart rate are dropped, but strokes with a null
                    // heart rate stay in.
                    if (!(itemHeartRate != null && itemHeartRate.intValue() == 0)) {
                        nonZeroHeartRates.add(item);
                    }
                }
                // Hand-written minimum search: a strict comparison keeps the first of equal
                // values, and a null heart rate counts as 0, so one null stroke wins and forces
                // the lower bound to 0.
                Iterator minIterator = nonZeroHeartRates.iterator();
                Object lowest;
                if (!minIterator.hasNext()) {
                    lowest = null;
                } else {
                    lowest = minIterator.next();
                    if (minIterator.hasNext()) {
                        Integer firstHeartRate = ((WorkoutDetailsStrokeData) lowest).heartRate;
                        int lowestValue = firstHeartRate == null ? 0 : firstHeartRate.intValue();
                        do {
                            Object candidate = minIterator.next();
                            Integer candidateHeartRate = ((WorkoutDetailsStrokeData) candidate).heartRate;
                            int candidateValue = candidateHeartRate == null ? 0 : candidateHeartRate.intValue();
                            if (lowestValue > candidateValue) {
                                lowestValue = candidateValue;
                                lowest = candidate;
                            }
                        } while (minIterator.hasNext());
                    }
                }
                WorkoutDetailsStrokeData lowestData = (WorkoutDetailsStrokeData) lowest;
                Integer lowestHeartRate = lowestData != null ? lowestData.heartRate : null;
                int minHeartRate = lowestHeartRate == null ? 0 : lowestHeartRate.intValue();
                Pair<Integer, Integer> lowRange;
                // A minimum of 0 means no usable reading, so no range is built and graphMinY
                // becomes 0.
                if (minHeartRate == 0) {
                    lowRange = null;
                } else {
                    // Round up to a 10 bpm step and pad it into an axis range
                    int roundedLow = (int) Math.ceil(Math.max((double) minHeartRate - 65.0f, 0.0) / 10) * 10;
                    // Example: a minimum of 112 gives 112 minus 65 is 47, which rounds up to 50,
                    // so the pair is (80, 140); any minimum of 65 or less gives (30, 90). Only the
                    // first element is used for the low bound.
                    lowRange = new Pair<>(Integer.valueOf(Math.max(roundedLow + 30, 0)), Integer.valueOf(roundedLow + 90));
                }
                Integer lowRangeFirst;
                int lowerBound;
                if (lowRange != null && (lowRangeFirst = lowRange.getFirst()) != null) {
                    lowerBound = lowRangeFirst;
                } else {
                    lowerBound = 0;
                }
                float graphMinY = lowerBound;
                // The maximum is taken over all strokes, zeros included, since a 0 can only win
                // when every reading is 0 or null.
                Iterable strokeDataForMax = (List<WorkoutDetailsStrokeData>) workoutLogDetailsFragment.getViewModel().rawDataPoints.getValue();
                Iterator maxIterator = (strokeDataForMax == null ? EmptyList.INSTANCE : strokeDataForMax).iterator();
                Object highest;
                if (!maxIterator.hasNext()) {
                    highest = null;
                } else {
                    highest = maxIterator.next();
                    if (maxIterator.hasNext()) {
                        Integer firstHeartRate = ((WorkoutDetailsStrokeData) highest).heartRate;
                        int highestValue = firstHeartRate == null ? 0 : firstHeartRate.intValue();
                        do {
                            Object candidate = maxIterator.next();
                            Integer candidateHeartRate = ((WorkoutDetailsStrokeData) candidate).heartRate;
                            int candidateValue = candidateHeartRate == null ? 0 : candidateHeartRate.intValue();
                            // Strict comparison keeps the earliest of equal maxima; the choice
                            // does not change the value used.
                            if (highestValue < candidateValue) {
                                highest = candidate;
                                highestValue = candidateValue;
                            }
                        } while (maxIterator.hasNext());
                    }
                }
                WorkoutDetailsStrokeData highestData = (WorkoutDetailsStrokeData) highest;
                Integer highestHeartRate = highestData != null ? highestData.heartRate : null;
                int maxHeartRate = highestHeartRate == null ? 0 : highestHeartRate.intValue();
                Pair<Integer, Integer> highRange;
                if (maxHeartRate == 0) {
                    highRange = null;
                } else {
                    // Example: a maximum of 171 gives 106, rounded up to 110, so the pair is (140,
                    // 200) and 200 becomes graphMaxY.
                    int roundedHigh = (int) Math.ceil(Math.max((double) maxHeartRate - 65.0f, 0.0) / 10) * 10;
                    highRange = new Pair<>(Integer.valueOf(Math.max(roundedHigh + 30, 0)), Integer.valueOf(roundedHigh + 90));
                }
                Integer highRangeSecond;
                int upperBound;
                if (highRange != null && (highRangeSecond = highRange.getSecond()) != null) {
                    upperBound = highRangeSecond;
                } else {
                    upperBound = 0;
                }
                float graphMaxY = upperBound;
                Double average = averageValue;
                WorkoutLogDetailsViewModel detailsViewModel = workoutLogDetailsFragment.getViewModel();
                // Without workout results there is no target zone, and targetHeartRateRange keeps
                // its previous value.
                PrileTec results = detailsViewModel.prileTec.getValue();
                Integer targetZone;
                if (results == null) {
                    targetZone = null;
                } else {
                    WorkoutType workoutType = results.getWorkoutType();
                    int zone;
                    // Variable interval workouts take the target from the selected interval
                    // instead of from the whole workout.
                    if (workoutType != null && workoutType.isVariableIntervalType()) {
                        Integer selectedInterval = detailsViewModel.selectedInterval.getValue();
                        // selectedInterval is 1-based, so interval 1 maps to index 0; a null
                        // selection also means index 0.
                        int intervalIndex = selectedInterval == null ? 0 : selectedInterval.intValue() - 1;
                        List<VariableIntervalData> variableIntervals = results.getVariableIntervals();
                        VariableIntervalData intervalData;
                        WorkoutTargets intervalTargets;
                        Integer intervalZone;
                        if (variableIntervals != null
                                && (intervalData = (VariableIntervalData) zq.x_2.Q(intervalIndex, variableIntervals)) != null
                                && (intervalTargets = intervalData.getTargets()) != null
                                && (intervalZone = intervalTargets.getHeartRateZone()) != null) {
                            zone = intervalZone;
                        } else {
                            // 0 stands for no target zone, which gives a lookup index of -1 below.
                            zone = 0;
                        }
                    } else {
                        WorkoutTargets workoutTargets = results.getTargets();
                        Integer workoutZone;
                        if (workoutTargets != null && (workoutZone = workoutTargets.getHeartRateZone()) != null) {
                            zone = workoutZone;
                        } else {
                            zone = 0;
                        }
                    }
                    targetZone = zone;
                }
                Pair targetRange;
                if (targetZone == null) {
                    targetRange = null;
                } else {
                    // The zone number becomes a zero-based index into the zone ranges built from
                    // the current max heart rate, and the result is also published to the view
                    // model.
                    targetRange = (Pair) zq.x_2.Q(targetZone.intValue() - 1, HeartRateZoneRangesKt.zoneRanges(HeartRateZone.Companion, detailsViewModel.maxHeartRate.getValue()));
                    detailsViewModel.targetHeartRateRange.setValue(targetRange);
                }
                WorkoutLogDetailsViewModel rangesViewModel = workoutLogDetailsFragment.getViewModel();
                // The ranges are rebuilt from the max heart rate at this point, separately from
                // the target lookup.
                ArrayList zoneRanges = HeartRateZoneRangesKt.zoneRanges(HeartRateZone.Companion, rangesViewModel.maxHeartRate.getValue());
                Pair firstZone = (Pair) zq.x_2.Q(0, zoneRanges);
                Pair zonesRange;
                Pair lastZone;
                // Entries at index 0 and index 4 must both be present, otherwise no zone band is
                // drawn.
                if (firstZone != null && (lastZone = (Pair) zq.x_2.Q(4, zoneRanges)) != null) {
                    // Span from the lowest zone's start to the highest zone's end
                    zonesRange = new Pair<>(firstZone.getFirst(), lastZone.getSecond());
                } else {
                    zonesRange = null;
                }
                // Axis limits come from the view model for x and from the rounded heart rate
                // ranges for y; the 0, null and false arguments are fixed for this screen.
                heartRateResultsGraph.setData(new HeartRateGraphData(list, graphMinX, graphMaxX, graphMinY, graphMaxY, 0, null, average, false, targetRange, zonesRange));
                return;
            case 3:
                SignUpViewModel signUpViewModel = (SignUpViewModel) this.owner;
                EditTextErrorType editTextErrorType = (EditTextErrorType) obj;
                // Every emission, whatever error type it carries, triggers a full recheck of the
                // form's validity.
                signUpViewModel.updateFormValidity();
                return;
            case 4:
                QuadeVexListFragment quadeVexListFragment = (QuadeVexListFragment) this.owner;
                List libraries = (List) obj;
                int defaultValue = QuadeVexListFragment.DEFAULT_VALUE;
                ((OpensourceLibraryAdapter) quadeVexListFragment.adapter.getValue()).submitList(libraries);
                return;
            case 5:
                // Case 5 (the force curve refresh on a saved configuration) now lives in
                // app.clicklisteners2.ForceCurveScreenTypeObserver.
                return;
            // The graph screen's case now lives in
            // app.clicklisteners2.GraphStrokesObserver.
        }
    }
}
