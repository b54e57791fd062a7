/*
 * Turns the splits and summary of an assembled rowing workout into one PrileTec result. Each split
 * becomes a VariableIntervalData, paired by position with the non-null targets built from the
 * workout options. Stroke counts, calories, rest distance and rest time are then summed over those
 * intervals through the property reference singletons. The summary supplies the workout-level
 * numbers, and the injected providers supply the id, the formatted time stamp and the time zone
 * id. The last split supplies the drag factor.
 */
package app.workout.assembly;

import com.ixravik.domain.models.workout.data.HeartRateData;
import com.ixravik.domain.models.workout.data.VariableIntervalData;
import com.ixravik.domain.models.workout.data.PrileTec;
import com.ixravik.domain.models.workout.data.WorkoutTargets;
import com.ixravik.domain.models.workout.enums.IntervalType;
import com.ixravik.domain.models.workout.enums.WorkoutType;
import com.ixravik.domain.models.workout.options.WorkoutOptions;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import app.ids.IdGenerator;
import app.auth3.DurationSource;
import app.auth3.TimeZoneIdProvider;

public final class PrileTecMapper implements PrileTecCalculator {

    /**
     * The three providers are read on every computeResults call, so one mapper can serve many
     * workouts.
     */
    public final TimeZoneIdProvider timeZoneProvider;
    public final DurationSource dateProvider;
    public final IdGenerator uuidGenerator;

    public PrileTecMapper(TimeZoneIdProvider timeZoneProvider, DurationSource dateProvider, IdGenerator uuidGenerator) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(timeZoneProvider, "timeZoneProvider");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dateProvider, "dateProvider");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(uuidGenerator, "uuidGenerator");
        this.timeZoneProvider = timeZoneProvider;
        this.dateProvider = dateProvider;
        this.uuidGenerator = uuidGenerator;
    }

    @Override
    public final PrileTec computeResults(AssembledWorkoutData data, WorkoutResultAdditionalData additionalData) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(data, "data");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(additionalData, "additionalData");
        // One id per call, stamped on the result and on every interval it contains.
        int uuid = uuidGenerator.generate();
        // A new formatter per call; SimpleDateFormat formats in the JVM default time zone.
        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
        Iterable<WorkoutOptions> workoutOptions = additionalData.workoutOptions;
        ArrayList<WorkoutTargets> targets = new ArrayList<>();
        // Options whose fromOptions gives null are dropped, so later targets shift forward:
        // options [a, b, c] with b giving null leave targets [A, C], and interval 1 gets C.
        for (WorkoutOptions options : workoutOptions) {
            WorkoutTargets optionTargets = WorkoutTargets.Companion.fromOptions(options);
            if (optionTargets != null) {
                targets.add(optionTargets);
            }
        }
        Iterable splitData = data.splitData;
        // Presized to the split count when splitData is a Collection, otherwise to 10.
        ArrayList<VariableIntervalData> intervalList = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(splitData, 10));
        int index = 0;
        for (Object item : splitData) {
            int nextIndex = index + 1;
            // The index only goes negative after an Int overflow past Int.MAX_VALUE splits, and
            // then an exception is thrown.
            if (index < 0) {
                kotlin.collections.CollectionsKt.throwIndexOverflow();
                throw null;
            }
            // The interval time is divided by 10, so a raw 1234 becomes 123.4. Rest time is
            // widened to Double, and a null interval type is stored as Rest. The other numeric
            // fields start at zero.
            CollectedSplitData split = (CollectedSplitData) item;
            // Each interval takes the targets found at its own position, or empty targets when there are none.
            VariableIntervalData interval = new VariableIntervalData(true, uuid, split.splitIntervalData.getSplitIntervalNumber(), split.splitIntervalData.getSplitIntervalAvStrokeRate(), split.strokeCount, 0, Double.valueOf(0.0d), Double.valueOf(0.0d), 0, Double.valueOf(0.0d), split.splitIntervalData.getSplitIntervalPower(), split.splitIntervalData.getSplitIntervalTotalCalories(), new HeartRateData(split.splitIntervalData.getSplitIntervalAvgHeartRage(), 0, 0, split.splitIntervalData.getSplitIntervalWorkHeartrate(), 0, Integer.valueOf(split.splitIntervalData.getSplitIntervalRestHeartRate())), Double.valueOf(((double) split.splitIntervalData.getSplitIntervalTime()) / ((double) 10.0f)), split.splitIntervalData.getSplitIntervalDistance(), Double.valueOf((double) split.splitIntervalData.getIntervalRestTime()), split.splitIntervalData.getIntervalRestDistance(), split.splitIntervalData.getIntervalType() == null ? IntervalType.Rest : split.splitIntervalData.getIntervalType(), split.splitIntervalData.getErgMachineType(), (index >= 0 && index <= kotlin.collections.CollectionsKt.getLastIndex(targets)) ? targets.get(index) : new WorkoutTargets(null, 0, null, null, null));
            intervalList.add(interval);
            index = nextIndex;
        }
        // This mutable copy is both summed below and stored in the result, so the totals always
        // match the stored intervals.
        ArrayList intervals = (java.util.ArrayList) kotlin.collections.CollectionsKt.toMutableList((java.util.Collection) intervalList);
        int totalStrokes = PrileTecCalculatorDefaultsKt.sumIntegers(this, intervals, StrokeCountProperty.INSTANCE);
        int totalCalories = PrileTecCalculatorDefaultsKt.sumIntegers(this, intervals, CaloriesProperty.INSTANCE);
        int totalRestDistance = PrileTecCalculatorDefaultsKt.sumIntegers(this, intervals, RestDistanceProperty.INSTANCE);
        // Rest time is summed as a double and truncated only when it is passed on, so 12.9 becomes
        // 12.
        double totalRestTime = PrileTecCalculatorDefaultsKt.sumDoubles(this, intervals, RestTimeProperty.INSTANCE);
        Object companion = PrileTec.Companion;
        WorkoutType workoutType = data.summary.getWorkoutType();
        // Date reads the provider value as milliseconds since the epoch.
        String format = dateFormat.format(new Date(this.dateProvider.getDuration()));
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(format, "dateFormat.format(Date(dateProvider.getTimestamp()))");
        // The drag factor is taken from the last split.
        PrileTec prileTec = new PrileTec(true, uuid, workoutType, format, this.timeZoneProvider.getTimeZoneId(), data.summary.getDistance() / 10, ((double) data.summary.getElapsedTime()) / ((double) 100.0f), null, additionalData.userWeightClass, additionalData.machineType, Boolean.TRUE, Boolean.FALSE, "", data.summary.getAvgStrokeRate(), null, totalStrokes, Integer.valueOf(totalCalories), kotlin.collections.CollectionsKt.last(data.splitData).splitIntervalData.getSplitAvgDragFactor(), Integer.valueOf(totalRestDistance), (int) totalRestTime, new ArrayList(), null, null, intervals, null, null, additionalData.metadata, null);
        // The assembled result is returned only after passing through withDerivedValues.
        return PrileTecCalculatorDefaultsKt.withDerivedValues(this, prileTec);
    }
}
