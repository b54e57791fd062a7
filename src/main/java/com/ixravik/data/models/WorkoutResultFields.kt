/*
 * Holds the id field name as a string constant for workout results.
 */
package com.ixravik.data.models

object WorkoutResultFields {
  const val id = "id"
}
