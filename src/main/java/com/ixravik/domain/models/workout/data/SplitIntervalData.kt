package com.ixravik.domain.models.workout.data

/**
 * Values recorded for a single split or interval of a workout
 */
interface SplitIntervalData {

    val workoutId: Int

    /**
     * Together with workoutId, this identifies the split; SplitData builds its cache id from both.
     */
    val number: Int

    val strokeRate: Int?

    val strokeCount: Int?

    val avgDragFactor: Int?

    val driveLengthAvg: Double?

    val driveTimeAvg: Double?

    val peakForceMax: Int?

    val peakForceAvg: Double?

    val avgForceAvg: Int?

    val calories: Int?

    val heartRate: HeartRateData?

    val time: Double?

    val distance: Int?
}
