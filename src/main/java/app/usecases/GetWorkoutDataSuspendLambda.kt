package app.usecases

import app.auth3.CalibrationState
import com.ixravik.domain.models.workout.PmRowing

/**
 * Used as a suspend function value that takes live monitor data and the calibration state and
 * returns the data to pass on.
 */
class GetWorkoutDataSuspendLambda(val useCase: GetRowingCalibrationUseCase) :
    suspend (PmRowing, CalibrationState) -> PmRowing {

    override suspend fun invoke(rowing: PmRowing, options: CalibrationState): PmRowing {
        // Outside calibration the live data passes through unchanged
        if (!options.isInCalibration) {
            return rowing
        }

        // During calibration the accumulated workout figures are zeroed. Fields not named here
        // keep their live values.
        val sanitizedRowingStatus = rowing.rowingStatus.copy(
            strokeCount = 0,
            averagePower = 0.0,
            splitBoundary = 0,
            workPerformed = 0,
            workoutType = 0
        )

        val sanitizedExtraStatus = rowing.extraRowingStatus.copy(
            heartRate = 0,
            totalWorkDistance = 0.0,
            workDistance = 0.0,
            intervalType = 0,
            intervalNumber = 0,
            avgBoatSpeed = 0,
            avgTempo = 0.0,
            avgDragForce = 0,
            currentDragForce = 0,
            boatCalibrationLevel = 0.0,
            flags = 0
        )

        val sanitizedStrokeData = rowing.strokeData.copy(
            driveLength = 0.0,
            driveTime = 0.0,
            strokeRecoveryTime = 0.0,
            strokeDistance = 0.0,
            peakDriveForce = 0,
            averageDriveForce = 0,
            workPerStroke = 0.0,
            strokeCount = 0,
            strokeCalories = 0,
            projectedWorkTime = 0,
            projectedWorkDistance = 0,
            workPerformed = 0
        )

        // These arguments are positional, so they bind to the first three parameters of copy in
        // declared order.
        val sanitizedSplitIntervalData = rowing.splitIntervalData.copy(0.0, 0, 0)

        return PmRowing(
            rowingStatus = sanitizedRowingStatus,
            extraRowingStatus = sanitizedExtraStatus,
            strokeData = sanitizedStrokeData,
            splitIntervalData = sanitizedSplitIntervalData
        )
    }
}
