/*
 * Turns a Workout into a JSON string and back. Each call assembles a new Moshi that handles UUIDs,
 * Value<String> fields and the six WorkoutGoal subtypes, and falls back to reflection for
 * everything else.
 */
package com.ixravik.domain.adapters

import com.ixravik.domain.models.Value
import com.ixravik.domain.models.workout.Workout
import com.ixravik.domain.models.workout.WorkoutGoal
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.ToJson
import com.squareup.moshi.Types
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

internal object WorkoutAdapter {

    private fun createAdapter(): JsonAdapter<Workout> {
        // Goals are tagged by a "workoutGoal" field whose label selects the subtype on read;
        // writing a goal of a subtype not listed here fails.
        val workoutGoalPolymorphicJsonAdapterFactory = PolymorphicJsonAdapterFactory
            .of(WorkoutGoal::class.java, "workoutGoal")
            .withSubtype(WorkoutGoal.Calorie::class.java, "calorie")
            .withSubtype(WorkoutGoal.Distance::class.java, "distance")
            .withSubtype(WorkoutGoal.Time::class.java, "time")
            .withSubtype(WorkoutGoal.IntervalCalorie::class.java, "intervalCalorie")
            .withSubtype(WorkoutGoal.IntervalDistance::class.java, "intervalDistance")
            .withSubtype(WorkoutGoal.IntervalTime::class.java, "intervalTime")

        // Registers ValueAdapter for Value<String> only; its delegate is the plain String adapter
        // built on the next line.
        val valueAdapterFactory = Types.newParameterizedType(Value::class.java, String::class.java)
        val stringAdapter = Moshi.Builder().addLast(KotlinJsonAdapterFactory()).build().adapter(String::class.java)

        // Adapters added with add are consulted before the reflective factory added with addLast,
        // so the custom ones take precedence.
        val moshiBuilder = Moshi.Builder()
            .add(UuidAdapter)
            .add(valueAdapterFactory, ValueAdapter(stringAdapter))
            .add(workoutGoalPolymorphicJsonAdapterFactory)
            .addLast(KotlinJsonAdapterFactory())

        return moshiBuilder
            .build()
            .adapter(Workout::class.java)
    }

    @ToJson
    fun toJson(workout: Workout?): String {
        return createAdapter()
            .toJson(workout)
    }

    @FromJson
    fun fromJson(workout: String?): Workout? {
        // A null string returns null without building an adapter.
        return workout
            ?.let { createAdapter().fromJson(workout) }
    }
}
