/*
 * Derives a total rest distance from one LegacyCompletePrileTec record and returns an Integer or
 * null. For fixed-interval workouts it takes the distance of the first constant interval whose
 * split type is RestDistance. For variable-interval workouts it sums the distances of the rest
 * intervals. Any other or unknown workout type gives null.
 */
package app.workout.mapping;

import kotlin.jvm.internal.Intrinsics;

import com.ixravik.domain.models.workout.data.legacy.LegacyCompletePrileTec;
import com.ixravik.domain.models.workout.data.legacy.LegacyConstantInterval;
import com.ixravik.domain.models.workout.data.legacy.LegacyVariableInterval;
import com.ixravik.domain.models.workout.enums.SplitType;
import com.ixravik.domain.models.workout.enums.WorkoutType;

import app.template.Converter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public final class LegacyTotalDistanceMapper implements Converter {
    @Override
    public final Object convert(Object input) {
        LegacyCompletePrileTec source = (LegacyCompletePrileTec) input;
        WorkoutType workoutType = WorkoutType.Companion.fromValue(source.getWorkoutType());
        if (workoutType == null) {
            return null;
        }
        // Fixed-interval types are checked first, so a type that reports both kinds takes this
        // branch.
        if (workoutType.isFixedIntervalType()) {
            Iterator<LegacyConstantInterval> it = source.getConstantIntervalList().iterator();
            Object obj;
            while (true) {
                if (!it.hasNext()) {
                    obj = null;
                    break;
                }
                obj = it.next();
                // A linear search that stops at the first match; if nothing matches, obj ends as
                // null and the method returns null.
                if (SplitType.Companion.fromInt(((LegacyConstantInterval) obj).getSplitType()) == SplitType.RestDistance) {
                    break;
                }
            }
            LegacyConstantInterval legacyConstantInterval = (LegacyConstantInterval) obj;
            if (legacyConstantInterval == null) {
                return null;
            }
            return legacyConstantInterval.getDistance();
        }
        if (!workoutType.isVariableIntervalType()) {
            return null;
        }
        Iterable<LegacyVariableInterval> variableIntervalList = source.getVariableIntervalList();
        ArrayList restIntervals = new ArrayList();
        for (Object obj : variableIntervalList) {
            // Only intervals whose work flag is exactly FALSE count as rest; a null flag excludes
            // the interval.
            if (Intrinsics.areEqual(((LegacyVariableInterval) obj).getWork(), Boolean.FALSE)) {
                restIntervals.add(obj);
            }
        }
        ArrayList restDistances = new ArrayList();
        Iterator it2 = restIntervals.iterator();
        while (it2.hasNext()) {
            Integer distance = ((LegacyVariableInterval) it2.next()).getDistance();
            if (distance != null) {
                restDistances.add(distance);
            }
        }
        // An empty list, whether from no rest intervals or none with a distance, turns into null,
        // so the result is null rather than 0.
        if (!(!restDistances.isEmpty())) {
            restDistances = null;
        }
        if (restDistances == null) {
            return null;
        }
        Iterator it3 = restDistances.iterator();
        int totalDistance = 0;
        while (it3.hasNext()) {
            // Example: rest distances 200, null and 300 sum to 500, because the null was dropped
            // earlier.
            totalDistance += ((Number) it3.next()).intValue();
        }
        return Integer.valueOf(totalDistance);
    }

    @Override
    public final Collection convertAll(Collection source) {
        // Always throws; only single-record conversion is supported.
        throw new UnsupportedOperationException("mapAll is not supported in this context");
    }
}
