/*
 * Turns a PrileTec result record into a Workout whose goal list depends on the workout type.
 * Variable-interval types yield one goal per interval entry, each with its own rest time and
 * targets; fixed-interval types yield a single interval goal built from the first fixed interval
 * and the workout-level targets; every other type yields a single distance, time or calorie goal
 * from the record totals and its first split. The fixed and single branches choose their case
 * through the ordinal tables in WhenMappings, and the record id and workout type are copied into
 * the result unchanged.
 */
package workout.convert2;

import com.ixravik.domain.models.Value;
import com.ixravik.domain.models.workout.Workout;
import com.ixravik.domain.models.workout.WorkoutGoal;
import com.ixravik.domain.models.workout.WorkoutTime;
import com.ixravik.domain.models.workout.data.IntervalData;
import com.ixravik.domain.models.workout.data.SplitData;
import com.ixravik.domain.models.workout.data.VariableIntervalData;
import com.ixravik.domain.models.workout.data.PrileTec;
import com.ixravik.domain.models.workout.enums.IntervalType;
import com.ixravik.domain.models.workout.enums.WorkoutType;
import com.ixravik.domain.models.workout.options.WorkoutOptions;

import java.util.ArrayList;
import java.util.List;

import app.throttle.WorkoutUtilsKt;


import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

/**
 * Has no fields, so one instance can convert any number of records.
 */
public final class WorkoutMapper implements WorkoutConverter {

