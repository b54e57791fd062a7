/*
 * Transforms a live rowing snapshot according to calibration state. Outside calibration the
 * snapshot is returned as is; during calibration a new PmRowing is built from copies of its four
 * parts with distance, stroke, pace, power, calorie and heart-rate figures reset, while every
 * field not listed keeps its value.
 */
package app.usecases

import app.auth3.CalibrationState
import com.ixravik.domain.models.workout.PmRowing

class GetWorkoutDataSuspendLambda(val useCase: GetRowingCalibrationUseCase) :
    suspend (PmRowing, CalibrationState) -> PmRowing {

    override suspend fun invoke(rowing: PmRowing, options: CalibrationState): PmRowing {
        // Outside calibration the live data passes through unchanged
        if (!options.isInCalibration) {
            return rowing
        }

        // Resets stroke state and all distance counters and clears the workout type to null, so
        // nothing from the interrupted workout shows through.
        val sanitizedRowingStatus = rowing.rowingStatus.copy(
            strokeState = 0,
            currentDistanceDecimal = 0.0,
            totalDistance = 0,
            currentDistance = 0,
            workoutType = null
        )

        // Zeroes heart rate and every average and split or interval figure.
        val sanitizedExtraStatus = rowing.extraRowingStatus.copy(
            heartRate = 0,
            splitOrIntervalLastDistance = 0,
            splitOrIntervalRestDistance = 0,
            avgCaloriesPerHour = 0,
            splitOrIntervalCount = 0,
            averagePaceM = 0.0,
            splitOrIntervalPace = 0.0,
            avgStrokeWatts = 0,
            splitOrIntervalWatts = 0,
            splitOrIntervalLastTime = 0.0,
            splitOrIntervalCalories = 0
        )

        // Zeroes per-stroke timing, force, work and the projected totals.
        val sanitizedStrokeData = rowing.strokeData.copy(
            strokeDriveLength = 0.0,
            strokeDriveTime = 0.0,
            strokeRecoveryTime = 0.0,
            strokeDistance = 0.0,
            peakDriveForce = 0,
            averageDriveForce = 0,
            workPerStroke = 0.0,
            strokeCount = 0,
            caloriesPerHour = 0,
            projectedWorkTime = 0,
            projectedWorkDistance = 0,
            strokeWatts = 0
        )

        // Positional copy: the first three constructor parameters become 0.0, 0 and 0, and any
        // later ones keep their current values.
        val sanitizedSplitIntervalData = rowing.splitIntervalData.copy(0.0, 0, 0)

        // Assembled fresh from the sanitized parts only, not copied from the incoming snapshot.
        return PmRowing(
            rowingStatus = sanitizedRowingStatus,
            extraRowingStatus = sanitizedExtraStatus,
            strokeData = sanitizedStrokeData,
            splitIntervalData = sanitizedSplitIntervalData
        )
    }
}
