/*
 * Converts WorkoutIntervalState to and from a JSON string. It registers only UuidAdapter ahead of
 * reflection, builds a new Moshi on every call, and reads a null string back as null.
 */
package com.ixravik.domain.adapters

import com.ixravik.domain.models.workout.WorkoutIntervalState
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.ToJson
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

object WorkoutIntervalStateAdapter {

    private fun createAdapter(): JsonAdapter<WorkoutIntervalState> {
        val moshiBuilder = Moshi.Builder()
            .add(UuidAdapter)
            .addLast(KotlinJsonAdapterFactory())

        return moshiBuilder
            .build()
            .adapter(WorkoutIntervalState::class.java)
    }

    @ToJson
    fun toJson(workoutIntervalState: WorkoutIntervalState?): String {
        return createAdapter()
            .toJson(workoutIntervalState)
    }

    @FromJson
    fun fromJson(workoutIntervalState: String?): WorkoutIntervalState? {
        return workoutIntervalState
            ?.let { createAdapter().fromJson(workoutIntervalState) }
    }
}