    @Override
    public Workout convert(PrileTec results) {
        // goals stays null until a branch fills it; only the variable branch can leave it null,
        // and the fallback below replaces that.
        List goals = null;
        WorkoutOptions targetsToOptions;
        Intrinsics.checkNotNullParameter(results, "results");
        WorkoutType type = results.getWorkoutType();
        // The variable check comes before the fixed check, so a type answering true to both would
        // take the variable branch.
        if (type.isVariableIntervalType()) {
            Iterable<VariableIntervalData> varIntervals = results.getVariableIntervals();
            // A null interval list skips the loop and leaves goals null; an empty list instead
            // gives an empty goal list.
            if (varIntervals != null) {
                List<WorkoutGoal> list = new ArrayList<>();
                for (VariableIntervalData intervalData : varIntervals) {
                    Number restTime = intervalData.getRestTime();
                    WorkoutTime restWorkoutTime;
                    if (restTime != null) {
                        // Rest seconds are truncated to an int before conversion, so a rest of
                        // 60.9 becomes 60; a missing rest time gives a null rest, not zero.
                        restWorkoutTime = WorkoutUtilsKt.workoutTimeFromSeconds((int) restTime.doubleValue());
                    } else {
                        restWorkoutTime = null;
                    }
                    // Each variable interval uses its own targets, unlike the fixed and single
                    // branches, which read results.getTargets().
                    targetsToOptions = WorkoutUtilsKt.targetsToOptions(intervalData.getTargets());
                    WorkoutGoal goal = null;
                    // Each interval type and its Undefined variant build the same goal kind; any
                    // other interval type, or a matching type whose value is null, leaves goal
                    // null and the entry is dropped, so the goal list can be shorter than the
                    // interval list.
                    switch (intervalData.getIntervalType()) {
                        case Time:
                        case TimeVariableIntervalUndefined:
                            Double time = intervalData.getTime();
                            if (time != null) {
                                // The interval time is truncated to whole seconds, e.g. 120.8
                                // becomes 120.
                                goal = new WorkoutGoal.IntervalTime(WorkoutUtilsKt.workoutTimeFromSeconds((int) time.doubleValue()), restWorkoutTime, targetsToOptions);
                            }
                            break;
                        case Distance:
                        case DistanceVariableIntervalUndefined:
                            Number distance = intervalData.getDistance();
                            if (distance != null) {
                                goal = new WorkoutGoal.IntervalDistance(distance.intValue(), restWorkoutTime, targetsToOptions);
                            }
                            break;
                        case Calories:
                        case CaloriesVariableIntervalUndefined:
                            Number calories = intervalData.getCalories();
                            if (calories != null) {
                                goal = new WorkoutGoal.IntervalCalorie(calories.intValue(), restWorkoutTime, targetsToOptions);
                            }
                            break;
                        default:
                            break;
                    }
                    if (goal != null) {
                        list.add(goal);
                    }
                }
                goals = list;
            }
            // With no variable-interval data at all, EmptyList.INSTANCE is used as the goal list.
            if (goals == null) {
                goals = EmptyList.INSTANCE;
            }
        } else {
            // Fixed-interval types produce exactly one goal rather than one per interval entry.
            if (type.isFixedIntervalType()) {
                List<IntervalData> fixedIntervals = results.getFixedIntervals();
                // Every fixed interval shares one rest time and target set, read from the single
                // entry CollectionsKt.firstOrNull picks.
                IntervalData intervalData2 = fixedIntervals != null ? CollectionsKt.firstOrNull(fixedIntervals) : null;
                // restTime2 stays null when there is no first interval or it has no rest time;
                // unlike the interval time below it is not defaulted to zero.
                WorkoutTime restTime2 = null;
                if (intervalData2 != null) {
                    Number restSeconds = intervalData2.getRestTime();
                    if (restSeconds != null) {
                        restTime2 = WorkoutUtilsKt.workoutTimeFromSeconds((int) restSeconds.doubleValue());
                    }
                }
                // Fixed intervals take targets from the record itself, not from any interval
                // entry.
                targetsToOptions = WorkoutUtilsKt.targetsToOptions(results.getTargets());
                WorkoutGoal goal = null;
                // The WorkoutType ordinal is looked up in WhenMappings: IntervalDistance gives 1,
                // IntervalTime 2, IntervalCalorie 3; any type not listed there maps to 0 and falls
                // to default, leaving goal null.
                switch (results.getWorkoutType() == null ? -1 : WhenMappings.$SwitchMap$com$concept2$domain$models$workout$enums$WorkoutType[results.getWorkoutType().ordinal()]) {
                    case 1: {
                        List<IntervalData> fixedIntervals2 = results.getFixedIntervals();
                        IntervalData intervalData3 = fixedIntervals2 != null ? CollectionsKt.firstOrNull(fixedIntervals2) : null;
                        // A missing first interval or a null distance gives an interval distance
                        // of 0.
                        int intervalDistance = 0;
                        if (intervalData3 != null) {
                            Integer distance2 = intervalData3.getDistance();
                            if (distance2 != null) {
                                intervalDistance = distance2;
                            }
                        }
                        goal = new WorkoutGoal.IntervalDistance(intervalDistance, restTime2, targetsToOptions);
                        break;
                    }
                    case 2: {
                        List<IntervalData> fixedIntervals3 = results.getFixedIntervals();
                        IntervalData intervalData4 = fixedIntervals3 != null ? CollectionsKt.firstOrNull(fixedIntervals3) : null;
                        WorkoutTime intervalTime = null;
                        if (intervalData4 != null) {
                            Double time2 = intervalData4.getTime();
                            if (time2 != null) {
                                intervalTime = WorkoutUtilsKt.workoutTimeFromSeconds((int) time2.doubleValue());
                            }
                        }
                        // A missing interval time becomes a zero WorkoutTime, so IntervalTime
                        // always receives a time, while its rest may still be null.
                        if (intervalTime == null) {
                            intervalTime = new WorkoutTime(0, 0, 0);
                        }
                        goal = new WorkoutGoal.IntervalTime(intervalTime, restTime2, targetsToOptions);
                        break;
                    }
                    case 3: {
                        List<IntervalData> fixedIntervals4 = results.getFixedIntervals();
                        IntervalData intervalData5 = fixedIntervals4 != null ? CollectionsKt.firstOrNull(fixedIntervals4) : null;
                        // As with distance, a missing interval or null calorie count gives 0.
                        int intervalCalories = 0;
                        if (intervalData5 != null) {
                            Integer calories2 = intervalData5.getCalories();
                            if (calories2 != null) {
                                intervalCalories = calories2;
                            }
                        }
                        goal = new WorkoutGoal.IntervalCalorie(intervalCalories, restTime2, targetsToOptions);
                        break;
                    }
                    default:
                        break;
                }
                // The list holds exactly one element, which is null when the type matched no case
                // above.
                goals = CollectionsKt.listOf(goal);
            } else {
                // Single pieces use the workout-level targets. Their split length comes from the
                // entry CollectionsKt.firstOrNull picks from the splits.
                targetsToOptions = WorkoutUtilsKt.targetsToOptions(results.getTargets());
                WorkoutGoal goal = null;
                // Cases 4 and 5 are SingleDistance and SingleDistanceSplits, 6 and 7 SingleTime
                // and SingleTimeSplits, 8 SingleCaloriesSplits; any other type leaves goal null.
                switch (results.getWorkoutType() == null ? -1 : WhenMappings.$SwitchMap$com$concept2$domain$models$workout$enums$WorkoutType[results.getWorkoutType().ordinal()]) {
                    case 4:
                    case 5: {
                        List<SplitData> splits = results.getSplits();
                        SplitData splitData = splits != null ? CollectionsKt.firstOrNull(splits) : null;
                        int splitDistance = 0;
                        if (splitData != null) {
                            Integer distance3 = splitData.getDistance();
                            if (distance3 != null) {
                                splitDistance = distance3;
                            }
                        }
                        // Total distance comes from the record and the split length from the first
                        // split, 0 when that split or its distance is absent.
                        goal = new WorkoutGoal.Distance(results.getDistance(), splitDistance, targetsToOptions);
                        break;
                    }
                    case 6:
                    case 7: {
                        // The total time is truncated to whole seconds before conversion, e.g.
                        // 1800.5 becomes 1800.
                        WorkoutTime workoutTimeFromSeconds2 = WorkoutUtilsKt.workoutTimeFromSeconds((int) results.getTime());
                        List<SplitData> splits2 = results.getSplits();
                        SplitData splitData3 = splits2 != null ? CollectionsKt.firstOrNull(splits2) : null;
                        WorkoutTime splitTime = null;
                        if (splitData3 != null) {
                            Double time3 = splitData3.getTime();
                            if (time3 != null) {
                                splitTime = WorkoutUtilsKt.workoutTimeFromSeconds((int) time3.doubleValue());
                            }
                        }
                        // A missing split time becomes zero so Time always gets a non-null split.
                        if (splitTime == null) {
                            splitTime = new WorkoutTime(0, 0, 0);
                        }
                        goal = new WorkoutGoal.Time(workoutTimeFromSeconds2, splitTime, targetsToOptions);
                        break;
                    }
                    case 8: {
                        int i = 0;
                        int intValue = 0;
                        List<SplitData> splits3 = results.getSplits();
                        SplitData splitData4 = splits3 != null ? CollectionsKt.firstOrNull(splits3) : null;
                        if (splitData4 != null) {
                            Integer calories3 = splitData4.getCalories();
                            if (calories3 != null) {
                                intValue = calories3.intValue();
                            }
                        }
                        // A null calorie total becomes 0, just as a missing split calorie count
                        // does above.
                        Integer caloriesTotal = results.getCaloriesTotal();
                        if (caloriesTotal != null) {
                            i = caloriesTotal.intValue();
                        }
                        // Total comes first, then split size, e.g. 300 total with 50 per split
                        // gives Calorie(300, 50, targets).
                        goal = new WorkoutGoal.Calorie(i, intValue, targetsToOptions);
                        break;
                    }
                    default:
                        break;
                }
                goals = CollectionsKt.listOf(goal);
            }
        }
        // The id and workout type pass through unchanged, and the last argument is a fresh
        // Value.NoData on every call.
        return new Workout(results.getId(), goals, results.getWorkoutType(), new Value.NoData());
    }

