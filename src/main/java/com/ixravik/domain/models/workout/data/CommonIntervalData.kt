/*
 * Adds a nullable rest time to the split interval data contract.
 */
package com.ixravik.domain.models.workout.data

interface CommonIntervalData : SplitIntervalData {
    val restTime: Double?
}
