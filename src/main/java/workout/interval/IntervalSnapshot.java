/*
 * Captures a WorkoutIntervalState at construction. It reduces the state's workout type to a goal
 * kind and splits its optional rest and time values into separate nullable unit counts. All fields
 * are final and set once in the constructor, so the derived fields do not follow later changes to
 * the state.
 */
package workout.interval;

import com.ixravik.domain.models.workout.WorkoutIntervalState;
import com.ixravik.domain.models.workout.WorkoutTime;

import interval.IntervalGoalType;

/**
 * Represents a snapshot of an interval state in a workout.
 */
public final class IntervalSnapshot {

    public final WorkoutIntervalState intervalState;
    public final IntervalGoalType intervalKind;
    /**
     * Both rest units are null when the state has no rest time.
     */
    public final Integer restMediumUnit;
    public final Integer restSmallUnit;
    /**
     * All three time units are null when the state has no time value.
     */
    public final Integer timeLargeUnit;
    public final Integer timeMediumUnit;
    public final Integer timeSmallUnit;
    /**
     * Tests getRestTime for null, the same condition that leaves restMediumUnit and restSmallUnit
     * null.
     */
    public final boolean hasRestTime;
    public final Integer value;
    public final Integer position;

    public IntervalSnapshot(final WorkoutIntervalState intervalState) {
        final IntervalGoalType intervalKind;
        this.intervalState = intervalState;
        intervalState.getId();
        // Checks run in the order distance, time, calories, so a type matching more than one takes
        // the first. A type matching none falls back to DISTANCE, the same result as a distance
        // type.
        if (intervalState.getWorkoutType().isDistanceType()) {
            intervalKind = IntervalGoalType.DISTANCE;
        } else if (intervalState.getWorkoutType().isTimeType()) {
            intervalKind = IntervalGoalType.TIME;
        } else if (intervalState.getWorkoutType().isCalorieType()) {
            intervalKind = IntervalGoalType.CALORIES;
        } else {
            intervalKind = IntervalGoalType.DISTANCE;
        }
        this.intervalKind = intervalKind;
        final WorkoutTime restTime2 = intervalState.getRestTime();
        this.restMediumUnit = (restTime2 != null) ? Integer.valueOf(restTime2.getMediumTimeUnit()) : null;
        WorkoutTime restTime3 = intervalState.getRestTime();
        this.restSmallUnit = (restTime3 != null) ? Integer.valueOf(restTime3.getSmallTimeUnit()) : null;
        WorkoutTime timeValue2 = intervalState.getTimeValue();
        this.timeLargeUnit = (timeValue2 != null) ? Integer.valueOf(timeValue2.getLargeTimeUnit()) : null;
        WorkoutTime timeValue3 = intervalState.getTimeValue();
        this.timeMediumUnit = (timeValue3 != null) ? Integer.valueOf(timeValue3.getMediumTimeUnit()) : null;
        WorkoutTime timeValue4 = intervalState.getTimeValue();
        this.timeSmallUnit = (timeValue4 != null) ? Integer.valueOf(timeValue4.getSmallTimeUnit()) : null;
        intervalState.getWorkoutType().isTimeType();
        this.hasRestTime = intervalState.getRestTime() != null;
        this.value = intervalState.getValue();
        this.position = intervalState.getPosition();
    }
}
