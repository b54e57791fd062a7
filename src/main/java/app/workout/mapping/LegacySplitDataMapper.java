/*
 * Turns one LegacyCompletePrileTec record into a list of SplitData, with one entry for each split,
 * in list order. The record's workout type decides whether a split's time or distance is kept as
 * stored or turned into the change from the previous split, so cumulative readings become
 * per-split amounts. Heart-rate data for each split comes from the injected converter. A record
 * without an id, or any split without a piece number, yields the shared empty list, and convertAll
 * always throws.
 */
package app.workout.mapping;

import kotlin.jvm.internal.Intrinsics;

import com.ixravik.domain.models.Value;
import com.ixravik.domain.models.workout.data.HeartRateData;
import com.ixravik.domain.models.workout.data.SplitData;
import com.ixravik.domain.models.workout.data.legacy.LegacyCompletePrileTec;
import com.ixravik.domain.models.workout.data.legacy.LegacySplit;
import com.ixravik.domain.models.workout.enums.WorkoutType;

import app.template.Converter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class LegacySplitDataMapper implements Converter {
    /**
     * Called once per split to build its heart-rate data.
     */
    public final Converter<LegacySplit, HeartRateData> heartRateMapper;

    public LegacySplitDataMapper(Converter<LegacySplit, HeartRateData> legacySplitToHeartRateDataMapper) {
        this.heartRateMapper = legacySplitToHeartRateDataMapper;
    }

    @Override
    public final Object convert(Object input) {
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
        // An unknown type value gives null here, which becomes Value.NoData below, and then every
        // split keeps its raw time and distance.
        WorkoutType workoutType = WorkoutType.Companion.fromValue(source.getWorkoutType());
        Value value;
        if (workoutType == null) {
            value = null;
        } else {
            value = new Value.Data(workoutType);
        }
        if (value == null) {
            value = new Value.NoData();
        }
        List<LegacySplit> splitList = source.getSplitList();
        ArrayList result = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(splitList, 10));
        // Zero-based index of the current split; it is advanced at the end of the loop and used to
        // look up the previous split.
        int i = 0;
        for (Object obj : splitList) {
            int position = i + 1;
            LegacySplit legacySplit = (LegacySplit) obj;
            Integer pieceNumber = legacySplit.getPieceNumber();
            // One split without a piece number discards every split and returns kotlin.collections.EmptyList.INSTANCE.
            if (pieceNumber == null) {
                return kotlin.collections.EmptyList.INSTANCE;
            }
            int pieceNumberValue = pieceNumber.intValue();
            Integer strokeRate = legacySplit.getStrokeRate();
            Integer strokeCount = legacySplit.getStrokeCount();
            Integer dragFactor = legacySplit.getDragFactor();
            Integer totalCalories = legacySplit.getTotalCalories();
            HeartRateData heartRateData = this.heartRateMapper.convert(legacySplit);
            // getOrNull returns null for index -1, so the first split has no predecessor and keeps
            // its raw time.
            Object previousSplitForTime = kotlin.collections.CollectionsKt.getOrNull(source.getSplitList(), i - 1);
            if (previousSplitForTime == null) {
                previousSplitForTime = null;
            } else {
                previousSplitForTime = new Value.Data(previousSplitForTime);
            }
            if (previousSplitForTime == null) {
                previousSplitForTime = new Value.NoData();
            }
            // For time workouts the split time is taken relative to the previous split
            Double time;
            if (value instanceof Value.Data && ((WorkoutType) ((Value.Data) value).getData()).isTimeType() && previousSplitForTime instanceof Value.Data) {
                Double currentTime = legacySplit.getTime();
                if (currentTime != null) {
                    Double previousTime = ((LegacySplit) ((Value.Data) previousSplitForTime).getData()).getTime();
                    // Example: stored times 120.0 then 245.0 give 120.0 for the first split and
                    // 125.0 for the second. If the previous time is null, the result is null.
                    time = previousTime != null ? Double.valueOf(currentTime.doubleValue() - previousTime.doubleValue()) : null;
                } else {
                    time = null;
                }
            } else {
                time = legacySplit.getTime();
            }
            // The same predecessor lookup is repeated for the distance calculation, and the first
            // split again keeps its raw distance.
            Object previousSplitForDistance = kotlin.collections.CollectionsKt.getOrNull(source.getSplitList(), i - 1);
            if (previousSplitForDistance == null) {
                previousSplitForDistance = null;
            } else {
                previousSplitForDistance = new Value.Data(previousSplitForDistance);
            }
            if (previousSplitForDistance == null) {
                previousSplitForDistance = new Value.NoData();
            }
            // For distance workouts the split distance is taken relative to the previous split
            Integer distance;
            if (value instanceof Value.Data && ((WorkoutType) ((Value.Data) value).getData()).isDistanceType() && previousSplitForDistance instanceof Value.Data) {
                Integer currentDistance = legacySplit.getDistance();
                if (currentDistance != null) {
                    Integer previousDistance = ((LegacySplit) ((Value.Data) previousSplitForDistance).getData()).getDistance();
                    // Example: stored distances 500, 1000 and 1500 become 500, 500 and 500. A null
                    // previous distance makes this split's distance null.
                    distance = previousDistance != null ? Integer.valueOf(currentDistance.intValue() - previousDistance.intValue()) : null;
                } else {
                    distance = null;
                }
            } else {
                distance = legacySplit.getDistance();
            }
            // Five fields are passed as null; totalCalories and heart-rate data are passed through
            // unchanged for each split.
            result.add(new SplitData(isValid, workoutId, pieceNumberValue, strokeRate, strokeCount, dragFactor, null, null, null, null, null, totalCalories, heartRateData, time, distance));
            i = position;
        }
        return result;
    }

    @Override
    public final Collection convertAll(Collection source) {
        // Always throws; callers must convert one record at a time.
        throw new UnsupportedOperationException("mapAll is not supported in this context");
    }
}
