/*
 * Describes a workout by id, type, optional name and a list of goals, and is Serializable. Moshi
 * maps nameValue to the JSON key name. A secondary constructor builds it from a single goal that
 * may be null.
 */
package com.ixravik.domain.models.workout

import com.squareup.moshi.Json

import com.ixravik.domain.models.Value
import com.ixravik.domain.models.workout.enums.WorkoutType

import java.io.Serializable
import java.util.UUID

data class Workout(
    val id: Long = UUID.randomUUID().hashCode().toLong(),
    val workoutGoals: List<WorkoutGoal> = listOf(),
    val workoutType: WorkoutType,
    @Json(name = "name")
    var nameValue: Value<String> = Value.NoData()
) : Serializable {

    /**
     * Computed once at construction: the first goal, or null when the list is empty.
     */
    val workoutGoal: WorkoutGoal? = workoutGoals.firstOrNull()

    /**
     * A null goal yields an empty list, so workoutGoal is null; the default id is a random UUID's
     * Int hash widened to Long.
     */
    constructor(
        id: Long = UUID.randomUUID().hashCode().toLong(),
        workoutGoal: WorkoutGoal?,
        workoutType: WorkoutType,
        nameValue: Value<String> = Value.NoData()
    ): this(
        id,
        if (workoutGoal == null) listOf() else listOf(workoutGoal),
        workoutType,
        nameValue
    )
}
