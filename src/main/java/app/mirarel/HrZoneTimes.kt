package app.mirarel

import com.ixravik.domain.models.workout.WorkoutDetailsHrZoneInfo
import com.ixravik.domain.models.workout.enums.HeartRateZone
import workout.support.WorkoutFormatter
import workoutdetails.WorkoutDetailsStrokeData
import kotlin.math.roundToInt

/**
 * Inferred from callers (the details' zone rows read one WorkoutDetailsHrZoneInfo per zone, zone 1
 * first; nothing in the tree computes them): the time spent in each of the five heart-rate zones of
 * [maxHeartRate]. A stroke's time since the stroke before it in its interval (since the interval's
 * start for its first stroke) counts for the zone of its heart rate (HeartRateZone.fromHRValue); a
 * stroke with no heart rate (null, or 0: no reading) counts for no zone. The percent is of the time
 * with a heart rate; the range is in whole bpm as on the heart-rate zone options.
 */
internal fun hrZoneInfos(strokes: List<WorkoutDetailsStrokeData>, maxHeartRate: Int): List<WorkoutDetailsHrZoneInfo> {
    val seconds = DoubleArray(HeartRateZone.values().size)
    var previous: WorkoutDetailsStrokeData? = null
    for (stroke in strokes) {
        val time = stroke.time ?: continue
        val start = previous?.takeIf { it.intervalNumber == stroke.intervalNumber }?.time ?: 0.0
        val heartRate = stroke.heartRate
        if (heartRate != null && heartRate != 0 && time > start) {
            seconds[HeartRateZone.fromHRValue(heartRate, maxHeartRate).ordinal] += time - start
        }
        previous = stroke
    }
    val total = seconds.sum()
    return HeartRateZone.values().map { zone ->
        val range = HeartRateZone.calculateHRZone(zone, maxHeartRate)
        val time = seconds[zone.ordinal]
        WorkoutDetailsHrZoneInfo(
            zone,
            "${range.start.toInt()} - ${range.endInclusive.toInt()}",
            WorkoutFormatter.formatHoursMinutesSeconds(time.roundToInt()),
            if (total > 0) (time / total * 100).roundToInt() else 0,
        )
    }
}
