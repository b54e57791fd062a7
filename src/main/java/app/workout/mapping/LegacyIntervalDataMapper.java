/*
 * Turns one LegacyCompletePrileTec record into a list of IntervalData, with one entry for each
 * constant interval flagged as work, in list order. Two injected converters supply each interval's
 * heart-rate data and the record's total rest time, and the rest time is spread over the work
 * intervals. A record without an id, or any work interval without a piece number, yields the
 * shared empty list instead of a partial result. Only convert is usable, because convertAll always
 * throws.
 */
package app.workout.mapping;

import kotlin.jvm.internal.Intrinsics;

import com.ixravik.domain.models.workout.data.HeartRateData;
import com.ixravik.domain.models.workout.data.IntervalData;
import com.ixravik.domain.models.workout.data.legacy.LegacyCompletePrileTec;
import com.ixravik.domain.models.workout.data.legacy.LegacyConstantInterval;

import app.template.Converter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public final class LegacyIntervalDataMapper implements Converter {
    /**
     * Called once per work interval to build its heart-rate data.
     */
    public final Converter<LegacyConstantInterval, HeartRateData> heartRateMapper;
    /**
     * Called once per record; a null result leaves every interval's rest time null.
     */
    public final Converter<LegacyCompletePrileTec, Integer> totalRestTimeMapper;

    public LegacyIntervalDataMapper(Converter<LegacyConstantInterval, HeartRateData> legacyConstantIntervalToHeartRateDataMapper, Converter<LegacyCompletePrileTec, Integer> legacyCompletePrileTecToTotalRestTimeMapper) {
        this.heartRateMapper = legacyConstantIntervalToHeartRateDataMapper;
        this.totalRestTimeMapper = legacyCompletePrileTecToTotalRestTimeMapper;
    }

    @Override
    public final Object convert(Object input) {
        LegacyCompletePrileTec source = (LegacyCompletePrileTec) input;
        // True only when both flags are exactly FALSE; a null flag makes every produced entry
        // invalid.
        boolean isValid = Intrinsics.areEqual(source.getUploaded(), Boolean.FALSE) && Intrinsics.areEqual(source.getMarkedForDeletion(), Boolean.FALSE);
        Long id = source.getId();
        // The cast keeps only the low 32 bits of the id.
        Integer intId = id == null ? null : Integer.valueOf((int) id.longValue());
        if (intId == null) {
            return kotlin.collections.EmptyList.INSTANCE;
        }
        int workoutId = intId.intValue();
        Iterable<LegacyConstantInterval> constantIntervalList = source.getConstantIntervalList();
        ArrayList workIntervals = new ArrayList();
        // Intervals whose work flag is FALSE or null are left out.
        for (Object obj : constantIntervalList) {
            if (Intrinsics.areEqual(((LegacyConstantInterval) obj).getWork(), Boolean.TRUE)) {
                workIntervals.add(obj);
            }
        }
        Integer totalRestTime = this.totalRestTimeMapper.convert(source);
        // The total rest time is shared equally between the gaps of the work intervals
        Double restTimePerInterval = totalRestTime == null ? null : Double.valueOf(totalRestTime.doubleValue() / Math.max(workIntervals.size() - 1, 1));
        ArrayList result = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(workIntervals, 10));
        Iterator it = workIntervals.iterator();
        while (it.hasNext()) {
            LegacyConstantInterval legacyConstantInterval = (LegacyConstantInterval) it.next();
            Integer pieceNumber = legacyConstantInterval.getPieceNumber();
            // One interval without a piece number discards the whole result, not just that
            // interval, and returns kotlin.collections.EmptyList.INSTANCE.
            if (pieceNumber == null) {
                return kotlin.collections.EmptyList.INSTANCE;
            }
            int pieceNumberValue = pieceNumber.intValue();
            Integer strokeRate = legacyConstantInterval.getStrokeRate();
            Integer strokeCount = legacyConstantInterval.getStrokeCount();
            Integer dragFactor = legacyConstantInterval.getDragFactor();
            Integer totalCalories = legacyConstantInterval.getTotalCalories();
            HeartRateData heartRateData = this.heartRateMapper.convert(legacyConstantInterval);
            Double time = legacyConstantInterval.getTime();
            // The last work interval has no rest after it
            Double restTime = Intrinsics.areEqual(legacyConstantInterval, kotlin.collections.CollectionsKt.last(workIntervals)) ? null : restTimePerInterval;
            result.add(new IntervalData(isValid, workoutId, pieceNumberValue, strokeRate, strokeCount, dragFactor, null, null, null, null, null, totalCalories, heartRateData, time, legacyConstantInterval.getDistance(), restTime));
        }
        return result;
    }

    @Override
    public final Collection convertAll(Collection source) {
        // Always throws; callers must convert one record at a time.
        throw new UnsupportedOperationException("mapAll is not supported in this context");
    }
}
