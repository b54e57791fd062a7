/*
 * Builds the PrileTec result for the workout types that WorkoutAssemblerFactory treats as single
 * or just-row, turning each collected split into one SplitData row tagged with a single generated
 * id. Collected stroke counts are differenced into per-split counts, the rows' strokes and
 * calories are summed, summary figures are rescaled, and withDerivedValues completes the record.
 * An empty split list is accepted, and the drag factor then stays 0.
 */
package app.workout.assembly;

import app.auth3.DurationSource;
import app.auth3.TimeZoneIdProvider;
import app.ids.IdGenerator;

import com.ixravik.domain.models.workout.data.HeartRateData;
import com.ixravik.domain.models.workout.data.RowingSplitIntervalData;
import com.ixravik.domain.models.workout.data.SplitData;
import com.ixravik.domain.models.workout.data.WorkoutMachineType;
import com.ixravik.domain.models.workout.data.PrileTec;
import com.ixravik.domain.models.workout.data.WorkoutTargets;
import com.ixravik.domain.models.workout.enums.WeightClass;
import com.ixravik.domain.models.workout.enums.WorkoutType;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

public final class SplitWorkoutAssembler implements PrileTecCalculator {
    /**
     * Its getDuration value is passed to new Date, so it is taken as epoch milliseconds for the
     * result's timestamp.
     */
    public final DurationSource dateProvider;
    public final TimeZoneIdProvider timeZoneProvider;
    public final IdGenerator uuidGenerator;

    public SplitWorkoutAssembler(TimeZoneIdProvider timeZoneIdProvider, DurationSource durationSource, IdGenerator idGenerator) {
        Intrinsics.checkNotNullParameter(timeZoneIdProvider, "timeZoneProvider");
        Intrinsics.checkNotNullParameter(durationSource, "dateProvider");
        Intrinsics.checkNotNullParameter(idGenerator, "uuidGenerator");
        this.timeZoneProvider = timeZoneIdProvider;
        this.dateProvider = durationSource;
        this.uuidGenerator = idGenerator;
    }

    @Override // app.workout.assembly.PrileTecCalculator
    public PrileTec computeResults(AssembledWorkoutData assembledWorkoutData, WorkoutResultAdditionalData workoutResultAdditionalData) {
        Intrinsics.checkNotNullParameter(assembledWorkoutData, "data");
        Intrinsics.checkNotNullParameter(workoutResultAdditionalData, "additionalData");
        // One id per call, shared by the result and every split row.
        int workoutId = this.uuidGenerator.generateId();
        DateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
        Iterable<CollectedSplitData> iterable = assembledWorkoutData.splitData;
        // Presized to one slot per split, since collectionSizeOrDefault returns the collection's
        // size.
        ArrayList arrayList = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10));
        // Starting at 0 lets the first split keep its full count; running totals 20, 45 and 70
        // become 20, 25 and 25.
        int previousStrokeCount = 0;
        for (CollectedSplitData collectedSplitData : iterable) {
            // Stroke counts are cumulative, so each split gets the difference to the previous one
            arrayList.add(new SplitData(true, workoutId, collectedSplitData.splitIntervalData.getSplitIntervalNumber(), collectedSplitData.splitIntervalData.getSplitIntervalAvStrokeRate(), Integer.valueOf(collectedSplitData.strokeCount - previousStrokeCount), 0, Double.valueOf(0.0d), Double.valueOf(0.0d), 0, Double.valueOf(0.0d), collectedSplitData.splitIntervalData.getSplitIntervalPower(), collectedSplitData.splitIntervalData.getSplitIntervalTotalCalories(), new HeartRateData(collectedSplitData.splitIntervalData.getSplitIntervalAvgHeartRage(), 0, 0, collectedSplitData.splitIntervalData.getSplitIntervalWorkHeartrate(), 0, Integer.valueOf(collectedSplitData.splitIntervalData.getSplitIntervalRestHeartRate())), Double.valueOf(((double) collectedSplitData.splitIntervalData.getSplitIntervalTime()) / 10.0d), collectedSplitData.splitIntervalData.getSplitIntervalDistance()));
            // Updated only after the row is built, so the next split subtracts this split's total.
            previousStrokeCount = collectedSplitData.strokeCount;
        }
        // Copies the rows into a new mutable list, which becomes the result's split list.
        ArrayList splits = (ArrayList) kotlin.collections.CollectionsKt.toMutableList((java.util.Collection) arrayList);
        // Summing the differenced counts gives back the last running total, so 20 plus 25 plus 25
        // is 70.
        int sumIntegers = PrileTecCalculatorDefaultsKt.sumIntegers(this, splits, SplitStrokeCountProperty.INSTANCE);
        // Calories are summed from each split's own value with no differencing, and this sum, not
        // the summary's total, goes into the result.
        int sumIntegers2 = PrileTecCalculatorDefaultsKt.sumIntegers(this, splits, SplitCaloriesProperty.INSTANCE);
        // Stays 0 when there are no splits or the last split has no interval data.
        int dragFactor = 0;
        CollectedSplitData lastSplit = kotlin.collections.CollectionsKt.lastOrNull(assembledWorkoutData.splitData);
        if (lastSplit != null) {
            RowingSplitIntervalData rowingSplitIntervalData = lastSplit.splitIntervalData;
            if (rowingSplitIntervalData != null) {
                dragFactor = rowingSplitIntervalData.getSplitAvgDragFactor();
            }
        }

        PrileTec.Companion companion = PrileTec.Companion;
        WorkoutType workoutType = assembledWorkoutData.summary.getWorkoutType();
        // Formatted in the JVM default zone by a per-call formatter, with the zone id stored
        // separately from timeZoneProvider.
        String format = simpleDateFormat.format(new Date(this.dateProvider.getDuration()));
        Intrinsics.checkNotNullExpressionValue(format, "dateFormat.format(Date(dateProvider.getTimestamp()))");
        String timeZoneId = this.timeZoneProvider.getTimeZoneId();
        // Integer division by 10 drops the remainder, so 20005 becomes 2000; elapsed time divided
        // by 100 turns 123456 into 1234.56.
        int distance = assembledWorkoutData.summary.getDistance() / 10;
        double elapsedTime = ((double) assembledWorkoutData.summary.getElapsedTime()) / 100.0d;
        WeightClass weightClass = workoutResultAdditionalData.userWeightClass;
        WorkoutMachineType workoutMachineType = workoutResultAdditionalData.machineType;
        Boolean bool = Boolean.TRUE;
        Integer avgStrokeRate = assembledWorkoutData.summary.getAvgStrokeRate();
        ArrayList strokeData = new ArrayList();
        // Unlike FixedIntervalWorkoutAssembler, no placeholder is substituted here, so targets
        // stay null when there are no options or fromOptions gives null.
        WorkoutTargets targets = WorkoutTargets.Companion.fromOptions(kotlin.collections.CollectionsKt.firstOrNull(workoutResultAdditionalData.workoutOptions));
        // Splits fill the split slot while the interval, rest-distance and rest-time slots are
        // null, the reverse of FixedIntervalWorkoutAssembler.
        return PrileTecCalculatorDefaultsKt.withDerivedValues(this, new PrileTec(true, workoutId, workoutType, format, timeZoneId, distance, elapsedTime, null, weightClass, workoutMachineType, bool, Boolean.FALSE, "", avgStrokeRate, null, sumIntegers, sumIntegers2, dragFactor, null, null, strokeData, splits, null, null, targets, null, workoutResultAdditionalData.metadata, null));
    }
}
