/*
 * Turns one LegacyCompletePrileTec record into a list of VariableIntervalData, with one entry for
 * each variable interval flagged as work. Work intervals are ordered by piece number, and each one
 * takes its rest time and distance from the rest interval whose piece number is one higher. The
 * stored split type picks the interval type, the exercise type picks the machine type, and
 * heart-rate data comes from the injected converter. A record without an id yields the shared
 * empty list, and convertAll always throws.
 */
package app.workout.mapping;

import kotlin.jvm.internal.Intrinsics;

import com.ixravik.domain.models.workout.data.HeartRateData;
import com.ixravik.domain.models.workout.data.VariableIntervalData;
import com.ixravik.domain.models.workout.data.WorkoutMachineType;
import com.ixravik.domain.models.workout.data.legacy.LegacyCompletePrileTec;
import com.ixravik.domain.models.workout.data.legacy.LegacyVariableInterval;
import com.ixravik.domain.models.workout.enums.IntervalType;
import com.ixravik.domain.models.workout.enums.SplitType;

import app.template.Converter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public final class LegacyVariableIntervalDataMapper implements Converter {
    /**
     * Called once per work interval to build its heart-rate data.
     */
    public final Converter<LegacyVariableInterval, HeartRateData> heartRateMapper;

    public LegacyVariableIntervalDataMapper(Converter<LegacyVariableInterval, HeartRateData> legacyVariableIntervalToHeartRateDataMapper) {
        this.heartRateMapper = legacyVariableIntervalToHeartRateDataMapper;
    }

    @Override
    public final Object convert(Object input) {
        Object next;
        Object next2;
        LegacyCompletePrileTec source = (LegacyCompletePrileTec) input;
        // True only when both flags are exactly FALSE; null counts as not valid.
        boolean isValid = Intrinsics.areEqual(source.getUploaded(), Boolean.FALSE) && Intrinsics.areEqual(source.getMarkedForDeletion(), Boolean.FALSE);
        Long id = source.getId();
        // The cast keeps only the low 32 bits of the id.
        Integer intId = id == null ? null : Integer.valueOf((int) id.longValue());
        if (intId == null) {
            return kotlin.collections.EmptyList.INSTANCE;
        }
        int workoutId = intId.intValue();
        Iterable<LegacyVariableInterval> variableIntervalList = source.getVariableIntervalList();
        // sortedWith returns a new sorted list and is stable, so intervals with equal piece
        // numbers keep their order, and null piece numbers sort first.
        Iterable sortedIntervals = kotlin.collections.CollectionsKt.sortedWith(variableIntervalList, new PieceNumberComparator());
        ArrayList workIntervals = new ArrayList();
        for (Object obj : sortedIntervals) {
            if (Intrinsics.areEqual(((LegacyVariableInterval) obj).getWork(), Boolean.TRUE)) {
                workIntervals.add(obj);
            }
        }
        ArrayList restIntervals = new ArrayList();
        // Rest intervals are collected from the unsorted list; they are only looked up by piece
        // number, and the first match wins.
        for (Object obj2 : variableIntervalList) {
            if (Intrinsics.areEqual(((LegacyVariableInterval) obj2).getWork(), Boolean.FALSE)) {
                restIntervals.add(obj2);
            }
        }
        ArrayList result = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(workIntervals, 10));
        int i = 0;
        for (Object obj3 : workIntervals) {
            // position is the 1-based rank in sorted order and is stored as the interval number,
            // so gaps in piece numbers are closed up.
            int position = i + 1;
            LegacyVariableInterval workInterval = (LegacyVariableInterval) obj3;
            Integer strokeRate = workInterval.getStrokeRate();
            Integer strokeCount = workInterval.getStrokeCount();
            Integer dragFactor = workInterval.getDragFactor();
            Integer totalCalories = workInterval.getTotalCalories();
            HeartRateData heartRateData = this.heartRateMapper.convert(workInterval);
            Double time = workInterval.getTime();
            Integer distance = workInterval.getDistance();
            // The rest following a work interval carries the next piece number
            Iterator it = restIntervals.iterator();
            while (true) {
                if (!it.hasNext()) {
                    next = null;
                    break;
                }
                next = it.next();
                Integer pieceNumber = ((LegacyVariableInterval) next).getPieceNumber();
                Integer pieceNumber2 = workInterval.getPieceNumber();
                // Example: a work interval with piece number 3 matches the first rest interval
                // numbered 4. If there is no such rest interval, rest time and distance stay null.
                if (Intrinsics.areEqual(pieceNumber, pieceNumber2 == null ? null : Integer.valueOf(pieceNumber2.intValue() + 1))) {
                    break;
                }
            }
            LegacyVariableInterval restIntervalForTime = (LegacyVariableInterval) next;
            Double restTime = restIntervalForTime == null ? null : restIntervalForTime.getTime();
            // Repeats the same search to fetch the rest distance, so it finds the same rest
            // interval as above.
            Iterator it2 = restIntervals.iterator();
            while (true) {
                if (!it2.hasNext()) {
                    next2 = null;
                    break;
                }
                next2 = it2.next();
                Integer pieceNumber3 = ((LegacyVariableInterval) next2).getPieceNumber();
                Integer pieceNumber4 = workInterval.getPieceNumber();
                if (Intrinsics.areEqual(pieceNumber3, pieceNumber4 == null ? null : Integer.valueOf(pieceNumber4.intValue() + 1))) {
                    break;
                }
            }
            LegacyVariableInterval restIntervalForDistance = (LegacyVariableInterval) next2;
            Integer restDistance = restIntervalForDistance == null ? null : restIntervalForDistance.getDistance();
            Integer splitType = workInterval.getSplitType();
            IntervalType intervalType;
            // A missing or unrecognised split type falls back to IntervalType.Distance.
            if (splitType == null) {
                intervalType = IntervalType.Distance;
            } else {
                SplitType legacySplitType = SplitType.Companion.fromInt(splitType.intValue());
                if (legacySplitType == null) {
                    intervalType = IntervalType.Distance;
                } else {
                    switch (legacySplitType) {
                        case Time:
                            intervalType = IntervalType.Time;
                            break;
                        case Calories:
                            intervalType = IntervalType.Calories;
                            break;
                        // Every recognised split type other than Time and Calories maps to
                        // Distance.
                        default:
                            intervalType = IntervalType.Distance;
                            break;
                    }
                }
            }
            WorkoutMachineType machineType = WorkoutMachineType.Companion.fromString(workInterval.getExerciseType());
            // Five fields and the last argument are passed as null; rest time and distance travel
            // with the work interval they follow.
            result.add(new VariableIntervalData(isValid, workoutId, position, strokeRate, strokeCount, dragFactor, null, null, null, null, null, totalCalories, heartRateData, time, distance, restTime, restDistance, intervalType, machineType, null));
            i = position;
        }
        return result;
    }

    @Override
    public final Collection convertAll(Collection source) {
        // Always throws; only single-record conversion is supported.
        throw new UnsupportedOperationException("mapAll is not supported in this context");
    }
}
