package app.workout.assembly

import com.ixravik.domain.models.workout.data.PrileTec

/**
 * Builds one PrileTec from the assembled workout data plus the extra inputs.
 */
interface PrileTecCalculator {
    fun computeResults(
        assembledWorkoutData: AssembledWorkoutData,
        additionalData: WorkoutResultAdditionalData
    ): PrileTec
}