    /**
     * Lookup tables from enum ordinal to a 1-based case number; ordinals not assigned below keep
     * the array default 0, which reaches the default branch.
     */
    public static final class WhenMappings {
        public static final int[] $SwitchMap$com$concept2$domain$models$workout$enums$IntervalType;
        public static final int[] $SwitchMap$com$concept2$domain$models$workout$enums$WorkoutType;

        // Maps enum ordinals to the case numbers used by the switches above.
        static {
            // Sized from values().length so every ordinal is a valid index; constants added to the
            // enum simply stay at 0.
            int[] intervalTypes = new int[IntervalType.values().length];
            intervalTypes[IntervalType.Time.ordinal()] = 1;
            intervalTypes[IntervalType.TimeVariableIntervalUndefined.ordinal()] = 2;
            intervalTypes[IntervalType.Distance.ordinal()] = 3;
            intervalTypes[IntervalType.DistanceVariableIntervalUndefined.ordinal()] = 4;
            intervalTypes[IntervalType.Calories.ordinal()] = 5;
            intervalTypes[IntervalType.CaloriesVariableIntervalUndefined.ordinal()] = 6;
            $SwitchMap$com$concept2$domain$models$workout$enums$IntervalType = intervalTypes;
            // These numbers must match the case labels in convert; renumbering one side without
            // the other sends a type to the wrong goal or to default.
            int[] workoutTypes = new int[WorkoutType.values().length];
            workoutTypes[WorkoutType.IntervalDistance.ordinal()] = 1;
            workoutTypes[WorkoutType.IntervalTime.ordinal()] = 2;
            workoutTypes[WorkoutType.IntervalCalorie.ordinal()] = 3;
            workoutTypes[WorkoutType.SingleDistance.ordinal()] = 4;
            workoutTypes[WorkoutType.SingleDistanceSplits.ordinal()] = 5;
            workoutTypes[WorkoutType.SingleTime.ordinal()] = 6;
            workoutTypes[WorkoutType.SingleTimeSplits.ordinal()] = 7;
            workoutTypes[WorkoutType.SingleCaloriesSplits.ordinal()] = 8;
            $SwitchMap$com$concept2$domain$models$workout$enums$WorkoutType = workoutTypes;
        }
    }
}
