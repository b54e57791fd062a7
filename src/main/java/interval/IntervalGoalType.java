/*
 * Three constants naming what an interval goal is counted in: distance, time or calories.
 */
package interval;

public enum IntervalGoalType {
    DISTANCE,
    TIME,
    CALORIES
}
