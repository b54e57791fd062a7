/*
 * Turns the collected data of a fixed-interval workout into a PrileTec result. One id from the
 * IdGenerator tags both the result and every IntervalData row, and each CollectedSplitData becomes
 * one row. The rows' stroke counts and rest times are summed, summary figures are rescaled, and
 * PrileTecCalculatorDefaultsKt.withDerivedValues completes the record. The split list must not be
 * empty, because the drag factor is read from its last element.
 */
package app.workout.assembly;

import app.auth3.DurationSource;
import app.auth3.TimeZoneIdProvider;
import app.ids.IdGenerator;

import com.ixravik.domain.models.workout.data.HeartRateData;
import com.ixravik.domain.models.workout.data.IntervalData;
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

public final class FixedIntervalWorkoutAssembler implements PrileTecCalculator {
    /**
     * Its getDuration value is passed to new Date, so it is taken as epoch milliseconds for the
     * result's timestamp.
     */
    public final DurationSource dateProvider;
    public final TimeZoneIdProvider timeZoneProvider;
    public final IdGenerator uuidGenerator;

    public FixedIntervalWorkoutAssembler(TimeZoneIdProvider timeZoneIdProvider, DurationSource durationSource, IdGenerator idGenerator) {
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
        // Generated once per call, so the result and each of its intervals carry the same id and
        // link to each other.
        int workoutId = this.uuidGenerator.generateId();
        // A local formatter per call avoids sharing SimpleDateFormat, which is not thread-safe. No
        // time zone is set, so it formats in the JVM default zone, and the zone id is stored
        // separately.
        DateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
        Iterable<CollectedSplitData> iterable = assembledWorkoutData.splitData;
        // collectionSizeOrDefault gives the list's size for a collection, so the target is
        // presized to one slot per split.
        ArrayList arrayList = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (CollectedSplitData collectedSplitData : iterable) {
            // Stroke count is copied as is, not differenced. Split time is divided by 10, so 1234
            // becomes 123.4. Rest time is only widened to Double, and fields the split data lacks
            // are filled with 0 or 0.0.
            arrayList.add(new IntervalData(true, workoutId, collectedSplitData.splitIntervalData.getSplitIntervalNumber(), collectedSplitData.splitIntervalData.getSplitIntervalAvStrokeRate(), collectedSplitData.strokeCount, 0, Double.valueOf(0.0d), Double.valueOf(0.0d), 0, Double.valueOf(0.0d), collectedSplitData.splitIntervalData.getSplitIntervalPower(), collectedSplitData.splitIntervalData.getSplitIntervalTotalCalories(), new HeartRateData(collectedSplitData.splitIntervalData.getSplitIntervalAvgHeartRage(), 0, 0, collectedSplitData.splitIntervalData.getSplitIntervalWorkHeartrate(), 0, Integer.valueOf(collectedSplitData.splitIntervalData.getSplitIntervalRestHeartRate())), Double.valueOf(((double) collectedSplitData.splitIntervalData.getSplitIntervalTime()) / 10.0d), collectedSplitData.splitIntervalData.getSplitIntervalDistance(), Double.valueOf((double) collectedSplitData.splitIntervalData.getIntervalRestTime())));
        }
        // Copies the rows into a new mutable list, which becomes the result's interval list.
        ArrayList intervals = (ArrayList) kotlin.collections.CollectionsKt.toMutableList((java.util.Collection) arrayList);
        // Total strokes are the sum of the per-interval stroke counts read through the property
        // reference.
        int sumIntegers = PrileTecCalculatorDefaultsKt.sumIntegers(this, intervals, IntervalStrokeCountProperty.INSTANCE);
        // The rest-time sum is a double and the cast truncates it, so 45.9 seconds of rest becomes
        // 45.
        int sumDoubles = (int) PrileTecCalculatorDefaultsKt.sumDoubles(this, intervals, IntervalRestTimeProperty.INSTANCE);
        PrileTec.Companion companion = PrileTec.Companion;
        WorkoutType workoutType = assembledWorkoutData.summary.getWorkoutType();
        String format = simpleDateFormat.format(new Date(this.dateProvider.getDuration()));
        Intrinsics.checkNotNullExpressionValue(format, "dateFormat.format(Date(dateProvider.getTimestamp()))");
        String timeZoneId = this.timeZoneProvider.getTimeZoneId();
        // Integer division by 10 drops the remainder, so 20005 becomes 2000; elapsed time is
        // divided by 100, so 123456 becomes 1234.56.
        int distance = assembledWorkoutData.summary.getDistance() / 10;
        double elapsedTime = ((double) assembledWorkoutData.summary.getElapsedTime()) / 100.0d;
        WeightClass weightClass = workoutResultAdditionalData.userWeightClass;
        WorkoutMachineType workoutMachineType = workoutResultAdditionalData.machineType;
        Boolean bool = Boolean.TRUE;
        Integer avgStrokeRate = assembledWorkoutData.summary.getAvgStrokeRate();
        Integer totalCalories = assembledWorkoutData.summary.getTotalCalories();
        // last() throws NoSuchElementException when there are no splits, so this method needs at
        // least one.
        Integer dragFactor = kotlin.collections.CollectionsKt.last(assembledWorkoutData.splitData).splitIntervalData.getSplitAvgDragFactor();
        Integer totalRestDistance = assembledWorkoutData.summary.getTotalRestDistance();
        ArrayList strokeData = new ArrayList();
        // Targets come from the first workout option, or are null when there are none; a null
        // result is replaced by a placeholder with 0 and null fields.
        WorkoutTargets targets = WorkoutTargets.Companion.fromOptions(kotlin.collections.CollectionsKt.firstOrNull(workoutResultAdditionalData.workoutOptions));
        if (targets == null) {
            targets = new WorkoutTargets(null, 0, null, null, null);
        }
        // Intervals go in the interval slot with the split slot left null, the reverse of
        // SplitWorkoutAssembler. The summed strokes and the truncated rest-time total fill their
        // slots, while calories and rest distance are taken from the summary.
        return PrileTecCalculatorDefaultsKt.withDerivedValues(this, new PrileTec(true, workoutId, workoutType, format, timeZoneId, distance, elapsedTime, null, weightClass, workoutMachineType, bool, Boolean.FALSE, "", avgStrokeRate, null, sumIntegers, totalCalories, dragFactor, totalRestDistance, Integer.valueOf(sumDoubles), strokeData, null, intervals, null, targets, null, workoutResultAdditionalData.metadata, null));
    }
}
