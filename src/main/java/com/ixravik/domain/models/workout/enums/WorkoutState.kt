/*
 * Monitor and workout states with no numeric code. The isWorkingOut flag separates the running
 * work, rest and transition states from the waiting, paused and finished ones.
 */
package com.ixravik.domain.models.workout.enums

/**
 * Specifies the monitor / workout states
 */
public enum class WorkoutState {
    WaitingToBegin,
    WorkoutRow,
    CountDownPause,
    IntervalRest,
    WorkTimeInterval,
    WorkDistanceInterval,
    RestIntervalEndToWorkTimeIntervalBegin,
    RestIntervalEndToWorkDistanceIntervalBegin,
    WorkTimeIntervalEndToRestIntervalBegin,
    WorkDistanceIntervalEndToRestIntervalBegin,
    WorkoutEnd,
    WorkoutTerminate,
    WorkoutLogged,
    WorkoutRearm;

    /**
     * Six states return false and the other eight return true, IntervalRest among them. Because of
     * the else branch, any state added later counts as working out.
     */
    public val isWorkingOut: Boolean
        get() = when(this) {
            WaitingToBegin,
            CountDownPause,
            WorkoutEnd,
            WorkoutTerminate,
            WorkoutLogged,
            WorkoutRearm -> false
            else -> true
        }
}
