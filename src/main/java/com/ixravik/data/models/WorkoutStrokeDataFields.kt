/*
 * Holds the number and workoutId field names as string constants for stroke data.
 */
package com.ixravik.data.models

object WorkoutStrokeDataFields {
  const val number = "number"
  const val workoutId = "workoutId"
}
