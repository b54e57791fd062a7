/*
 * Four plain cases with no numeric code, JSON name or helper member.
 */
package com.ixravik.domain.models.workout.enums

public enum class WorkoutConfigurationRowType {
    SingleBike,
    SingleRowSki,
    SetBike,
    SetRowSki
}
