/*
 * Turns a legacy complete workout record into a PrileTec, or returns null when the record lacks an
 * id, a formattable date, a distance or an elapsed time. convert first copies the record with a
 * newly generated id, because every call draws a fresh id from the generator. It then reads the
 * scalar fields directly and passes the copy to the injected converters for the heart rate,
 * stroke, split, interval and variable-interval data and the rest totals. The LabelFormatter
 * supplies the local date-time string, and the device's default time zone is attached alongside
 * it.
 */
package app.workout.mapping

import com.ixravik.domain.models.workout.data.HeartRateData
import com.ixravik.domain.models.workout.data.IntervalData
import com.ixravik.domain.models.workout.data.SplitData
import com.ixravik.domain.models.workout.data.VariableIntervalData
import com.ixravik.domain.models.workout.data.WorkoutMachineType
import com.ixravik.domain.models.workout.data.PrileTec
import com.ixravik.domain.models.workout.data.WorkoutStrokeData
import com.ixravik.domain.models.workout.data.legacy.LegacyCompletePrileTec
import com.ixravik.domain.models.workout.enums.WeightClass
import com.ixravik.domain.models.workout.enums.WorkoutType

import app.ids.IdGenerator
import app.template.Converter
import workout.support.LabelFormatter

import java.util.TimeZone

/**
 * Maps [LegacyCompletePrileTec] to [PrileTec]
 */
class PrileTecMapper(
    private val legacyCompletePrileTecToHeartRateDataMapper: Converter<LegacyCompletePrileTec, HeartRateData>,
    private val legacyCompletePrileTecToWorkoutStrokeDataListMapper: Converter<LegacyCompletePrileTec, List<WorkoutStrokeData>>,
    private val legacyCompletePrileTecToSplitDataListMapper: Converter<LegacyCompletePrileTec, List<SplitData>>,
    private val legacyCompletePrileTecToIntervalDataListMapper: Converter<LegacyCompletePrileTec, List<IntervalData>>,
    private val legacyCompletePrileTecToVariableIntervalDataListMapper: Converter<LegacyCompletePrileTec, List<VariableIntervalData>>,
    private val legacyCompletePrileTecToTotalRestTimeMapper: Converter<LegacyCompletePrileTec, Int?>,
    private val legacyCompletePrileTecToTotalRestDistanceMapper: Converter<LegacyCompletePrileTec, Int?>,
    private val legacyDateFormattingUpdater: LabelFormatter,
    private val negativeIntGenerator: IdGenerator,
) : Converter<LegacyCompletePrileTec, PrileTec?> {
    override fun convert(source: LegacyCompletePrileTec): PrileTec? {
        // Give this workout a generated negative id
        val workoutLabeled = source.copy(
            id = negativeIntGenerator.generate().toLong(),
        )
        // Both flags must be exactly false; a null in either one makes the workout non-local.
        val isLocal = workoutLabeled.uploaded == false && workoutLabeled.markedForDeletion == false
        // The null checks on id, date, distance and time all come before any sub-converter runs,
        // so a record that fails one returns before those converters are invoked.
        val workoutId = workoutLabeled.id?.toInt() ?: return null
        val workoutType = WorkoutType.fromValue(workoutLabeled.workoutType)
        // A null from format2 drops the whole conversion, the same as a missing id, distance or
        // time.
        val dateTimeLocal = legacyDateFormattingUpdater.format2(workoutLabeled.date) ?: return null
        // Taken from the device at conversion time, not from the legacy record.
        val timeZone = TimeZone.getDefault().id
        val workoutDistance = workoutLabeled.distance ?: return null
        val elapsedTime = workoutLabeled.time ?: return null
        val weightClass = WeightClass.fromString(workoutLabeled.weight)
        val type = WorkoutMachineType.fromString(workoutLabeled.exerciseType)
        val verified = workoutLabeled.verified
        val ranked = workoutLabeled.ranked
        val notes = workoutLabeled.notes
        val strokeRate = workoutLabeled.strokeRate
        // The sub-converters receive the copy rather than source, so any id they read is the
        // generated one.
        val heartRate = legacyCompletePrileTecToHeartRateDataMapper.convert(workoutLabeled)
        // Only stroke count gets a default; the other optional scalars pass through unchanged.
        val strokeCount = workoutLabeled.strokeCount ?: 0
        val calories = workoutLabeled.totalCalories
        val dragFactor = workoutLabeled.dragFactor
        val restDistance = legacyCompletePrileTecToTotalRestDistanceMapper.convert(workoutLabeled)
        val restTime = legacyCompletePrileTecToTotalRestTimeMapper.convert(workoutLabeled)
        // Each converter result is copied into a new mutable list, so the PrileTec holds lists
        // that are separate from the ones the converters returned.
        val strokeDataList =
            legacyCompletePrileTecToWorkoutStrokeDataListMapper.convert(workoutLabeled)
                .toMutableList()
        val splitDataList =
            legacyCompletePrileTecToSplitDataListMapper.convert(workoutLabeled).toMutableList()
        val intervalDataList =
            legacyCompletePrileTecToIntervalDataListMapper.convert(workoutLabeled)
                .toMutableList()
        val variableIntervalDataList =
            legacyCompletePrileTecToVariableIntervalDataListMapper.convert(workoutLabeled)
                .toMutableList()
        val name = workoutLabeled.workoutName
        // Arguments are positional, so their order must match the PrileTec constructor. The
        // three nulls fill slots the legacy data has no value for.
        return PrileTec(
            isLocal,
            workoutId,
            workoutType,
            dateTimeLocal,
            timeZone,
            workoutDistance,
            elapsedTime,
            null,
            weightClass,
            type,
            verified,
            ranked,
            notes,
            strokeRate,
            heartRate,
            strokeCount,
            calories,
            dragFactor,
            restDistance,
            restTime,
            strokeDataList,
            splitDataList,
            intervalDataList,
            variableIntervalDataList,
            null,
            name,
            null,
        )
    }
}
