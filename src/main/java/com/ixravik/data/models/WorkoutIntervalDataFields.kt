/*
 * Holds the workoutId field name as a string constant for interval data.
 */
package com.ixravik.data.models

object WorkoutIntervalDataFields {
  const val workoutId = "workoutId"
}
