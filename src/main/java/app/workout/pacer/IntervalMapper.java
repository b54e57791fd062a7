/*
 * Maps PmSplitInterval and PmVariableInterval records to WorkoutTableRow table rows.
 * normalizeIntervals then takes a list of such rows and scans the paces twice, once for the lowest
 * and once for the highest. It rebuilds every row with a progress value placed between those
 * bounds. All methods are static and keep no state between calls.
 */
package app.workout.pacer;

import com.ixravik.domain.models.workout.PmSplitInterval;
import com.ixravik.domain.models.workout.PmVariableInterval;

import app.workout.config.WorkoutTableRow;
import androidx.navigation.RowingFormulas;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.math.MathKt;

import java.util.ArrayList;
import java.util.Iterator;

public final class IntervalMapper {
    /**
     * Copies the split interval's values into the row constructor by position, boxing each
     * primitive. A split interval supplies its other-distance and time-distance readings in the
     * slots where a variable interval supplies work distance and work time.
     */
    public static WorkoutTableRow fromSplitInterval(PmSplitInterval splitInterval) {
        Intrinsics.checkNotNullParameter(splitInterval, "splitInterval");
            return new WorkoutTableRow(Integer.valueOf(splitInterval.getNumber()), Integer.valueOf(splitInterval.getOtherDistance()), Double.valueOf(splitInterval.getTimeDistance()), Integer.valueOf(splitInterval.getStrokeRate()), Integer.valueOf(splitInterval.getHeartRateWorkEnding()), Double.valueOf(splitInterval.getAvgPace()), Integer.valueOf(splitInterval.getAvgForceAvg()), Integer.valueOf(splitInterval.getCalories()), Integer.valueOf(splitInterval.getAvgCalories()), 64);
    }
    
    /**
     * Uses the same argument order as fromSplitInterval. Work distance and work time are already
     * objects and are passed through as they are, without boxing.
     */
    public static WorkoutTableRow fromVariableInterval(PmVariableInterval variableInterval) {
        Intrinsics.checkNotNullParameter(variableInterval, "variableInterval");
            return new WorkoutTableRow(Integer.valueOf(variableInterval.getNumber()), variableInterval.getWorkDistance(), variableInterval.getWorkTime(), Integer.valueOf(variableInterval.getStrokeRate()), Integer.valueOf(variableInterval.getHeartRateWorkEnding()), Double.valueOf(variableInterval.getAvgPace()), Integer.valueOf(variableInterval.getAvgForceAvg()), Integer.valueOf(variableInterval.getCalories()), Integer.valueOf(variableInterval.getAvgCalories()), 64);
    }
    
    /**
     * Every element must be a WorkoutTableRow, or the casts throw ClassCastException. Returns a
     * new list of new rows in the input's order and leaves the input list and its rows untouched.
     * An empty list gives an empty result.
     */
    public static ArrayList normalizeIntervals(ArrayList intervals) {
        Double min;
        Double max;
        Iterator minIterator = intervals.iterator();
        // An empty list leaves min null, and the check below turns that into 0.0. A null pace
        // counts as 0.0, so a single row without a pace pulls the minimum down: paces 120.4, null
        // and 118.6 give a minimum of 0.0.
        if (!minIterator.hasNext()) {
            min = null;
        } else {
            Double firstPace = ((WorkoutTableRow) minIterator.next()).pace;
            double minPace = firstPace == null ? 0.0 : firstPace;
            while (minIterator.hasNext()) {
                Double nextPace = ((WorkoutTableRow) minIterator.next()).pace;
                minPace = Math.min(minPace, nextPace == null ? 0.0 : nextPace);
            }
            min = Double.valueOf(minPace);
        }

        if (min == null) {
            min = 0.0;
        }
        double minValue = min.doubleValue();
        Iterator maxIterator = intervals.iterator();
        // This is the same scan for the maximum; the example paces 120.4, null and 118.6 yield
        // 120.4.
        if (!maxIterator.hasNext()) {
            max = null;
        } else {
            Double firstPace = ((WorkoutTableRow) maxIterator.next()).pace;
            double maxPace = firstPace == null ? 0.0 : firstPace;
            while (maxIterator.hasNext()) {
                Double nextPace = ((WorkoutTableRow) maxIterator.next()).pace;
                maxPace = Math.max(maxPace, nextPace == null ? 0.0 : nextPace);
            }
            max = Double.valueOf(maxPace);
        }
        if (max == null) {
            max = 0.0;
        }
        double maxValue = max.doubleValue();
        // Rounds to the nearest whole number, and multiplying by 10.0 then dividing by 10.0 gives
        // that same number back: 120.4 becomes 120.0 and 118.6 becomes 119.0. roundToInt throws
        // IllegalArgumentException on a NaN pace.
        double roundedMin = (double) MathKt.roundToInt(minValue) * 10.0 / 10.0;
        double roundedMax = (double) MathKt.roundToInt(maxValue) * 10.0 / 10.0;
        ArrayList result = new ArrayList(CollectionsKt.collectionSizeOrDefault(intervals, 10));
        Iterator iterator = intervals.iterator();
        while (iterator.hasNext()) {
            WorkoutTableRow interval = (WorkoutTableRow) iterator.next();
            Double pace = interval.pace;
            // progress comes from RowingFormulas.rangeScore over the rounded min, rounded max and this row's rounded
            // pace. All other fields are copied unchanged.
            int progress = RowingFormulas.rangeScore(roundedMin, roundedMax,
                    (double) MathKt.roundToInt(pace == null ? 0.0 : pace) * 10.0 / 10.0);
            Integer number = interval.number;
            Integer distance = interval.distance;
            Double time = interval.time;
            Integer strokeRate = interval.strokeRate;
            Integer heartRate = interval.heartRate;
            // The rebuilt row keeps the unrounded pace; only the value handed to rangeScore is
            // rounded.
            Double rowPace = interval.pace;
            Integer avgWatts = interval.avgWatts;
            Integer calories = interval.calories;
            Integer caloriesPerHour = interval.caloriesPerHour;

            result.add(new WorkoutTableRow(number, distance, time, strokeRate, heartRate, rowPace, progress, avgWatts, calories, caloriesPerHour));
        }
        return result;
    }
}
