/*
 * Derives a total rest time in whole units from one LegacyCompletePrileTec record, or null when
 * none can be found. Fixed-interval workouts take the time of the first constant interval whose
 * split type is TotalRestTime. Variable-interval workouts sum the times of their rest intervals.
 * Both branches leave a Double in time, which is truncated to an Integer at the end.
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

public final class LegacyTotalTimeMapper implements Converter {
    @Override
    public final Object convert(Object input) {
        LegacyCompletePrileTec source = (LegacyCompletePrileTec) input;
        WorkoutType workoutType = WorkoutType.Companion.fromValue(source.getWorkoutType());
        // Stays null when the type is neither fixed nor variable interval, or when nothing
        // matches, which gives a null result.
        Double time = null;
        if (workoutType == null) {
            return null;
        }
        if (workoutType.isFixedIntervalType()) {
            Iterator<LegacyConstantInterval> it = source.getConstantIntervalList().iterator();
            Object t;
            while (true) {
                if (!it.hasNext()) {
                    t = null;
                    break;
                }
                t = it.next();
                if (SplitType.Companion.fromInt(((LegacyConstantInterval) t).getSplitType()) == SplitType.TotalRestTime) {
                    break;
                }
            }
            LegacyConstantInterval legacyConstantInterval = (LegacyConstantInterval) t;
            if (legacyConstantInterval != null) {
                time = legacyConstantInterval.getTime();
            }
        } else if (workoutType.isVariableIntervalType()) {
            Iterable<LegacyVariableInterval> variableIntervalList = source.getVariableIntervalList();
            ArrayList restIntervals = new ArrayList();
            for (Object t : variableIntervalList) {
                boolean isRest = true;
                // An interval counts as rest only when its work flag is exactly FALSE; TRUE or
                // null excludes it.
                if (!Intrinsics.areEqual(((LegacyVariableInterval) t).getWork(), Boolean.FALSE)) {
                    isRest = false;
                }
                if (isRest) {
                    restIntervals.add(t);
                }
            }
            ArrayList restTimes = new ArrayList();
            Iterator it2 = restIntervals.iterator();
            while (it2.hasNext()) {
                Double restTime = ((LegacyVariableInterval) it2.next()).getTime();
                if (restTime != null) {
                    restTimes.add(restTime);
                }
            }
            // If there are no rest times at all, time stays null instead of summing to 0.0.
            if (!(!restTimes.isEmpty())) {
                restTimes = null;
            }
            if (restTimes != null) {
                time = kotlin.collections.CollectionsKt.sumOfDouble(restTimes);
            }
        }
        if (time == null) {
            return null;
        }
        // The cast drops the fraction toward zero: rest times 30.5 and 45.0 sum to 75.5 and give
        // 75.
        return Integer.valueOf((int) time.doubleValue());
    }

    @Override
    public final Collection convertAll(Collection source) {
        // Always throws; only single-record conversion is supported.
        throw new UnsupportedOperationException("mapAll is not supported in this context");
    }
}
