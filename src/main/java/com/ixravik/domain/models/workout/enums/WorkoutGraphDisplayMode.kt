/*
 * Two-case graph display choice with no numeric code or helper member.
 */
package com.ixravik.domain.models.workout.enums

public enum class WorkoutGraphDisplayMode {
    Complete,
    Interval
}
